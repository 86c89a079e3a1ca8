/*
 * Turns one remote call, supplied by fetchFromRemote, into a cold flow that emits loading first,
 * then success with the body or an error state.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class NetworkBoundRepository<REQUEST> {
    fun asFlow() = flow<State<REQUEST>> {
        emit(State.loading())
        val apiResponse = fetchFromRemote()
        val remotePosts = apiResponse.body()
        // A 2xx status with a null body still falls to the error branch.
        if (apiResponse.isSuccessful && remotePosts != null) {
            emit(State.Success(remotePosts))
        } else {
            emit(State.error(apiResponse.message()))
        }
    }.catch { e ->
        emit(State.error("Network error! : " + e.message))
        e.printStackTrace()
    }

    protected abstract suspend fun fetchFromRemote(): Response<REQUEST>
}
