/*
 * Loads event data for the UI through four request flows: user events, grab events, event details
 * and grab event details. Each public getter packs its arguments into a request object and hands
 * it to a private launcher. The launcher cancels whatever coroutine the shared job holds, then
 * collects the matching repository flow on the IO dispatcher. Every emitted State drives
 * setLoadingState, and only a Success whose estado reads OK in any letter case pushes data to
 * observers. Because all four flows share one job, starting any request stops collection of the
 * previous one, whatever its kind.
 */
package com.weldatec.sky.skyview2018.eventos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseViewModel
import com.weldatec.sky.skyview2018.remote.request.DetailEventRequest
import com.weldatec.sky.skyview2018.remote.request.GrabDetailEventRequest
import com.weldatec.sky.skyview2018.remote.request.GrabEventRequest
import com.weldatec.sky.skyview2018.remote.request.UserEventRequest
import com.weldatec.sky.skyview2018.remote.response.DetailEventMensaje
import com.weldatec.sky.skyview2018.remote.response.Evento
import com.weldatec.sky.skyview2018.remote.response.GrabDetailEventResponseMensaje
import com.weldatec.sky.skyview2018.repository.DetailsEventRepository
import com.weldatec.sky.skyview2018.repository.GrabDetailsEventRepository
import com.weldatec.sky.skyview2018.repository.GrabEventRepository
import com.weldatec.sky.skyview2018.repository.UserEventRepository
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Locale

class EventosViewModel : BaseViewModel() {

    /**
     * Holds the coroutine of the latest request of any kind; every launcher cancels it before
     * reassigning it, so a newer call always replaces an older one's collection.
     */
    private var job: Job? = null

    private val _repoLoadError = MutableLiveData(false)
    val repoLoadError: LiveData<Boolean> =
        _repoLoadError

    /**
     * Created with no initial value, so observers receive nothing until a user event Success with
     * estado OK arrives.
     */
    private val _getEventoList = MutableLiveData<List<Evento>>()
    val getEventoList: LiveData<List<Evento>> =
        _getEventoList

    private val _getDetailsEventoList = MutableLiveData<List<DetailEventMensaje>>()
    val getDetailsEventoList: LiveData<List<DetailEventMensaje>> =
        _getDetailsEventoList

    private val _getGrabDetailsEventoList = MutableLiveData<List<GrabDetailEventResponseMensaje>>()
    val getGrabDetailsEventoList: LiveData<List<GrabDetailEventResponseMensaje>> =
        _getGrabDetailsEventoList

    /**
     * Filled only by the grab event flow, with estado exactly as the server sent it: an estado of
     * "ok" passes the check and is posted as "ok", not "OK".
     */
    private val _showMessage = MutableLiveData<String>()

    val showMessage: LiveData<String>
        get() = _showMessage

    /**
     * With no argument, tk is an empty string and the request is still sent.
     */
    fun getUserEventData(tk: String = "") {
        val reqItem = UserEventRequest(
            tk = tk
        )

        userEventData(reqItem)

    }

    private fun userEventData(requestItem: UserEventRequest) {

        // Stops any earlier request, including one of another kind, before this one starts.
        job?.cancel()
        // Collection runs off the main thread, which is why every LiveData here is written with
        // postValue rather than setValue.
        job = viewModelScope.launch(Dispatchers.IO) {
            UserEventRepository
                .getUserEventData(requestItem)
                .collect {

                    when (it) {
                        is State.Success -> {
                            // SUCCESS is set before estado is checked, so a reply whose estado is
                            // "ERROR" ends the loader as a success yet posts no list.
                            setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                            // Case-insensitive match: "ok", "Ok" and "OK" all uppercase to "OK"
                            // and compare equal (result 0). Anything else, such as "OKAY", gives a
                            // non-zero result and skips the post.
                            if (it.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {

                                SkyViewLogger.d(TAG, ": user event success")
                                _getEventoList.postValue(it.data.mensaje)
                            }
                        }
                        is State.Loading -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                            SkyViewLogger.d(TAG, ":user event  info Loading")
                        }
                        is State.Error -> {

                            SkyViewLogger.d(TAG, it.message)
                            // The loader gets an empty message, so the error text only reaches the
                            // log.
                            setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                        }
                    }
                }
        }
    }

