/*
 * Keeps an error flag (false at creation) and a message string in private MutableLiveData and
 * hands observers only LiveData views; clearing cancels any stored job and logs.
 */
package com.weldatec.sky.skyview2018.dialogviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.utils.SkyViewLogger

import kotlinx.coroutines.Job

class EmptyComandoViewModel : BaseViewModel() {
    companion object {
        const val TAG: String = "EmptyComandoViewModel"
    }

    private var job: Job? = null

    private val _repoLoadError = MutableLiveData(false)
    private val _showMessage: MutableLiveData<String> = MutableLiveData()

    val repoLoadError: LiveData<Boolean> = _repoLoadError
    val showMessage: LiveData<String> = _showMessage

    override fun onCleared() {
        super.onCleared()
        // While job is still null this is a no-op, so clearing works even before any work has
        // started.
        job?.cancel()
        SkyViewLogger.d(TAG, "EmptyComandoViewModel destroyed!")
    }
}
