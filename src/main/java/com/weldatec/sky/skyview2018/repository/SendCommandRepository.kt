/*
 * Sends a command through getSendComando and reports the outcome as a flow of State values built
 * by NetworkBoundRepository.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.response.EnviaComandoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object SendCommandRepository {
    fun sendCommand(request: String):Flow<State<EnviaComandoResponse>> {
        return object : NetworkBoundRepository<EnviaComandoResponse>(){
            override suspend fun fetchFromRemote(): Response<EnviaComandoResponse> {
                // A fresh request is made on each collection of the returned flow, so collecting
                // it twice sends the command twice.
                return ApiInterface.mServices.getSendComando(request)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
