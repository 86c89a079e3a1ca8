/*
 * Sends tk to the remote getLogOut endpoint and returns the result as a Flow of State typed with
 * LoginResponse, the same response type LoginRepository uses. flowOn runs the fetch on
 * Dispatchers.IO.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.LogoutRequestItem
import com.weldatec.sky.skyview2018.remote.response.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object LogoutRepository {

    fun getLogoutData(request: LogoutRequestItem): Flow<State<LoginResponse>> =
        object : NetworkBoundRepository<LoginResponse>() {
            override suspend fun fetchFromRemote(): Response<LoginResponse> {
                return ApiInterface.mServices.getLogOut(request.tk)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
