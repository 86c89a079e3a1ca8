/*
 * Fetches a ThirdPasswordResponseMensaje as a flow of State values by wrapping getThirdPassword in
 * NetworkBoundRepository on the IO dispatcher.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.response.ThirdPasswordResponseMensaje
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object ThirdPassRepository {

    fun getThirdPassword(request: String):Flow<State<ThirdPasswordResponseMensaje>> {
        return object : NetworkBoundRepository<ThirdPasswordResponseMensaje>(){
            override suspend fun fetchFromRemote(): Response<ThirdPasswordResponseMensaje> {

                // A failure here, whether a non-successful status or a thrown exception, reaches
                // the collector as an error State instead of propagating.
                return ApiInterface.mServices.getThirdPassword(request)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
