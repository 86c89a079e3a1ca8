/*
 * Builds a flow of novedades list results by plugging one getNovedades call into
 * NetworkBoundRepository, run on the IO dispatcher.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.NovedadesListRequestItem
import com.weldatec.sky.skyview2018.remote.response.NovedadesListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object NovedadesRepository {


    fun getNovedadesList(request: NovedadesListRequestItem):Flow<State<NovedadesListResponse>> {
        return  object : NetworkBoundRepository<NovedadesListResponse>(){
            override suspend fun fetchFromRemote(): Response<NovedadesListResponse> {

                // The request's tk, usid and fecha fields are passed in that order, and nothing is
                // sent until the returned flow is collected.
                return ApiInterface.mServices.getNovedades(request.tk, request.usid, request.fecha)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