    /**
     * Each of the three fields defaults to an empty string when the caller omits it.
     */
    fun getGrabEventData(tk: String = "", euid: String = "", estado_evento:String = "") {
        val reqItem = GrabEventRequest(
            tk = tk,
            euid = euid,
            estado_evento = estado_evento
        )

        grabEventData(reqItem)
    }

    private fun grabEventData(requestItem: GrabEventRequest) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            GrabEventRepository
                .getGrabEventData(requestItem)
                .collect {

                    when (it) {
                        is State.Success -> {

                            setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                            if (it.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {

                                SkyViewLogger.d(TAG, ": grab event success")
                                // Success here shows a message instead of a list; observers of
                                // showMessage see the raw estado.
                                _showMessage.postValue(it.data.estado)
                                val eventData = it.data.mensaje
                                eventData?.map {value ->

                                }
                            }
                        }
                        is State.Loading -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                            SkyViewLogger.d(TAG, ":user event  info Loading")
                        }
                        is State.Error -> {
                            SkyViewLogger.d(TAG, it.message)
                            setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                        }
                    }
                }
        }
    }

    /**
     * Both tk and euid default to empty strings; the request carries whatever is passed.
     */
    fun getDetailsEventData(tk: String = "", euid: String = "") {
        val reqItem = DetailEventRequest(
            tk = tk,
            euid = euid
        )

        detailsEventData(reqItem)
    }

    private fun detailsEventData(requestItem: DetailEventRequest) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // Same pattern as the user event flow, but the result goes to getDetailsEventoList.
            DetailsEventRepository.getDetailEventData(requestItem).collect {

                when (it) {
                    is State.Success -> {
                        setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                        if (it.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                            SkyViewLogger.d(TAG, ": detail event success")
                            _getDetailsEventoList.postValue(it.data.mensaje)

                        }
                    }
                    is State.Loading -> {
                        // This branch only updates the loader; unlike the other flows, it writes
                        // no log line.
                        setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                    }
                    is State.Error -> {

                        SkyViewLogger.d(TAG, it.message)
                        setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                    }
                }

            }
        }
    }

    //grabeventdetails info
    fun getGrabEventDetailsData(
        tk: String = "", euid: String = "",
        vhid: String = "", estado_evento: String = "",
        estado_pushn: String = "", estado_deskn: String = ""
    ) {
        // Six fields are packed into the request, each an empty string when the caller leaves it
        // out.
        val reqItem = GrabDetailEventRequest(
            tk = tk,
            euid = euid,
            vhid = vhid,
            estado_evento = estado_evento,
            estado_pushn = estado_pushn,
            estado_deskn = estado_deskn
        )

        grabEventDetailsData(reqItem)

    }

    private fun grabEventDetailsData(requestItem: GrabDetailEventRequest) {
        // Cancels the shared job, so a detail request started while a user event load is running
        // ends that load's collection.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            GrabDetailsEventRepository
                .getDetailEventData(requestItem)
                .collect {

                    when (it) {
                        is State.Success -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.SUCCESS)
                            if (it.data.estado.uppercase(Locale.ROOT).compareTo("OK") == 0) {
                                SkyViewLogger.d(TAG, ": grab detail event success")
                                // A null mensaje is posted as an empty list, so observers do not
                                // keep the previous one.
                                _getGrabDetailsEventoList.postValue(it.data.mensaje.orEmpty())

                            }

                        }
                        is State.Loading -> {
                            setLoadingState(SkyviewUtils.LOADER_STATE.LOADING)
                            SkyViewLogger.d(TAG, ":grab detail  event  info Loading")
                        }
                        is State.Error -> {

                            SkyViewLogger.d(TAG, it.message)
                            setLoadingState(SkyviewUtils.LOADER_STATE.ERROR, "")
                        }
                    }

                }
        }


    }


    /**
     * Cancels the last request's coroutine when the ViewModel is destroyed, so no further posts
     * reach observers after that point.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        SkyViewLogger.d(TAG, "Evento ViewModel destroyed!")
    }

    companion object {
        /**
         * Tag passed to every SkyViewLogger call in this class, which makes this ViewModel's log
         * lines easy to filter.
         */
        const val TAG = "EventosViewModel"
    }
}
