/*
 * Requests a third password through ThirdPassRepository on the IO dispatcher and maps each emitted
 * State to loader updates and a SUCCESS or ERROR code on showMessage. enviaThirdPass delegates to
 * getPassword, which replaces any running job.
 */
package com.weldatec.sky.skyview2018.dialogviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.repository.ThirdPassRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale

class ThirdPassViewModel : BaseViewModel() {
    companion object {
        const val TAG: String = "ThirdPassViewModel"
    }

    private var job: Job? = null

    private val _repoLoadError = MutableLiveData(false)
    private val _showMessage: MutableLiveData<String> = MutableLiveData()

    val repoLoadError: LiveData<Boolean> = _repoLoadError
    val showMessage: LiveData<String> = _showMessage

    fun enviaThirdPass(requestString: String = "") {
        getPassword(requestString)
    }

    private fun getPassword(requestString: String) {

        // Only the latest request may post results, so an earlier collection is cancelled before
        // the new launch.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {

            ThirdPassRepository.getThirdPassword(requestString).collect { state ->

                when (state) {
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        val estado = state.data.estado
                        // Uppercasing with Locale.ROOT lets any casing of OK pass; any other
                        // estado posts ERROR.
                        if (estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            SkyViewLogger.d(TAG, ": success")
                            // One SUCCESS is posted per message item with no per-item check, so an
                            // empty list posts nothing even when estado is OK. Posts made from a
                            // background thread may coalesce into a single delivery.
                            state.data.mensaje.map {
                                _showMessage.postValue("SUCCESS")
                            }
                        } else {
                            _showMessage.postValue("ERROR")
                        }
                    }

                    is State.Loading -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                        SkyViewLogger.d(IngreseClaveViewModel.TAG, ":sendComando info Loading")
                    }

                    is State.Error -> {
                        SkyViewLogger.d(IngreseClaveViewModel.TAG, state.message)
                        _showMessage.postValue("ERROR")
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // No explicit cancel is needed here, because viewModelScope is cancelled when the
        // ViewModel is cleared, which stops the collection.
        SkyViewLogger.d(TAG, "ThirdPassViewModel destroyed!")
    }
}
