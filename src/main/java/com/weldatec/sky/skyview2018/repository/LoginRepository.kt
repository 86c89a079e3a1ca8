/*
 * Turns user, pass, app and os into a remote getLoginToken call and exposes the response as a Flow
 * of State<LoginResponse>, running the fetch on Dispatchers.IO through flowOn.
 */
package com.weldatec.sky.skyview2018.repository

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.request.LoginRequestItem
import com.weldatec.sky.skyview2018.remote.response.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

object LoginRepository {

    fun getLoginData(request: LoginRequestItem): Flow<State<LoginResponse>> =
        object : NetworkBoundRepository<LoginResponse>() {
            override suspend fun fetchFromRemote(): Response<LoginResponse> {
                // Unlike every other fetch in these repositories, this one passes no tk.
                return ApiInterface.mServices.getLoginToken(request.user, request.pass, request.app, request.os)
            }

        }.asFlow().flowOn(Dispatchers.IO)
}
