/*
 * Sends tk, tkfcm, user and imei to the remote getFCMToken endpoint through a one-off
 * NetworkBoundRepository and returns the result as a Flow of State. The network work is confined
 * to the IO dispatcher.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.FCMTokenRequestItem
import com.weldatec.sky.skyview2018.remote.response.FCMTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object FCMTokenRepository {

    /**
     * flowOn changes only the upstream context, so whoever collects this flow keeps its own
     * dispatcher.
     */
    fun getFCMData(request: FCMTokenRequestItem): Flow<State<FCMTokenResponse>> =
        object : NetworkBoundRepository<FCMTokenResponse>() {
            override suspend fun fetchFromRemote(): Response<FCMTokenResponse> {
                return ApiInterface.mServices.getFCMToken(request.tk, request.tkfcm, request.user, request.imei)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
