/*
 * Wraps the remote grabEvent call, which takes tk, euid and estado_evento, as a Flow of
 * State<GrabEventResponse>. Each call builds a fresh NetworkBoundRepository, and its upstream runs
 * on Dispatchers.IO.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.GrabEventRequest
import com.weldatec.sky.skyview2018.remote.response.GrabEventResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object GrabEventRepository {

    fun getGrabEventData(request: GrabEventRequest): Flow<State<GrabEventResponse>> =
        object : NetworkBoundRepository<GrabEventResponse>() {
            // Returns the Retrofit Response unchanged, so its status and body are handled by
            // whatever the base class does with it.
            override suspend fun fetchFromRemote(): Response<GrabEventResponse> {
                return ApiInterface.mServices.grabEvent(request.tk, request.euid, request.estado_evento)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
