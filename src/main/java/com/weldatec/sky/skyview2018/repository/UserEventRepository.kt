/*
 * Loads user event data as a flow of State values by handing a getUserEvent call to
 * NetworkBoundRepository, run on the IO dispatcher.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.UserEventRequest
import com.weldatec.sky.skyview2018.remote.response.UserEventResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object UserEventRepository {
    fun getUserEventData(request: UserEventRequest):Flow<State<UserEventResponse>> {
        return object : NetworkBoundRepository<UserEventResponse>(){
            override suspend fun fetchFromRemote(): Response<UserEventResponse> {
                // Only the request's tk field is sent, and a successful response with a null body
                // still ends as an error State.
                return ApiInterface.mServices.getUserEvent(request.tk)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
