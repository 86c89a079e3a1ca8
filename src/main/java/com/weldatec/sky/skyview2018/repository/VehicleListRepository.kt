/*
 * Delivers the vehicle list as a flow of State values by wrapping one getVehicleList call in
 * NetworkBoundRepository.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.VehicleListRequestItem
import com.weldatec.sky.skyview2018.remote.response.VehicleListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object VehicleListRepository {

    fun getVehicleListData(request:VehicleListRequestItem):Flow<State<VehicleListResponse>> {
        return object : NetworkBoundRepository<VehicleListResponse>(){
            override suspend fun fetchFromRemote(): Response<VehicleListResponse> {

                // Only tk is sent from the request item; each collector triggers its own network
                // call, and the flow ends after a single result.
                return ApiInterface.mServices.getVehicleList(request.tk)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
