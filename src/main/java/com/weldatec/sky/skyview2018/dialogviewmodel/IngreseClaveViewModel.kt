/*
 * Sends a command string through SendCommandRepository on the IO dispatcher and turns each emitted
 * State into loader updates plus a SUCCESS, ERROR2 or ERROR code posted to showMessage.
 * enviaComando delegates to sendComando, which replaces any running job so only the newest request
 * reports back.
 */
package com.weldatec.sky.skyview2018.dialogviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.repository.SendCommandRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale

class IngreseClaveViewModel : BaseViewModel() {
    companion object {
        const val TAG: String = "IngreseClaveViewModel"
    }

    private var job: Job? = null
    private val _repoLoadError = MutableLiveData(false)
    private val _showMessage: MutableLiveData<String> = MutableLiveData()

    val repoLoadError: LiveData<Boolean> = _repoLoadError
    val showMessage: LiveData<String> = _showMessage

    fun enviaComando(requestString: String = "") {
        sendComando(requestString)
    }

    private fun sendComando(requestString: String) {

        // Cancelling first stops an earlier collection from posting stale codes after a new
        // request.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {

            // postValue is used throughout because this runs off the main thread, where setValue
            // would throw.
            SendCommandRepository.sendCommand(requestString).collect { state ->

                when (state) {
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        val estado = state.data.estado
                        // Uppercasing with Locale.ROOT makes the check case-insensitive without
                        // locale-specific rules, so "ok" and "Ok" both pass.
                        if (estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            SkyViewLogger.d(TAG, ": sendComando success")
                            if (state.data.mensaje != null) {
                                // Each message item posts one code: ERROR2 when its estado is
                                // exactly ERROR2, else SUCCESS. An empty list posts nothing. For
                                // items with estados OK and ERROR2, posts that arrive together may
                                // reach observers only as the last one, ERROR2.
                                state.data.mensaje!!.map {
                                    if (it.estado != "ERROR2") {
                                        _showMessage.postValue("SUCCESS")
                                    } else {
                                        _showMessage.postValue("ERROR2")
                                    }
                                }
                            }
                        } else {
                            _showMessage.postValue("ERROR")
                        }
                    }

                    is State.Loading -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    }

                    is State.Error -> {
                        _showMessage.postValue("ERROR")
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }
}
