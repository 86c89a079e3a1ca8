/*
 * Holds the loader state and error message that the base screens observe; subclasses report
 * progress through setLoadingState.
 */
package com.weldatec.sky.skyview2018.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldatec.sky.skyview2018.utils.SkyviewUtils.LOADER_STATE

open class BaseViewModel : ViewModel() {

    private val _loading = MutableLiveData<LOADER_STATE>()
    private val _error = MutableLiveData<String>()

    // MARK: Getters
    val loading: LiveData<LOADER_STATE>
        get() = _loading
    val error: LiveData<String>
        get() = _error

    // MARK: Functions
    fun setLoadingState(value: LOADER_STATE, errorMsg: String = "") {
        // Error is posted before the state, so observers reacting to ERROR read the matching
        // message; non-error calls reset it to the default empty text.
        _error.postValue(errorMsg)
        _loading.postValue(value)
    }
}
