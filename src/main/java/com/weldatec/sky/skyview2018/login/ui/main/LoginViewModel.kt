/*
 * Sends a login request through LoginRepository on a background coroutine and turns each emitted
 * State into a loader state, stored session values and a message posted to LiveData for the
 * screen. getLoginData builds the request, and getLogin cancels any earlier request before
 * collecting the new one, so only the latest login posts results. When the response and its first
 * message entry both report "OK", the upgrade flag, latest version, token and user id are saved in
 * SkyViewSharedPrefsUtil.
 */
package com.weldatec.sky.skyview2018.login.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.remote.request.LoginRequestItem
import com.weldatec.sky.skyview2018.remote.response.LoginMensaje
import com.weldatec.sky.skyview2018.repository.LoginRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginViewModel(): BaseViewModel() {

    /**
     * Holds the running collection so that a new login or onCleared can cancel it.
     */
    private var job: Job? = null
    private val _repoLoadError = MutableLiveData<Boolean>().apply { value = false}
    internal val _showMessage = MutableLiveData<String>()

    private val _getToken = MutableLiveData<String>()
    private val _getUser = MutableLiveData<String>()

    val repoLoadError: LiveData<Boolean> get() = _repoLoadError
    val showMessage: LiveData<String> get() = _showMessage

    val getToken: LiveData<String> get() = _getToken
    val getUser: LiveData<String> get() = _getUser

    /**
     * Callers usually pass only user and pass; app and os fall back to these defaults and go into
     * the request unchanged.
     */
    fun getLoginData(user: String = "", pass: String = "", app: String = "2", os: String = "1" ) {
        val loginRequestItem = LoginRequestItem(user, pass, app, os)
        getLogin(loginRequestItem)

    }
    private fun getLogin(loginRequestItem:LoginRequestItem){

        // Cancelling first stops an older request from posting its messages after a newer one has
        // started.
        job?.cancel()
        // The collector runs off the main thread, which is why every LiveData update here uses
        // postValue rather than setting value directly.
        job = viewModelScope.launch(Dispatchers.IO) {

            LoginRepository.getLoginData(loginRequestItem).collect{
                    value ->
                when(value){

                    is State.Loading ->{
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                        SkyViewLogger.d("Login", "Loading")
                    }

                    is State.Error ->{
                        SkyViewLogger.d("Login", value.message)
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR,"")
                        _showMessage.postValue("Ocurrió un error!...")
                    }

                    is State.Success ->{
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)

                        // The outer estado is uppercased, so "ok" or "Ok" also matches. The inner
                        // estado below is compared exactly.
                        if (value.data.estado.uppercase().compareTo("OK") == 0){
                            value.data.mensaje?.let{
                                val response: LoginMensaje? = it[0]
                                if (response?.estado == "OK"){
                                    SkyViewSharedPrefsUtil.setForceUpgrade(response!!.forceUpgrade)
                                    SkyViewSharedPrefsUtil.setLatestVersion(response.latestVersion)
                                    SkyViewSharedPrefsUtil.setToken(response.token)
                                    SkyViewSharedPrefsUtil.setUserID(response.usId.toString())
                                    SkyViewLogger.d("Login", "Token received")
                                    _showMessage.postValue("Credenciales correctas!")

                                }else if (response?.token == "RECHAZAR CONECCION"){
                                    _showMessage.postValue("Credenciales incorrectas...")

                                }else if (response?.estado == "ERROR"){
                                    _showMessage.postValue("Ocurrió un error!...")

                                }

                            }

                        }
                        // This check is separate, not an else branch. A top-level "error" in any
                        // letter case shows the wrong-credentials message, not the generic error.
                        if (value.data.estado.uppercase().compareTo("ERROR") == 0){
                            _showMessage.postValue("Credenciales incorrectas...")
                        }

                    }
                }
            }

        }
    }
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        SkyViewLogger.d("Login", "ViewModel destroyed!")
    }

}
