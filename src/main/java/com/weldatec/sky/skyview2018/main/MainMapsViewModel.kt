/*
 * Drives the main map screen: it logs in, stores the returned token and user id, then polls
 * vehicle data every 10 seconds from the main looper. Each poll starts a chain on Dispatchers.IO
 * of vehicles, then groups, then command vehicles, then polygons, where each step reads the token
 * from shared preferences and starts the next one on an OK response (the group step also on
 * error). Login and all chain steps share one job, so launching any step cancels the one running,
 * while FCM registration keeps its own job. Results reach observers through LiveData posted from
 * background threads, and onCleared stops both the polling and the jobs.
 */
package com.weldatec.sky.skyview2018.main

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.remote.request.CommandoVehicleRequestItem
import com.weldatec.sky.skyview2018.remote.request.FCMTokenRequestItem
import com.weldatec.sky.skyview2018.remote.request.GroupListRequestItem
import com.weldatec.sky.skyview2018.remote.request.LoginRequestItem
import com.weldatec.sky.skyview2018.remote.request.PolygonListRequestItem
import com.weldatec.sky.skyview2018.remote.request.VehicleListRequestItem
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicleResponse
import com.weldatec.sky.skyview2018.remote.response.Grupo
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.remote.response.PolygonMensaje
import com.weldatec.sky.skyview2018.repository.CommandoVehiclesRepository
import com.weldatec.sky.skyview2018.repository.FCMTokenRepository
import com.weldatec.sky.skyview2018.repository.GroupListRepository
import com.weldatec.sky.skyview2018.repository.LoginRepository
import com.weldatec.sky.skyview2018.repository.PolygonListRepository
import com.weldatec.sky.skyview2018.repository.VehicleListRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainMapsViewModel : BaseViewModel() {

    /**
     * Shared by the login and the vehicle refresh chain: starting one of them cancels whichever is
     * still running, so only the latest delivers results. The FCM registration has its own job.
     */
    private var job : Job? = null
    /**
     * Cancelled and replaced on each getFCMToken call, so at most one FCM request is collected at
     * a time.
     */
    private var fcmJob : Job? = null
    /**
     * Bound to the main looper, so the polling runnable and the getVehicleList calls it makes run
     * on the UI thread; removeCallbacksAndMessages(null) on it clears every pending tick.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Carries only the login result texts; postValue is used because it is set from IO threads,
     * and values posted close together may reach observers only as the last one.
     */
    private val _showMessage = MutableLiveData<String>()
    val showMessage: LiveData<String>
        get() = _showMessage

    private val _getVehicleList = MutableLiveData<List<NewVehicle>>()
    val getVehicleList : LiveData<List<NewVehicle>>
            get() = _getVehicleList

    private val _getPolygonList = MutableLiveData<List<PolygonMensaje>>()
    val getPolygonList : LiveData<List<PolygonMensaje>>
        get() = _getPolygonList

    private val _getGroupList = MutableLiveData<List<Grupo>>()
    val getGroupList : LiveData<List<Grupo>>
        get() = _getGroupList

    /**
     * The polling chain never writes this list, only setAllVehicles does, and getAllVehicles
     * returns the field itself.
     */
    private var allVehicles : List<NewVehicle> = ArrayList()

    fun getAllVehicles() : List<NewVehicle>
    {
        return allVehicles
    }

    fun setAllVehicles(vehicles : List<NewVehicle>)
    {
        allVehicles = vehicles
    }

    private val _getCommandoVehicleInfo = MutableLiveData<List<CommandoVehicle>>()
    val getCommandoVehicleInfo : LiveData<List<CommandoVehicle>>
        get() = _getCommandoVehicleInfo

    /**
     * Receives every state of the command vehicle request, including Loading and Error, while
     * _getCommandoVehicleInfo only gets the list from an OK response.
     */
    private val _getCommandoVehicleData = MutableLiveData<State<CommandoVehicleResponse>>()
    val getCommandoVehicleData : LiveData<State<CommandoVehicleResponse>>
        get() = _getCommandoVehicleData

    private val _getVehicle = MutableLiveData<NewVehicle>()
    val getVehicle : LiveData<NewVehicle>
        get() = _getVehicle

    fun getLoginData(user: String = "", pass: String = "", app: String = "9", os: String = "3"){
        val loginDetails = LoginRequestItem(user , pass, app, os)
        getLogin(loginDetails)
    }

    @Synchronized
    private fun getLogin(requestItem: LoginRequestItem) {
        if (job != null){
            job?.cancel()
        }
        job = viewModelScope.launch(Dispatchers.IO){
            LoginRepository.getLoginData(requestItem).collect { state ->
                if (state is State.Loading) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    SkyViewLogger.d("Login", "Loading")
                } else if (state is State.Success) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                    // Uppercasing before comparing with "OK" accepts any case, for example "ok" or
                    // "Ok"; Locale.ROOT keeps the case mapping independent of the device language.
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("OK") == 0) {
                        // Only the first element of mensaje is used; a null mensaje or a null
                        // first element skips storing the token and never starts polling.
                        state.data.mensaje?.get(0)?.let {
                            SkyViewSharedPrefsUtil.setToken(it.token)
                            SkyViewSharedPrefsUtil.setUserID(it.usId.toString())
                            _showMessage.postValue("Credenciales correctas!")
                            // Starts the 10-second poll with the fresh token; the later chain
                            // steps read the token back from SkyViewApp.sharedPreferences instead
                            // of receiving it.
                            getVehicleListData(it.token)
                        }
                    }
                } else if (state is State.Error) {
                    // Only an Error state reports wrong credentials; a Success whose estado is not
                    // OK posts no message and starts no polling.
                    setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    _showMessage.postValue("Credenciales incorrectas...")
                }
            }
        }
    }

    fun getPolygonListData(tk : String = ""){
        val polygonListItem = PolygonListRequestItem(tk)

        getPolygonList(polygonListItem)
    }

    @Synchronized
    private fun getPolygonList(requestItem: PolygonListRequestItem){
        if (job != null){
            job?.cancel()
        }
        // Last step of the chain: it starts nothing further, so updates stop here until the next
        // tick, and a non-OK or null response leaves the previously posted polygons in place.
        job = viewModelScope.launch(Dispatchers.IO){
            PolygonListRepository.getPolygonData(requestItem).collect { state ->
                if (state is State.Success) {
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("OK") == 0) {
                        val mensaje: List<PolygonMensaje>? = state.data.mensaje
                        if (mensaje != null) {
                            _getPolygonList.postValue(state.data.mensaje)
                        }
                    }
                    } else if (state is State.Loading) {
                    } else if (state is State.Error) {

                }
            }
        }
    }

    /**
     * Runs getVehicleList on the main looper now and again every 10000 ms. Each call replaces the
     * loop of the call before; the loop stops when the ViewModel is cleared.
     */
    fun getVehicleListData(tk : String = ""){
        val vehicleListRequest = VehicleListRequestItem(tk)
        handler.removeCallbacksAndMessages(null)
        // The runnable runs getVehicleList at once and then reschedules itself, so ticks keep
        // coming whether or not the previous chain has finished; since getVehicleList replaces
        // job, a tick cancels any chain step still running.
        handler.post(object : Runnable {
            override fun run() {
                getVehicleList(vehicleListRequest)
                handler.postDelayed(this, 10000)
            }
        })
    }

    @Synchronized
    private fun getVehicleList(requestItem: VehicleListRequestItem){
        if (job != null){
            job?.cancel()
        }
        job = viewModelScope.launch(Dispatchers.IO){
            // Only an OK response with a non-null list posts vehicles and moves on to groups;
            // anything else ends the chain for this tick, and the next tick retries.
            VehicleListRepository.getVehicleListData(requestItem).collect { state ->
                if (state is State.Success) {
                    Log.i("Working","Working")
                    setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("OK") == 0) {
                        val mensaje: List<NewVehicle>? = state.data.mensaje
                        if (mensaje != null) {
                            _getVehicleList.postValue(state.data.mensaje)
                            // With "" as the default, a missing "token" entry sends the group
                            // request with an empty token rather than stopping the chain.
                            SkyViewApp.sharedPreferences.getString("token","")?.let { getGroupListData(it) }
                        }
                    }
                } else if (state is State.Loading) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    SkyViewLogger.d("MainMaps", ": Vehicles Loading")
                } else if (state is State.Error){
                    SkyViewLogger.d("MainMaps",state.message)
                    setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                }
            }
        }
    }

    fun getGroupListData(tk: String = ""){
        val groupListRequest = GroupListRequestItem(tk)
        getGroupList(groupListRequest)
    }


    @Synchronized
    private fun getGroupList(requestItem: GroupListRequestItem){
        if (job != null){
            job?.cancel()
        }
        job = viewModelScope.launch(Dispatchers.IO){
            GroupListRepository.getGroupData(requestItem).collect { state ->
                if (state is State.Success) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("OK") == 0) {
                        // Groups are posted only when the list is non-empty, so an empty answer
                        // keeps the last posted groups, yet any OK response still moves on to
                        // command vehicles.
                        if (state.data.mensaje?.isNotEmpty() == true) {
                            if (state.data.mensaje != null) {
                                _getGroupList.postValue(state.data.mensaje!!)
                            }
                        }

                        SkyViewApp.sharedPreferences.getString("token","")?.let { getCommandoVehiclesData(it) }
                    }
                } else if (state is State.Loading) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    SkyViewLogger.d("MainMaps", ": Group Loading")
                } else if (state is State.Error){
                    SkyViewLogger.d("MainMaps",state.message)
                    setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    // On error the chain still continues to command vehicles, so one failed group
                    // request does not stop the command vehicle and polygon updates.
                    SkyViewApp.sharedPreferences.getString("token","")?.let { getCommandoVehiclesData(it) }
                }
            }
        }
    }


    fun getCommandoVehiclesData(tk:String = ""){
        val commandoVehicles = CommandoVehicleRequestItem(tk)
        getCommandoVehicles(commandoVehicles)
    }

    @Synchronized
    private fun getCommandoVehicles(requestItem: CommandoVehicleRequestItem){
        if (job != null){
            job?.cancel()
        }
        job = viewModelScope.launch(Dispatchers.IO){
            CommandoVehiclesRepository.getCommandoVehiclesRepoData(requestItem).collect{ state ->
                _getCommandoVehicleData.postValue(state)
                if (state is State.Success) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("OK") == 0) {
                        if (state.data.mensaje!= null){
                            _getCommandoVehicleInfo.postValue(state.data.mensaje!!)
                        }
                        // Polygons follow only an OK command vehicle response; an Error or a
                        // non-OK estado ends the chain for this tick.
                        SkyViewApp.sharedPreferences.getString("token","")?.let { getPolygonListData(it) }
                    }
                } else if (state is State.Loading){
                    setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                } else if (state is State.Error){
                    setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                }
            }
        }
    }

    fun getFCMTokenData(tk : String = "", tkfcm: String = "", user : String = "", imei : String = ""){
        val fcmRequest = FCMTokenRequestItem(tk, tkfcm, user, imei)
        getFCMToken(fcmRequest)
    }

    private fun getFCMToken(requestItem: FCMTokenRequestItem){
        if (fcmJob != null){
            fcmJob?.cancel()
        }
        // Its Loading, Success and Error states go through the same setLoadingState as the chain,
        // so FCM registration also moves the shared loader.
        fcmJob = viewModelScope.launch(Dispatchers.IO){
            FCMTokenRepository.getFCMData(requestItem).collect { state ->
                if (state is State.Loading) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    SkyViewLogger.d("fcm", "Loading")
                } else if (state is State.Success) {
                    setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("OK") == 0) {
                        // On OK the first entry is only printed to standard output; nothing is
                        // stored or posted to observers.
                        state.data.mensaje?.get(0)?.let {
                            println("LOLA FCM result:$it")
                        }
                    }
                    if (state.data.estado.uppercase(Locale.ROOT)
                            .compareTo("ERROR") == 0) {

                    }
                } else if (state is State.Error) {
                    SkyViewLogger.d("fcm", state.message)
                    setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the most recent login or chain request can still be running on job, because each
        // launch cancels the one before it.
        if (job!= null) job?.cancel()
        // Without this the runnable would keep re-posting itself and keep this ViewModel
        // referenced from the main looper's queue after it is cleared.
        handler.removeCallbacksAndMessages(null)
        SkyViewLogger.d("MainMapsViewModel","MainMapsViewModel destroyed!")
    }
}
