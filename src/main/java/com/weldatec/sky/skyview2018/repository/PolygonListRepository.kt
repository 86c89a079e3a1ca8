/*
 * Supplies the polygon list as a flow of State values by giving NetworkBoundRepository a
 * getPolygonList call.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.PolygonListRequestItem
import com.weldatec.sky.skyview2018.remote.response.PolygonListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object PolygonListRepository {

    fun getPolygonData(request:PolygonListRequestItem):Flow<State<PolygonListResponse>> {
        return object : NetworkBoundRepository<PolygonListResponse>(){
            override suspend fun fetchFromRemote(): Response<PolygonListResponse> {

                // Only the request item's tk field is sent, and flowOn below runs this call on the
                // IO dispatcher while the collector keeps its own context.
                return ApiInterface.mServices.getPolygonList(request.tk)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
