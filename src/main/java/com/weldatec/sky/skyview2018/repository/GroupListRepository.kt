/*
 * Fetches the group list for a tk through the remote getGroupList endpoint and exposes it as a
 * Flow of State<GroupListResponse>, with flowOn moving the fetch to Dispatchers.IO.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.GroupListRequestItem
import com.weldatec.sky.skyview2018.remote.response.GroupListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object GroupListRepository {

    /**
     * Only request.tk is used from the request.
     */
    fun getGroupData(request: GroupListRequestItem): Flow<State<GroupListResponse>> =
        object : NetworkBoundRepository<GroupListResponse>() {
            override suspend fun fetchFromRemote(): Response<GroupListResponse> {
                return ApiInterface.mServices.getGroupList(request.tk)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
