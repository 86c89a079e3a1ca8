/*
 * Wraps one call to the remote getCommandoVehicle endpoint as a Flow of State values. An anonymous
 * NetworkBoundRepository supplies only the fetch step, asFlow turns it into a stream, and flowOn
 * runs that upstream work on Dispatchers.IO.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.CommandoVehicleRequestItem
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object CommandoVehiclesRepository {

    /**
     * Each call builds a new anonymous repository that captures request, so request.tk is read at
     * the moment the fetch runs.
     */
    fun getCommandoVehiclesRepoData(request: CommandoVehicleRequestItem): Flow<State<CommandoVehicleResponse>> =
        object : NetworkBoundRepository<CommandoVehicleResponse>() {
            override suspend fun fetchFromRemote(): Response<CommandoVehicleResponse> {
                return ApiInterface.mServices.getCommandoVehicle(request.tk)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
