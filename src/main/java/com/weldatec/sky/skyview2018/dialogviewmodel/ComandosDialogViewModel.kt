/*
 * Exposes a load-error flag that starts at false and a message string as read-only LiveData over
 * private mutable holders, so only this class can change them.
 */
package com.weldatec.sky.skyview2018.dialogviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.utils.SkyViewLogger

import kotlinx.coroutines.Job

class ComandosDialogViewModel : BaseViewModel() {
    companion object {
        const val TAG: String = "ComandosDialogViewModel"
    }

    private var job: Job? = null

    private val _repoLoadError = MutableLiveData(false)
    private val _showMessage: MutableLiveData<String> = MutableLiveData()

    val repoLoadError: LiveData<Boolean> = _repoLoadError
    val showMessage: LiveData<String> = _showMessage

    override fun onCleared() {
        super.onCleared()
        // The ?. skips cancel when no job was stored, and teardown is then logged.
        job?.cancel()
        SkyViewLogger.d(TAG, "ComandosDialogViewModel destroyed!")
    }

}
