/*
 * Exposes the remote detailEvent call as a Flow of State<DetailEventResponse>. An anonymous
 * NetworkBoundRepository supplies the fetch, asFlow produces the stream, and flowOn runs that
 * upstream work on Dispatchers.IO.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.DetailEventRequest
import com.weldatec.sky.skyview2018.remote.response.DetailEventResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object DetailsEventRepository {

    fun getDetailEventData(request: DetailEventRequest): Flow<State<DetailEventResponse>> =
        object : NetworkBoundRepository<DetailEventResponse>() {
            override suspend fun fetchFromRemote(): Response<DetailEventResponse> {
                // Passes tk and then euid from the captured request, by position.
                return ApiInterface.mServices.detailEvent(request.tk, request.euid)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
