/*
 * Turns a grabDetailEvent request into a Flow of State<GrabDetailEventResponse>. The anonymous
 * NetworkBoundRepository forwards six request fields to the API in one call, and flowOn keeps that
 * call off the collector's dispatcher by running it on Dispatchers.IO.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.GrabDetailEventRequest
import com.weldatec.sky.skyview2018.remote.response.GrabDetailEventResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object GrabDetailsEventRepository {

    fun getDetailEventData(request: GrabDetailEventRequest): Flow<State<GrabDetailEventResponse>> =
        object : NetworkBoundRepository<GrabDetailEventResponse>() {
            override suspend fun fetchFromRemote(): Response<GrabDetailEventResponse> {
                // Fields go by position in the order tk, euid, vhid, estado_evento, estado_pushn,
                // estado_deskn, so reordering them changes which value the endpoint receives.
                return ApiInterface.mServices.grabDetailEvent(
                    request.tk,
                    request.euid,
                    request.vhid,
                    request.estado_evento,
                    request.estado_pushn,
                    request.estado_deskn
                )
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
