/*
 * Fetches trip messages and a vehicle list from their repositories on the IO dispatcher and
 * exposes the results to the UI as read-only LiveData. Both public entry points run their flows
 * through the one shared job field, so starting either request cancels whichever request was
 * already running. Each flow emission is turned into a loader state through setLoadingState, and
 * data is posted only when the response status reads OK.
 */
package com.weldatec.sky.skyview2018.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.remote.request.VehicleListRequestItem
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.repository.TripsRepository
import com.weldatec.sky.skyview2018.repository.VehicleListRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils.LOADER_STATE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TripsViewModel : BaseViewModel() {

    /**
     * Only one request runs at a time, because tripData and getVehicleList both cancel and replace
     * this job before launching.
     */
    private var job: Job? = null
    private val _getVehicleList = MutableLiveData<List<NewVehicle>>()
    private val _repoLoadError = MutableLiveData(false)
    private val _showMessage = MutableLiveData<String>()
    private val _getTripMensaje = MutableLiveData<List<TripMensaje>>()

    val getVehicleList: LiveData<List<NewVehicle>>
        get() = _getVehicleList

    val repoLoadError: LiveData<Boolean>
        get() = _repoLoadError

    val showMessage: LiveData<String>
        get() = _showMessage

    val getTripMensaje: LiveData<List<TripMensaje>>
        get() = _getTripMensaje

    /**
     * The default empty string is passed through unchanged as the request string.
     */
    fun getTripData(requestString: String = "") {
        tripData(requestString)
    }

    private fun tripData(requestString: String) {
        // Cancelling first stops an earlier trip or vehicle collection before the new one starts.
        job?.cancel()
        // Because the work runs on the IO dispatcher, the LiveData fields are updated with
        // postValue, which may be called off the main thread.
        job = viewModelScope.launch(Dispatchers.IO) {
            TripsRepository.getTripsRepoData(requestString).collect {
                when (it) {
                    is State.Success -> {
                        setLoadingState(LOADER_STATE.SUCCESS)
                        // The status is upper-cased before the comparison, so "ok" and "Ok" also
                        // match. Any other status still sets the loader to SUCCESS but posts no
                        // trips.
                        if (it.data.estado.uppercase().compareTo("OK") == 0) {
                            SkyViewLogger.d(TAG, ": trip success")
                            _getTripMensaje.postValue(it.data.mensaje)
                        }
                    }
                    is State.Loading -> {
                        setLoadingState(LOADER_STATE.LOADING)
                    }
                    is State.Error -> {
                        SkyViewLogger.d(TAG, it.message)
                        // The error message is only logged; the loader receives an empty string as
                        // its second argument.
                        setLoadingState(LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }


    fun getVehicleListData(tk: String = "") {
        getVehicleList(VehicleListRequestItem(tk))
    }

    private fun getVehicleList(vehicleListRequestItem: VehicleListRequestItem) {
        // This uses the same shared job, so a vehicle-list request also cancels a trip request
        // that is still in flight.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            VehicleListRepository.getVehicleListData(vehicleListRequestItem).collect {
                when (it) {
                    is State.Loading -> {
                        setLoadingState(LOADER_STATE.LOADING)
                        SkyViewLogger.d("MainMaps", ": Vehicles Loading")
                    }
                    is State.Success -> {
                        setLoadingState(LOADER_STATE.SUCCESS)
                        if (it.data.estado.uppercase().compareTo("OK") == 0) {
                            // A null mensaje posts nothing, so observers keep the previous vehicle
                            // list.
                            it.data.mensaje?.let { vehicleList ->
                                _getVehicleList.postValue(vehicleList)
                            }
                        }
                    }
                    is State.Error -> {
                        SkyViewLogger.d("MainMaps", it.message)
                        setLoadingState(LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels whichever request is still running when the ViewModel is discarded.
        job?.cancel()
        SkyViewLogger.d(TAG,"TripsViewModel destroyed!")
    }

    companion object {
        const val TAG = "TripsViewModel"
    }

}
