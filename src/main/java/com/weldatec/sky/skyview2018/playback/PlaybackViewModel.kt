/*
 * Loads playback trip messages and last-known vehicle positions on the IO dispatcher and exposes
 * them as LiveData for the playback screen. Each public entry point builds a request and starts a
 * coroutine that collects a repository Flow of State values. Loading, Success and Error are mapped
 * onto the loader state inherited from BaseViewModel. Both loaders share one job, so starting
 * either cancels whichever request is still running. Data is posted only when the response status
 * reads OK.
 */
package com.weldatec.sky.skyview2018.playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.remote.request.LastKnownPositionRequestItem
import com.weldatec.sky.skyview2018.remote.response.LastKnownPosition
import com.weldatec.sky.skyview2018.remote.response.PlaybackResponseMensaje
import com.weldatec.sky.skyview2018.repository.LastKnownPositionRepository
import com.weldatec.sky.skyview2018.repository.PlaybackRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlaybackViewModel : BaseViewModel() {

    companion object {
        const val TAG = "PlaybackViewModel"
    }

    private val _repoLoadError: MutableLiveData<Boolean> = MutableLiveData(false)
    val repoLoadError: LiveData<Boolean> get() = _repoLoadError

    private val _getPlaybackMensaje: MutableLiveData<List<PlaybackResponseMensaje>> = MutableLiveData()
    val getPlaybackMensaje: LiveData<List<PlaybackResponseMensaje>> get() = _getPlaybackMensaje

    /**
     * Holds only the latest request from either loader; each new call cancels the previous one
     * before replacing it.
     */
    private var job: Job? = null


    private val _showMessage: MutableLiveData<String> = MutableLiveData()
    val showMessage: LiveData<String> get() = _showMessage

    //get vehicle info
    private val _getVehicleInfo: MutableLiveData<List<LastKnownPosition>> = MutableLiveData()
    val getVehicleInfo: LiveData<List<LastKnownPosition>> get() = _getVehicleInfo


    /**
     * The empty default lets callers start a load without a payload, passed unchanged to the
     * repository.
     */
    fun getPlaybackData(requestString: String = "") {
        playbackData(requestString)
    }


    private fun playbackData(requestString: String) {
        // Rapid repeated calls leave only the newest collection alive, and a pending position
        // lookup is cancelled too.
        job?.cancel()
        // Runs on Dispatchers.IO, which is why results reach LiveData through postValue.
        job = viewModelScope.launch(Dispatchers.IO) {
            PlaybackRepository.getPlaybackRepoData(requestString)
                .collect { response ->
                    when (response) {
                        is State.Success -> {
                            // The loader reports SUCCESS for every Success state, even when the
                            // status check below fails and nothing is posted.
                            setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                            // The status check ignores case, so "ok" becomes "OK" and passes. A
                            // status such as "ERROR", or a null mensaje, leaves the previous list
                            // in place.
                            if (response.data.estado.uppercase().compareTo("OK") == 0) {
                                SkyViewLogger.d(TAG, ": trip success")
                                response.data.let { playback ->
                                    playback.mensaje?.let { mensaje ->
                                        _getPlaybackMensaje.postValue(mensaje)
                                    }
                                }
                            }
                        }
                        is State.Loading -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                        }

                        is State.Error -> {
                            SkyViewLogger.d(TAG, response.message)
                            // The error text is only logged, and the loader receives an empty
                            // message.
                            setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                        }
                    }
                }
        }
    }
    /**
     * Both arguments default to empty strings and are wrapped in a single request item.
     */
    fun getLastKnownPositionData(tk: String = "", avserie: String = "") {
        getLastKnownPosition(LastKnownPositionRequestItem(tk, avserie))
    }

    private fun getLastKnownPosition(lastKnownPositionRequestItem: LastKnownPositionRequestItem) {
        // Shares the playback job, so this call aborts any playback load still in progress.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            LastKnownPositionRepository.getLastKnownPositionData(lastKnownPositionRequestItem)
                .collect { response ->
                    when (response) {
                        is State.Success -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                            if (response.data.estado.uppercase().compareTo("OK") == 0) {
                                response.data.let { content ->
                                    content.mensaje?.let { data ->
                                        _getVehicleInfo.postValue(data)
                                    }
                                }
                            }
                        }

                        is State.Loading -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                            SkyViewLogger.d("VehicleDetails", ": Vehicles info Loading")
                        }

                        is State.Error -> {
                            SkyViewLogger.d("VehicleDetails", response.message)
                            setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                        }
                    }
                }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels the last request explicitly once the base cleanup has run.
        job?.cancel()
        SkyViewLogger.d(TAG, "PlaybackViewModel destroyed!")
    }
}
