/*
 * Wraps the remote getLastKnownPosition call as a Flow of State<LastKnownPositionResponse>. The
 * anonymous NetworkBoundRepository provides only the fetch, and flowOn runs the upstream on
 * Dispatchers.IO rather than on the collector's dispatcher.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.LastKnownPositionRequestItem
import com.weldatec.sky.skyview2018.remote.response.LastKnownPositionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object LastKnownPositionRepository {

    fun getLastKnownPositionData(request: LastKnownPositionRequestItem): Flow<State<LastKnownPositionResponse>> =
        object : NetworkBoundRepository<LastKnownPositionResponse>() {
            override suspend fun fetchFromRemote(): Response<LastKnownPositionResponse> {
                // Sends tk together with avserie, both read from the captured request when the
                // fetch runs.
                return ApiInterface.mServices.getLastKnownPosition(request.tk, request.avserie)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
