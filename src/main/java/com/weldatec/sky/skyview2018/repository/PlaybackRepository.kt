/*
 * Exposes playback data as a flow of State values, using NetworkBoundRepository for the loading,
 * success and error sequence.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.response.PlaybackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object PlaybackRepository {

    fun getPlaybackRepoData(request: String):Flow<State<PlaybackResponse>> {
        return object : NetworkBoundRepository<PlaybackResponse>(){
            override suspend fun fetchFromRemote(): Response<PlaybackResponse> {
                // The request string goes to getPlayback unchanged each time the flow is
                // collected.
                return ApiInterface.mServices.getPlayback(request)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
