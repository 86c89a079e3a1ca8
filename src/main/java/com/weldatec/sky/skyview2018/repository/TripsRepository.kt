/*
 * Provides trip data as a flow of State values, with NetworkBoundRepository emitting loading
 * before the getTrips result.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.response.TripResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object TripsRepository {

    fun getTripsRepoData(request: String):Flow<State<TripResponse>> {
        return object : NetworkBoundRepository<TripResponse>(){
            override suspend fun fetchFromRemote(): Response<TripResponse> {
                // The raw request string is passed on as the only argument, and the collector sees
                // loading first, then success or error.
                return ApiInterface.mServices.getTrips(request)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
