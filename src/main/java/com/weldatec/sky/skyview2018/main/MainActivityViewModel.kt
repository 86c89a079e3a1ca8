/*
 * Runs four repository requests: FCM token registration, logout, trip list and vehicle list. Each
 * request collects a flow of State values (Loading, Success, Error) on Dispatchers.IO and reports
 * each one to the base class through setLoadingState. On Success, the response's estado is
 * compared case-insensitively with "OK" before any data is used. Results go out through postValue
 * because collection runs off the main thread. The activity observes the read-only LiveData
 * getters, which expose the private mutable fields.
 */
package com.weldatec.sky.skyview2018.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.remote.request.FCMTokenRequestItem
import com.weldatec.sky.skyview2018.remote.request.LogoutRequestItem
import com.weldatec.sky.skyview2018.remote.request.VehicleListRequestItem
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.repository.FCMTokenRepository
import com.weldatec.sky.skyview2018.repository.LogoutRepository
import com.weldatec.sky.skyview2018.repository.TripsRepository
import com.weldatec.sky.skyview2018.repository.VehicleListRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainActivityViewModel : BaseViewModel() {
    private val _repoLoadError = MutableLiveData<Boolean>(false)
    /**
     * Carries user-facing error text; in this class only the logout flow posts to it.
     */
    private val _showMessage = MutableLiveData<String>()
    private val _getToken = MutableLiveData<String>()
    private val _getUser = MutableLiveData<String>()
    private val _getVehicleList =
        MutableLiveData<List<NewVehicle>>()

    private val _getTripList =
        MutableLiveData<List<TripMensaje>>()

    /**
     * One job is shared by the FCM, logout and trip requests, so starting any of them cancels
     * whichever of those is still running. The vehicle list has its own job.
     */
    private var job: Job? = null
    /**
     * Kept apart from job, so loading vehicles neither cancels nor is cancelled by a trip or FCM
     * request.
     */
    private var vehiclesJob: Job? = null

    val repoLoadError: LiveData<Boolean> get() = _repoLoadError
    val showMessage: LiveData<String> get() = _showMessage
    val getToken: LiveData<String> get() = _getToken
    val getUser: LiveData<String> get() = _getUser
    val getVehicleList: LiveData<List<NewVehicle>> get() = _getVehicleList
    val getTripList: LiveData<List<TripMensaje>> get() = _getTripList

    /**
     * Every argument defaults to an empty string and is passed by position into the request item
     * in the order tk, tkfcm, user, imei.
     */
    fun getFCMTokenData(
        tk: String = "",
        tkfcm: String = "",
        user: String = "",
        imei: String = ""
    ) {
        getFCMToken(FCMTokenRequestItem(tk, tkfcm,user, imei))
    }

    private fun getFCMToken(fcmRequestItem: FCMTokenRequestItem) {
        // Cancelling before relaunching means only the newest FCM or trip request keeps emitting
        // states into the shared loader state.
        job?.cancel()
        job=viewModelScope.launch(Dispatchers.IO) {
            FCMTokenRepository.getFCMData(fcmRequestItem).collect { state ->
                when (state) {
                    is State.Loading -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                        SkyViewLogger.d("fcm", "Loading")
                    }
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        // Upper-casing with Locale.ROOT makes "ok", "Ok" and "OK" all match,
                        // whatever the device locale; compareTo returning 0 means the strings are
                        // equal.
                        if (state.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            // Only the first entry of mensaje is read; a null list skips the block
                            // through the safe calls.
                            state.data.mensaje?.get(0)?.let {
                                println("NORA FCM result:" + it)
                            }
                        }
                        if (state.data.estado.uppercase(Locale.ROOT).compareTo("ERROR") == 0) {
                        }
                    }
                    is State.Error -> {
                        SkyViewLogger.d("fcm", state.message)
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }

    fun getLogoutData(
        tk: String = ""
    ) {
        getLogout(LogoutRequestItem(tk))

    }

    private fun getLogout(logoutRequestItem: LogoutRequestItem) {
        // The logout coroutine is not stored in job, so a later FCM or trip request cannot cancel
        // it.
        job?.cancel()
        // Not in viewModelScope: the activity finishes right after asking, which would cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            LogoutRepository.getLogoutData(logoutRequestItem).collect { state ->
                when (state) {
                    is State.Loading -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                        SkyViewLogger.d("Login", "Loading")
                    }
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        // Two levels of estado are checked: the response's own and that of the
                        // first mensaje entry. Credentials are cleared only when both are OK.
                        if (state.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            val loginMensaje = state.data.mensaje
                            if (loginMensaje != null) {
                                if (loginMensaje[0]?.estado == "OK") {
                                    // Clears the stored user and password, the token and the user
                                    // id, so the next launch starts logged out.
                                    SkyViewSharedPrefsUtil.setUserAndPasswordPref("", "")
                                    SkyViewSharedPrefsUtil.setToken("")
                                    SkyViewSharedPrefsUtil.setUserID("")
                                } else if (loginMensaje[0]?.estado == "ERROR") {
                                    _showMessage.postValue("Ocurrió un error!...")
                                }
                            }

                        }
                        // A top-level ERROR posts the same message as an inner ERROR, so the UI
                        // cannot tell the two apart.
                        if (state.data.estado.uppercase(Locale.ROOT).compareTo("ERROR") == 0) {
                            _showMessage.postValue("Ocurrió un error!...")
                        }
                    }
                    is State.Error -> {
                        SkyViewLogger.d("Login", state.message)
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                        _showMessage.postValue("Ocurrió un error!...")
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the shared job is cancelled here; the logout coroutine keeps running in
        // GlobalScope.
        job?.cancel()
        SkyViewLogger.d("Logout", "ViewModel destroyed!")
    }

    fun getTripData(
        requestString: String = ""
    ) {
        // A thin public entry that forwards the raw request string unchanged.
        tripData(requestString)
    }

    private fun tripData(
        requestString: String
    ) {
        job?.cancel()
        job=viewModelScope.launch(Dispatchers.IO) {
            // The request string reaches the repository as is, without being wrapped in a request
            // item.
            TripsRepository.getTripsRepoData(requestString).collect { state ->
                when (state) {
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        if (state.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            SkyViewLogger.d("MainMapsActivity", ": trip success")
                            // The whole mensaje list replaces the previous trip list for
                            // observers. A non-OK estado leaves the last posted list in place.
                            _getTripList.postValue(state.data.mensaje)
                        }
                    }
                    is State.Loading -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    }
                    is State.Error -> {
                        SkyViewLogger.d("MainMapsActivity", state.message)
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }

    fun getVehicleListData(
        tk: String = ""
    ) {
        getVehicleList(VehicleListRequestItem(tk))

    }

    private fun getVehicleList(vehicleListRequestItem: VehicleListRequestItem) {
        // Cancelling the previous vehicle job first keeps repeated refreshes from posting lists
        // out of order.
        vehiclesJob?.cancel()
        vehiclesJob=viewModelScope.launch(Dispatchers.IO) {
            VehicleListRepository.getVehicleListData(vehicleListRequestItem).collect { state ->
                when (state) {
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        if (state.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            // A null mensaje skips the post, so observers keep the last vehicle
                            // list they received.
                            state.data.mensaje?.let {
                                _getVehicleList.postValue(it)
                            }
                        }
                    }
                    is State.Loading -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                        SkyViewLogger.d("MainMaps", ": Vehicles Loading")
                    }
                    is State.Error -> {
                        SkyViewLogger.d("MainMaps", state.message)
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    }
                }
            }
        }
    }
}
