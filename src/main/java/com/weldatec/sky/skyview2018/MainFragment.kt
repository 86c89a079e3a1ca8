/*
 * Shows a fleet's vehicles as markers on a Google map, with a sliding panel that lists them by
 * group and a search box that narrows the map to one vehicle. Stored credentials drive each load:
 * the fragment either opens LoginActivity or asks MainMapsViewModel for data with an MD5 of the
 * password. LiveData observers then fill the shared lists of vehicles, groups, command info and
 * zones, and those lists feed the marker, polygon and panel builders. refreshMap chains itself
 * every 40 seconds until onPause cancels it. Flags such as isFirstTime, isPatente, isSearchRefresh
 * and zonaVisible are shared between the observers and the click handlers, and they decide what
 * each redraw shows.
 */
package com.weldatec.sky.skyview2018

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.ActivityMainMapsBinding
import com.weldatec.sky.skyview2018.eventos.ExpandableListListener
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.main.ExpandableVehiculesSection
import com.weldatec.sky.skyview2018.main.FilterableSection
import com.weldatec.sky.skyview2018.main.ListViewAdapter
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import com.weldatec.sky.skyview2018.main.VehiculoItemClickListener
import com.weldatec.sky.skyview2018.playback.ExpandableVehiculesSectionPlayback
import com.weldatec.sky.skyview2018.playback.PlaybackItemClickListener
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Detalle
import com.weldatec.sky.skyview2018.remote.response.Grupo
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.remote.response.PolygonMensaje
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.invisible
import com.weldatec.sky.skyview2018.utils.visible
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainFragment : BaseFragment<MainMapsViewModel, ActivityMainMapsBinding>(),
    OnMapReadyCallback, VehiculoItemClickListener, PlaybackItemClickListener,
    SearchView.OnQueryTextListener,ExpandableListListener
{

    companion object {
        const val TAG = "MainFragment"
    }

    // Records the arrow's last animated state: startAnimationCollapseArrow sets it to true and
    // startAnimationExpandArrow sets it to false.
    private var isCollapsed = true
    // Suggestion strings for the top search box, holding two entries per vehicle (patente, then
    // muestra). It is rebuilt on every vehicle-list emission and backs the ListViewAdapter that
    // initSearch creates.
    private var searchList: MutableList<String> = ArrayList()
    // While true, the next successful cargarVehiculosMarkers fits the camera to every vehicle and
    // then clears the flag. It also gates the optional upgrade dialog. Resume, back press and
    // closing the search set it to true again.
    private var isFirstTime = true
    // Chooses the panel mode: true builds ExpandableVehiculesSection lists, false builds playback
    // sections. It is read whenever command info arrives and whenever the panel collapses.
    private var isPatente = true
    private var count = 0
    private var isToday = false
    // While true, vehicle-list updates redraw only the vehicle chosen from the search suggestions
    // instead of the whole fleet.
    private var isSearchRefresh = false
    // The vehicle chosen from the search. It is matched again by muestra or patente against each
    // new list so that its marker shows the newest position.
    private var vehicle: NewVehicle? = null
    private var searchItem: String? = null
    private lateinit var arrayAdapter: ListViewAdapter
    private lateinit var navController: NavController
    private var navListener: NavController.OnDestinationChangedListener? = null
    // user, password and token are read from shared preferences in onBinding. The password is
    // hashed with SkyviewUtils.md5 before every getLoginData call.
    private var user: String? = ""
    private var password: String? = ""
    private var token: String? = ""
    // Mirrors switchVerZonas. Every marker redraw calls mMap.clear, which also removes polygons,
    // so the redraw adds the zones again when this is true.
    private var zonaVisible = false
    private lateinit var mapFragment: SupportMapFragment
    // Assigned only in onMapReady. Code that reaches it earlier throws, and inside the marker
    // builders that exception is caught.
    private lateinit var mMap: GoogleMap
    private var animReduce: Animation? = null
    // The newest vehicle list. Several paths clear it before fetching so that the next emission is
    // treated as a fresh load.
    private val allVehicleList: MutableList<NewVehicle> = ArrayList()
    // Zone polygons. Each polygon's tag is its index in this list, and the polygon click handler
    // uses that index to look the zone up.
    private val zonas: MutableList<PolygonMensaje> = ArrayList()
    // Groups from the view model. Each group becomes one section in the panel list.
    private var grupos: MutableList<Grupo> = ArrayList()
    // Command info handed to each ExpandableVehiculesSection. cargarRecyclerViewVehiculos sorts
    // this list in place.
    private var mVehiculocom : MutableList<CommandoVehicle> = ArrayList()
    // Filled by reading the stored values back from preferences after the version response has
    // been saved.
    private var latestVersion: String? = ""
    private var forceUpgrade: String? = ""
    override val mViewModel: MainMapsViewModel by viewModels()
    // The single pending refresh coroutine. refreshMap cancels it before launching a new one, so
    // at most one 40-second wait is pending.
    private var job: Job? = null
    // The slide listener most recently added by cargarElementos. It is kept so that the next call
    // can remove it before adding its replacement.
    private var panelListener: SlidingUpPanelLayout.PanelSlideListener? = null

    /**
     * inherit methods
     * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept for navigation. The click handlers look up the controller again from the binding
        // root.
        navController = Navigation.findNavController(view)
    }

    // Sets up the loader and the arrow animation, starts the first data fetch, attaches the map
    // fragment and registers the back handler. It then registers the observers before the click
    // listeners.
    override fun onBinding() {
        //BINDING VIEW
        setUpLoader(mViewBinding.mainLayoutLoader)

        animReduce = AnimationUtils.loadAnimation(context, R.anim.scale_icon_reduce)

        /**
         * start fetch data
         * */
        val shPref = SkyViewApp.sharedPreferences
        // Missing keys default to "", which the check below treats the same as no saved login.
        user = shPref.getString("name", "")
        token = shPref.getString("token", "")
        password = shPref.getString("pass", "")
        // Without a saved user and password the fragment only opens LoginActivity and fetches
        // nothing. Otherwise it requests the login data, which in turn drives the LiveData
        // observers.
        if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
            startActivity(Intent(context, LoginActivity::class.java))
        } else {
            val passwordHash = SkyviewUtils.md5(password.orEmpty())
            mViewModel.getLoginData(user.orEmpty(), passwordHash)
        }

        mapFragment = SupportMapFragment.newInstance()
        // The map is hosted in vehicle_container through parentFragmentManager. getMapAsync calls
        // onMapReady once the map exists, and mMap is only set at that point.
        parentFragmentManager.beginTransaction().add(R.id.vehicle_container, mapFragment).commit()
        mapFragment.getMapAsync(this)

        /**
         * Slide up panel and collapse using custom back click handler
         * **/

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Each back press resets to a fresh load: the list is emptied so the next emission
            // refits the camera, and the 40-second timer restarts.
            isFirstTime = true
            allVehicleList.clear()
            refreshMap()
            // If the panel is open, this press only collapses it.
            if (mViewBinding.slidingLayout.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                mViewBinding.slidingLayout.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
                startAnimationExpandArrow()
                // The callback unregisters itself even after collapsing the panel, so the next
                // back press falls through to the default handling.
                remove()
            } else {
                remove()
                // The callback is removed first and the press is dispatched again, so the
                // activity's own back behaviour runs instead of landing in this callback a second
                // time.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // setUpObservers ends by scheduling the first refresh. From then on the fetch repeats
        // every 40 seconds.
        setUpObservers()
        setUpListeners()
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh loop while the fragment is paused, and onResume starts it again.
        // Without this cancel, fetches would keep running in the background.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Clearing both lists and setting isFirstTime means the next vehicle emission rebuilds the
        // suggestions and refits the camera. refreshMap only schedules a fetch for 40 seconds
        // later and does not fetch right away.
        allVehicleList.clear()
        searchList.clear()
        isFirstTime = true
        refreshMap()
    }

    /**
     * reloads the vehicle data after a 40 second delay
     * **/
    private fun refreshMap() {
        // Cancels any earlier wait so that calls from several handlers never stack into parallel
        // loops.
        job?.cancel()
        // Runs in lifecycleScope on the main thread, so the UI lists can be touched directly. The
        // coroutine ends with the fragment's lifecycle.
        job = lifecycleScope.launch(Dispatchers.Main) {
            // 40000 ms is 40 seconds. A cancel that arrives during this wait ends the chain.
            delay(40000L)
            try {
                // The lists are emptied before the request, so the next vehicle emission takes the
                // first-load branch and leaves isFirstTime unchanged.
                allVehicleList.clear()
                searchList.clear()
                if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    val passwordHash = SkyviewUtils.md5(password.orEmpty())
                    mViewModel.getLoginData(user.orEmpty(), passwordHash)
                }
                // Schedules the next run, so the refresh repeats every 40 seconds until the job is
                // cancelled.
                refreshMap()
            } catch (ex: Exception) {
                // A failure in one run still schedules the next run, so the loop keeps going.
                refreshMap()
            }
        }
    }

    // Keeps the map and makes the zone polygons respond to taps. Zone polygons are created
    // clickable in cargarZonasPoligonosMap.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isMapToolbarEnabled = true
        mMap.setOnPolygonClickListener {
            try {
                // The tag is the polygon's index in zonas, so a tag of 2 reads zonas[2]. The point
                // returned is the middle of that zone's bounding box.
                val center = getPolygonCenterPoint(zonas[Integer.parseInt("${it.tag}")].detalle)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 10f))
                // Adds a zone marker at that point with the name, address and category, and opens
                // its info window. Any parse or index failure is swallowed, so that tap has no
                // effect.
                mMap.addMarker(
                    MarkerOptions().position(center)
                        .title("Nombre: ${zonas[Integer.parseInt("${it.tag}")].nombre}")
                        .snippet("Dirección: ${zonas[Integer.parseInt("${it.tag}")].direccion}Categoría: ${zonas[Integer.parseInt("${it.tag}")].categoria}")
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.mipmap.ic_zone
                            )
                        )
                )?.showInfoWindow()
            } catch (ex: Exception) {
            }
        }
    }

    // Wires the map-type buttons, the zone switch, pull-to-refresh and the two panel mode buttons.
    // It runs within the binding's scope.
    private fun setUpListeners() = with(mViewBinding) {
        //btnSatelite
        btnSatelite.setOnClickListener {
            // Each button switches only from the other type, so a map in any third type ignores
            // both buttons.
            if (mMap.mapType == GoogleMap.MAP_TYPE_NORMAL)
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        //btnNormal
        btnNormal.setOnClickListener {
            if (mMap.mapType == GoogleMap.MAP_TYPE_SATELLITE)
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        //zonas listener
        switchVerZonas.setOnClickListener {
            // Turning the switch on draws the zones over the current markers. Turning it off
            // clears the whole map and redraws only the vehicles, since no polygon handles are
            // kept.
            if (switchVerZonas.isChecked) {
                zonaVisible = true
                cargarZonasPoligonosMap(zonas)
                SkyViewLogger.d("checked", "zonas : btn Visible ${zonas.size}")
            } else {
                zonaVisible = false
                mMap.clear()
                cargarVehiculosMarkers(allVehicleList)
                SkyViewLogger.d("checked", "no zone : ")
            }
        }
        //swipe refresh
        swipeContainer.setOnRefreshListener {
            SkyViewLogger.d("MainMapsActivity", "swipeContainer.setOnRefreshListener")
            // Pull-to-refresh fetches at once and restarts the 40-second timer. The spinner stops
            // immediately instead of waiting for the data.
            if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                val passwordHash = SkyviewUtils.md5(password.orEmpty())
                mViewModel.getLoginData(user.orEmpty(), passwordHash)
            }
            refreshMap()
            swipeContainer.isRefreshing = false
        }
        swipeContainer.setColorSchemeResources(
            android.R.color.holo_green_dark,
            android.R.color.holo_green_light,
            android.R.color.white,
            android.R.color.holo_red_light
        )
        //patente/playback
        btnPatente.setOnClickListener {
            // Switches the mode and rebuilds the panel from the lists already loaded, without
            // fetching.
            isPatente = true
            cargarRecyclerViewVehiculos(allVehicleList, mVehiculocom)
        }

        btnPlayback.setOnClickListener {
            isPatente = false
            cargarPlaybackVehiculos(allVehicleList)
        }
    }

    // Runs on every vehicle emission. Each run creates a new ListViewAdapter over searchList and
    // sets the listeners again.
    private fun initSearch() = with(mViewBinding) {
        arrayAdapter = ListViewAdapter(requireContext(), searchList)
        listview.adapter = arrayAdapter
        searchViewMain.setOnQueryTextListener(this@MainFragment)
        // Hides the suggestions and finds the vehicle whose muestra or patente equals the chosen
        // text. When several vehicles match, the last match in the list wins.
        listview.setOnItemClickListener { _, _, i, _ ->
            listview.invisible()
            searchItem = arrayAdapter.getItem(i)
            for (vehicle in allVehicleList) {
                if (vehicle.muestra == searchItem || vehicle.patente == searchItem) {
                    this@MainFragment.vehicle = vehicle
                }
            }
            // When a vehicle is known, the map shows only that vehicle and later refreshes keep it
            // that way. If nothing matches, the vehicle stored by an earlier search is shown.
            vehicle?.let {
                cargarVehiculosMarker(it)
                isSearchRefresh = true
                refreshMap()
            }
        }
        closeSearch.setOnClickListener {
            // Leaves single-vehicle mode and sets isFirstTime so the next load shows and fits the
            // whole fleet. It then fetches right away and restarts the timer.
            isSearchRefresh = false
            isFirstTime = true
            allVehicleList.clear()
            if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                val passwordHash = SkyviewUtils.md5(password.orEmpty())
                mViewModel.getLoginData(user.orEmpty(), passwordHash)
            }
            refreshMap()
        }
    }

    /**
     * bindLiveData
     * */
    private fun setUpObservers() {
        mViewModel.getCommandoVehicleData.observe(viewLifecycleOwner) {
            // Only Success states are handled; any other state is ignored.
            if (it is State.Success) {
                // estado is compared without regard to case, so "ok" and "OK" both pass.
                if (it.data.estado.uppercase().compareTo("OK") == 0) {
                    // Blank values are stored as "0". For the upgrade flag, "0" means an optional
                    // upgrade and "1" a required one in the checks below.
                    if (!it.data.forceUpgrade.isNullOrBlank()) {
                        SkyViewSharedPrefsUtil.setForceUpgrade(it.data.forceUpgrade)

                    } else {
                        SkyViewSharedPrefsUtil.setForceUpgrade("0")
                    }
                    if (!it.data.latestVersion.isNullOrBlank()) {
                        SkyViewSharedPrefsUtil.setLatestVersion(it.data.latestVersion)
                    } else {
                        SkyViewSharedPrefsUtil.setLatestVersion("0")
                    }
                    latestVersion = SkyViewApp.sharedPreferences.getString("latest_version", "0")
                    forceUpgrade = SkyViewApp.sharedPreferences.getString("force_upgrade", "0")
                    SkyViewLogger.d("upgrade",forceUpgrade.toString() )
                    SkyViewLogger.d("upgrade",latestVersion.toString() )
                    SkyViewLogger.d("upgrade",SkyviewUtils.isTheSameDay(System.currentTimeMillis()).toString() )
                    // Versions are compared as numbers, so "2.1" and "2.10" count as equal and
                    // show no dialog.
                    if (latestVersion?.toFloat() != getString(R.string.latest_version).toFloat()) {
                        // The optional dialog appears only on a first load; the required one
                        // appears on any emission. Both appear only when SkyviewUtils.isTheSameDay
                        // returns false.
                        if (!forceUpgrade.isNullOrBlank() && forceUpgrade == "0" && isFirstTime && !SkyviewUtils.isTheSameDay(System.currentTimeMillis())) {
                            upgradeWithOption()
                        } else if (!forceUpgrade.isNullOrBlank() && forceUpgrade == "1" && !SkyviewUtils.isTheSameDay(System.currentTimeMillis())) {
                            upgradeWithoutOption()
                        }
                    }
                }
            }

        }
        //live data
        mViewModel.getVehicleList.observe(viewLifecycleOwner) {
            // The list is replaced in both branches. isFirstTime becomes false only when the list
            // still held data, that is, on an emission that no clear came before.
            if (allVehicleList.isEmpty()) {
                allVehicleList.addAll(it)
            } else {
                isFirstTime = false
                allVehicleList.clear()
                allVehicleList.addAll(it)
            }
            // Both branches rebuild the same way, with two suggestions per vehicle. For example, 3
            // vehicles give 6 entries.
            if (searchList.isEmpty()) {
                for (i in allVehicleList) {
                    searchList.add(i.patente)
                    searchList.add(i.muestra)
                }
            } else {
                searchList.clear()
                for (i in allVehicleList) {
                    searchList.add(i.patente)
                    searchList.add(i.muestra)
                }
            }
            initSearch()
            // In search mode the chosen vehicle is matched again in the new list and only it is
            // redrawn. Otherwise the whole fleet is redrawn.
            if (isSearchRefresh) {
                if (vehicle != null) {
                    for (vehicle in allVehicleList) {
                        if (vehicle.muestra == this@MainFragment.vehicle!!.muestra || vehicle.patente == this@MainFragment.vehicle!!.patente)
                            this@MainFragment.vehicle = vehicle
                    }
                    vehicle?.let { it1 -> cargarVehiculosMarker(it1) }
                }
            } else {
                cargarVehiculosMarkers(allVehicleList)
            }
        }
        mViewModel.getGroupList.observe(viewLifecycleOwner) {
            // Groups are replaced wholesale. They are read the next time the panel list is built.
            if (grupos.isEmpty()) {
                grupos.addAll(it)
            } else {
                grupos.clear()
                grupos.addAll(it)
            }
            SkyViewLogger.d(TAG, " 2 allGroupList observe: ${grupos.size}")

        }
        // Each emission rebuilds the panel in the current mode. It uses allVehicleList and grupos
        // as they stand at that moment, so the order in which the view model emits decides which
        // vehicles appear.
        mViewModel.getCommandoVehicleInfo.observe(viewLifecycleOwner) {
            if (mVehiculocom.isEmpty()) {
                mVehiculocom.addAll(it)
            } else {
                mVehiculocom.clear()
                mVehiculocom.addAll(it)

            }
            SkyViewLogger.d(TAG, "allVehiculocomList: ${mVehiculocom.size}")
            if (isPatente) cargarRecyclerViewVehiculos(
                vehiculos = allVehicleList,
                mVehiculocom = mVehiculocom
            ) else cargarPlaybackVehiculos(allVehicleList)
        }
        // Besides replacing the zones, each polygon emission registers the push token together
        // with the user name and a device id.
        mViewModel.getPolygonList.observe(viewLifecycleOwner) {
            if (zonas.isEmpty()) {
                zonas.addAll(it)
            } else {
                zonas.clear()
                zonas.addAll(it)
            }
            // The device id stays "" when the READ_PHONE_STATE permission is missing. Any
            // exception from the read also leaves it empty.
            var id = ""
            try {
                val tm =
                    requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    id = tm.deviceId
                }
            } catch (e: Exception) {
                e.printStackTrace()
                id = ""
            }
            // Sends the session token, the stored fcm_token and name, and the device id.
            // Registration is skipped if any of them is null.
            if (token != null) {
                val fcm_token = SkyViewApp.sharedPreferences.getString("fcm_token", "")
                val user_name = SkyViewApp.sharedPreferences.getString("name", "")
                if (fcm_token != null) {
                    if (user_name != null) {
                        mViewModel.getFCMTokenData(token!!, fcm_token, user_name, id)
                    }
                }
            }
            SkyViewLogger.d(TAG, "allPolygonList: ${zonas.size}")
        }
        // The first scheduled reload happens 40 seconds after the observers are registered.
        refreshMap()
    }

    /**
     * load markers
    */
    private fun cargarVehiculosMarkers(vehiculos: List<NewVehicle>) {
        // Gathers every vehicle position so that the camera can frame them all.
        val builder = LatLngBounds.Builder()
        try {
            mMap.clear()
            if (zonaVisible) {
                cargarZonasPoligonosMap(zonas)
            }
            for (i in vehiculos.indices) {
                // A coordinate or fecha that fails to parse at this level goes to the outer catch,
                // which ends the loop for the remaining vehicles and skips the camera fit.
                val title = vehiculos[i].patente + " " + vehiculos[i].muestra
                val longitud = vehiculos[i].longitud.toDouble()
                val latitud = vehiculos[i].latitud.toDouble()
                val latLng = LatLng(latitud, longitud)
                builder.include(latLng)
                val date1 = SkyviewUtils.dateFormat.parse(vehiculos[i].fecha)
                val formattedDate = SkyviewUtils.datefmt.format(date1)
                val text =
                    "Velocidad:  ${vehiculos[i].velocidad} km/hr.  $formattedDate"
                try {
                    val currentTime = Date()
                    println("antes : $currentTime")
                    // Defaults are 0 minutes stopped, the current time as the report time (an age
                    // of about zero), no rotation, and an anchor at (0, 0).
                    var minutosDetenimientos = 0
                    var date: Date = currentTime
                    var angulo = 0f
                    var anchorX = 0.0
                    var anchorY = 0.0
                    try {
                        if (!vehiculos[i].tiempoDetenido.isNullOrEmpty()) {
                            // tiempoDetenido is read as hours:minutes, so "2:30" gives 150
                            // minutes. Fields after the second are ignored, so "01:02:03" gives
                            // 62.
                            val timeSplit = vehiculos[i].tiempoDetenido.split(":").toTypedArray()
                            minutosDetenimientos = (timeSplit[0].toInt() * 60) + timeSplit[1].toInt()
                        }
                        date = SkyviewUtils.dateFormat.parse(vehiculos[i].fecha)
                        if (!vehiculos[i].orientacion.isNullOrEmpty()) {
                            angulo = vehiculos[i].orientacion.toFloat()
                            // Moves the info-window anchor along with the marker's rotation. 0°
                            // gives (0.5, 0), 90° gives (0, 0.5) and 180° gives (0.5, 1).
                            val f = -angulo * Math.PI / 180
                            anchorX = Math.sin(f) * .5f + .5f
                            anchorY = -(Math.cos(f) * .5f - .5f)
                        }
                    } catch (e: Exception) {
                        // A failure here keeps the defaults for every field not yet set. An
                        // unreadable fecha leaves the date as now, so the 48-hour test below
                        // cannot pass.
                        println("EXCEPTION DATE FORMAT : ${e.localizedMessage}")
                    }
                    val currentDate = Date()
                    // A speed that is not an integer string throws to the catch below, and only
                    // this vehicle is skipped.
                    val velocidad = vehiculos[i].velocidad.toInt()
                    val dateMilis = (currentDate.time - date.time)
                    // The black stop icon needs all three conditions: a report older than 48 hours
                    // (172,800,000 ms), a speed of 0 or less, and more than 2880 minutes stopped.
                    if (dateMilis > 1000 * 60 * 60 * 48 && velocidad <= 0 && minutosDetenimientos > (24 * 60) * 2) {
                        mMap.addMarker(
                            MarkerOptions().position(latLng).title(title).snippet(text).icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_new_stop_black
                                )
                            )
                        )?.showInfoWindow()
                    } else if (velocidad > 3) {
                        // A speed above 3, for example 4, gets a green arrow rotated to
                        // orientacion.
                        mMap.addMarker(
                            MarkerOptions().position(latLng).title(title).snippet(text)
                                .rotation(angulo)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.mipmap.ic_direction_green
                                    )
                                )
                        )!!.setInfoWindowAnchor(
                            anchorX.toFloat(), anchorY.toFloat()
                        )
                    } else if (minutosDetenimientos <= 5) {
                        // A speed of 3 or less with up to 5 minutes stopped gets a dark-yellow
                        // arrow.
                        mMap.addMarker(
                            MarkerOptions().position(latLng).title(title).snippet(text)
                                .rotation(angulo)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.mipmap.ic_direction_dark_yellow
                                    )
                                )
                        )!!.setInfoWindowAnchor(
                            anchorX.toFloat(), anchorY.toFloat()
                        )
                    } else if (minutosDetenimientos <= 25) {
                        // Between 6 and 25 minutes stopped gets a red arrow.
                        mMap.addMarker(
                            MarkerOptions().position(latLng).title(title).snippet(text)
                                .rotation(angulo)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.mipmap.ic_direction_red
                                    )
                                )
                        )!!.setInfoWindowAnchor(
                            anchorX.toFloat(), anchorY.toFloat()
                        )
                    } else if (minutosDetenimientos > 25) {
                        // More than 25 minutes stopped gets an unrotated red stop icon with its
                        // info window opened. Google Maps shows only one info window at a time, so
                        // the last one opened stays visible.
                        mMap.addMarker(
                            MarkerOptions().position(latLng).title(title).snippet(text)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.ic_new_stop_red
                                    )
                                )
                        )?.showInfoWindow()
                    }
                } catch (e: Exception) {
                    // a vehicle whose marker cannot be drawn is skipped
                }
            }
            mMap.uiSettings.isMapToolbarEnabled = true
            // With no vehicle added, builder.build throws and the outer catch skips this step, so
            // isFirstTime stays true. The padding is 400 px.
            if (isFirstTime){
                val bounds = builder.build()
                val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 400)
                mMap.moveCamera(cu)
                mMap.animateCamera(cu)
                isFirstTime = false
            }
        } catch (exc: Exception) {
            println("exc cargarVehiculosMarkers : ${exc.localizedMessage}")
        }
    }

    // Shows one vehicle with the same icon rules as cargarVehiculosMarkers. Unlike that method, it
    // always moves the camera to the vehicle. A fecha that fails to parse before the inner try
    // skips both the marker and the camera move.
    private fun cargarVehiculosMarker(vehiculo: NewVehicle) {
        try {
            val builder = LatLngBounds.Builder()
            mMap.clear()
            if (zonaVisible) {
                cargarZonasPoligonosMap(zonas)
            }

            val title = vehiculo.patente + " " + vehiculo.muestra
            val longitud = vehiculo.longitud.toDouble()
            val latitud = vehiculo.latitud.toDouble()
            val latLng = LatLng(latitud, longitud)
            builder.include(latLng)
            val date1 = SkyviewUtils.dateFormat.parse(vehiculo.fecha)
            val formattedDate = SkyviewUtils.datefmt.format(date1)
            val text = "Velocidad:  ${vehiculo.velocidad} km/hr.  $formattedDate"
            try {
                val currentTime = Date()
                println("antes : $currentTime")
                var angulo = 0f
                var anchorX = 0.0
                var anchorY = 0.0
                var minutosDetenimientos = 0
                var date: Date = currentTime
                try {
                    if (!vehiculo.tiempoDetenido.isNullOrEmpty()) {
                        val timeSplit = vehiculo.tiempoDetenido.split(":").toTypedArray()
                        minutosDetenimientos = (timeSplit[0].toInt() * 60) + timeSplit[1].toInt()
                    }
                    if (!vehiculo.orientacion.isNullOrEmpty()) {
                        angulo = vehiculo.orientacion.toFloat()
                        val f = -angulo * Math.PI / 180
                        anchorX = Math.sin(f) * .5f + .5f
                        anchorY = -(Math.cos(f) * .5f - .5f)
                    }
                    // The date is parsed after the orientation here, so a fecha failure still
                    // keeps the rotation and anchor.
                    date = SkyviewUtils.dateFormat.parse(vehiculo.fecha)
                } catch (e: Exception) {
                    println(e.localizedMessage)
                }
                val currentDate = Date()
                val velocidad = vehiculo.velocidad.toInt()
                val dateMilis = (currentDate.time - date.time)
                if (dateMilis > 1000 * 60 * 60 * 48 && velocidad <= 0 && minutosDetenimientos > (24 * 60) * 2) {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).title(title).snippet(text).icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_new_stop_black
                            )
                        )
                    )?.showInfoWindow()
                } else if (velocidad > 3) {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).title(title).snippet(text)
                            .rotation(angulo)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.mipmap.ic_direction_green
                                )
                            )
                    )!!.setInfoWindowAnchor(
                        anchorX.toFloat(), anchorY.toFloat()
                    )
                } else if (minutosDetenimientos <= 5) {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).title(title).snippet(text)
                            .rotation(angulo)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.mipmap.ic_direction_dark_yellow
                                )
                            )
                    )!!.setInfoWindowAnchor(
                        anchorX.toFloat(), anchorY.toFloat()
                    )
                } else if (minutosDetenimientos <= 25) {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).title(title).snippet(text)
                            .rotation(angulo)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.mipmap.ic_direction_red
                                )
                            )
                    )!!.setInfoWindowAnchor(
                        anchorX.toFloat(), anchorY.toFloat()
                    )
                } else if (minutosDetenimientos > 25) {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).title(title).snippet(text)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_new_stop_red
                                )
                            )
                    )?.showInfoWindow()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mMap.uiSettings.isMapToolbarEnabled = true
            // The bounds hold a single point. The camera is moved on every call, including every
            // search refresh.
            val bounds = builder.build()
            val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 400)
            mMap.moveCamera(cu)
            mMap.animateCamera(cu)
        } catch (exc: Exception) {
            println("exc cargarVehiculosMarkers : ${exc.localizedMessage}")
        }
    }

    /**
     * arrow animation
     * */
    private fun startAnimationCollapseArrow() {
        isCollapsed = true
        // Rotates the panel arrow to 180° over 300 ms. The expand method below rotates it back to
        // 0°.
        mViewBinding.imgArrow.animate().rotation(180f).setDuration(300).start()
    }

    private fun startAnimationExpandArrow() {
        isCollapsed = false
        mViewBinding.imgArrow.animate().rotation(0f).setDuration(300).start()
    }

    /**
     * Zonas
     * */

    private fun cargarZonasPoligonosMap(zonas: List<PolygonMensaje>) {

        // Draws each zone as a clickable filled polygon whose vertices are the zone's detalle
        // points, in order.
        for (i in zonas.indices) {
            try {
                // Colors are resolved against a fresh theme. The stroke is 5 px wide, and
                // clickable(true) lets the listener set in onMapReady fire.
                val rectOptions = PolygonOptions()
                    .strokeColor(
                        resources.getColor(
                            R.color.colorBlueC,
                            resources.newTheme()
                        )
                    )
                    .fillColor(
                        resources.getColor(
                            R.color.fillColorMap,
                            resources.newTheme()
                        )
                    )
                    .strokeWidth(5f)
                    .clickable(true)

                for (j in zonas[i].detalle.indices) {
                    println("LAT : ${zonas[i].detalle[j].latitud} LON : ${zonas[i].detalle[j].longitud}")
                    rectOptions.add(
                        LatLng(
                            zonas[i].detalle[j].latitud.toDouble(),
                            zonas[i].detalle[j].longitud.toDouble()
                        )
                    )
                }
                val polygon = mMap.addPolygon(rectOptions)
                // The tag stores the index so the click handler can find this zone again in zonas.
                polygon.tag = i
            } catch (exc: Exception) {
                // A zone with an unreadable coordinate is skipped without affecting the others.
                println("exc mMap.addPolygon(rectOptions) : ${exc.localizedMessage}")
            }
        }
    }

    // Points the panel's search box at the given adapter and swaps in a new slide listener. Each
    // list build calls it, so both always act on the newest adapter.
    private fun cargarElementos(sectionAdapter: SectionedRecyclerViewAdapter) {
        mViewBinding.searchView.setOnClickListener(View.OnClickListener {
            // Tapping the search box expands it for typing.
            mViewBinding.searchView.setIconified(false)
        })
        mViewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting and typing both filter. Returning false leaves the search view's default
            // handling in place.
            override fun onQueryTextSubmit(s: String): Boolean {
                buscarTexto(s, sectionAdapter)
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                buscarTexto(s, sectionAdapter)
                return false
            }
        })

        // The previous listener is removed first; otherwise each rebuild would add another
        // listener that rebuilds the list again.
        mViewBinding.slidingLayout.removePanelSlideListener(panelListener)
        mViewBinding.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // A collapse that did not come straight from dragging flips the arrow, hides the
                // zone switch and rebuilds the list, which also replaces this listener. Every
                // other state change plays the expand arrow.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED && previousState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    startAnimationCollapseArrow()
                    mViewBinding.switchVerZonas.gone()
                    if (isPatente) cargarRecyclerViewVehiculos(
                        vehiculos = allVehicleList,
                        mVehiculocom = mVehiculocom
                    ) else cargarPlaybackVehiculos(
                        allVehicleList
                    )
                } else {
                    startAnimationExpandArrow()
                }
            }
        }.also { panelListener = it })
    }

    // Returns the middle of the points' bounding box. For example, points (0,0), (0,2) and (4,0)
    // give (2,1). An empty list makes build throw, and the polygon click handler catches that.
    private fun getPolygonCenterPoint(polygonPointsList: List<Detalle>): LatLng {
        val builder = LatLngBounds.Builder()
        for (i in polygonPointsList.indices) {
            val latitud = polygonPointsList[i].latitud.toDouble()
            val longitud = polygonPointsList[i].longitud.toDouble()
            builder.include(LatLng(latitud, longitud))
        }
        val bounds = builder.build()
        return bounds.center
    }

    // Passes the lowercased query to every section. The cast assumes that every section added by
    // the list builders is a FilterableSection.
    private fun buscarTexto(s: String, sectionAdapter: SectionedRecyclerViewAdapter) {
        for (section in sectionAdapter.copyOfSectionsMap.values) {
            (section as FilterableSection).filter(s.lowercase(Locale.ROOT))
            println("(FilterableSection)section).filter(s) $s")
        }
        // The adapter is told to redraw once, after every section has been filtered.
        sectionAdapter.notifyDataSetChanged()
    }

    // Builds one section per group plus a final "Otros" section for vehicles with a blank grids,
    // using the full tap listener and command info.
    private fun cargarRecyclerViewVehiculos(
        vehiculos: List<NewVehicle>,
        mVehiculocom: MutableList<CommandoVehicle>
    ) {
        val sectionAdapter = SectionedRecyclerViewAdapter()
        mViewBinding.listProgress.invisible()
        mViewBinding.recyclerViewPlayback.invisible()
        mViewBinding.recyclerViewVehiculos.visible()

        for (j in grupos.indices) {

            val vehiculosGrupo: MutableList<NewVehicle> = ArrayList()
            for (h in vehiculos.indices) {
                // grids is a comma-separated list of group ids, so "3,7" lists the vehicle under
                // groups 3 and 7. Matching is exact, so " 7" with a space does not match group 7.
                val gridsVehiculo = vehiculos[h].grids.split(",").toTypedArray()
                for (i in gridsVehiculo.indices) {
                    // A vehicle is added once per matching id. An id listed twice therefore adds
                    // the vehicle twice to that group.
                    if (gridsVehiculo[i].compareTo(grupos[j].id.toString()) == 0) {
                        vehiculosGrupo.add(vehiculos[h])
                    }
                }
            }

            val children1: MutableList<NewVehicle> = ArrayList()
            children1.addAll(vehiculosGrupo)
            if (children1.size > 1)
                children1.sortBy { it.patente }
            // The same mVehiculocom list is sorted in place for each group and again below by
            // muestra. sortBy is stable, so the final order is by muestra.
            if (mVehiculocom.size > 1)
                mVehiculocom.sortBy { it.patente }
            val expandableVehiculesSection = ExpandableVehiculesSection(
                requireContext(),
                grupos[j].nombre,
                children1,
                this@MainFragment,
                grupos,
                sectionAdapter,
                mVehiculocom,
                true,
                this@MainFragment
            )
            sectionAdapter.addSection(expandableVehiculesSection)
        }

        // A vehicle whose grids names only ids with no matching group appears in no section.
        val vehiculosSinGrupo: MutableList<NewVehicle> = ArrayList()
        for (i in vehiculos.indices) {
            if (vehiculos[i].grids.isBlank()) vehiculosSinGrupo.add(vehiculos[i])
        }

        val children: MutableList<NewVehicle> = ArrayList()
        children.addAll(vehiculosSinGrupo)
        if (children.size > 1) {
            children.sortBy { it.muestra }
        }
        if (mVehiculocom.size > 1) {
            mVehiculocom.sortBy { it.muestra }
        }
        val expandableVehiculesSection1 = ExpandableVehiculesSection(
            requireContext(),
            "Otros",
            children,
            this@MainFragment,
            grupos,
            sectionAdapter,
            mVehiculocom,
            true,
            this@MainFragment
        )
        sectionAdapter.addSection(expandableVehiculesSection1)
        // Search and panel listeners are pointed at this adapter before it is shown.
        cargarElementos(sectionAdapter)
        mViewBinding.recyclerViewVehiculos.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerViewVehiculos.adapter = sectionAdapter
    }


    // Builds the same group and "Otros" layout as the vehicle list, but with playback sections
    // that take no command info.
    private fun cargarPlaybackVehiculos(vehiculos: List<NewVehicle>) {
        mViewBinding.listProgress.invisible()
        val sectionAdapter = SectionedRecyclerViewAdapter()
        mViewBinding.recyclerViewPlayback.visible()
        mViewBinding.recyclerViewVehiculos.invisible()
        for (j in grupos.indices) {
            val vehiculosGrupo: MutableList<NewVehicle> = ArrayList()
            for (h in vehiculos.indices) {
                val gridsVehiculo = vehiculos[h].grids.split(",").toTypedArray()
                for (i in gridsVehiculo.indices) {
                    if (gridsVehiculo[i].compareTo(grupos[j].id.toString()) == 0) vehiculosGrupo.add(vehiculos[h])
                }
            }
            val childrenPlayback: MutableList<NewVehicle> = ArrayList()
            childrenPlayback.addAll(vehiculosGrupo)
            if (childrenPlayback.size > 1) childrenPlayback.sortBy { it.patente }
            val expandableVehiculesSectionPlayback = ExpandableVehiculesSectionPlayback(
                requireContext(),
                grupos[j].nombre,
                childrenPlayback,
                this@MainFragment,
                grupos,
                sectionAdapter
            )
            sectionAdapter.addSection(expandableVehiculesSectionPlayback)
        }
        val vehiculosSinGrupo: MutableList<NewVehicle> = ArrayList()
        for (i in vehiculos.indices) {
            if (vehiculos[i].grids.isBlank()) vehiculosSinGrupo.add(vehiculos[i])
        }
        val childrenPlayback: MutableList<NewVehicle> = ArrayList()
        childrenPlayback.addAll(vehiculosSinGrupo)
        if (childrenPlayback.size > 1) childrenPlayback.sortBy { it.muestra }
        val expandableVehiculesSectionPlayback = ExpandableVehiculesSectionPlayback(
            requireContext(),
            "Otros",
            childrenPlayback,
            this@MainFragment,
            grupos,
            sectionAdapter
        )
        sectionAdapter.addSection(expandableVehiculesSectionPlayback)
        cargarElementos(sectionAdapter)
        mViewBinding.recyclerViewPlayback.adapter = sectionAdapter
    }

    // Opens vehicle details with the tapped row's command info, which may be null, and collapses
    // the panel. Navigation failures are only printed.
    override fun onVehiculoItemClick(vehiculo: NewVehicle, mVehiculocom: CommandoVehicle?) {
        try {
            val action =
                MainFragmentDirections.actionMainFragmentToVehicleDetailsFragment(mVehiculocom)
            Navigation.findNavController(mViewBinding.root).navigate(action)
            mViewBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        } catch (exc: Exception) {
            println("exc : ${exc.localizedMessage}")
        }


    }

    // Opens playback for the tapped vehicle and collapses the panel.
    override fun onPlaybackItemClick(vehiculo: NewVehicle) {
        try {
            val action = MainFragmentDirections.actionMainFragmentToPlaybackFragment(vehiculo)
            Navigation.findNavController(mViewBinding.root).navigate(action)
            mViewBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        } catch (exc: Exception) {
            println(exc.localizedMessage)
        }

    }

    // Each read of this property inflates a new binding from layoutInflater.
    override val viewBinding: ActivityMainMapsBinding get() =
        ActivityMainMapsBinding.inflate(
            layoutInflater
        )


    /**
     * searchview
     * */

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the search view.
        return false
    }

    // An empty query hides the suggestions. Any other text filters them. arrayAdapter is set only
    // in initSearch, so it exists only after the first vehicle list arrives.
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText.isNullOrEmpty()) {
            mViewBinding.listview.invisible()
        } else {
            arrayAdapter.filter(newText)
            mViewBinding.listview.visible()
        }
        return false
    }

    // Group expand events only log here.
    override fun onExpanded(name: String, expanded: Boolean?) {
        Log.i("KIKA", "Not yet implemented in main")
    }

    // Shows a dialog with Upgrade and Continue. Upgrade opens the store app listing and falls back
    // to the web listing when no app handles it; the dialog stays open. Continue only dismisses
    // it.
    private fun upgradeWithOption() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.upgrade_cancel_dialog,null)
        builder.setView(dialogView)
        val upgradeBtn: Button = dialogView.findViewById(R.id.btnUpgrade)
        val continueBtn: Button = dialogView.findViewById(R.id.btnContinue)
        val t1: TextView = dialogView.findViewById(R.id.t1)
        val dialog = builder.create()
        dialog.show()
        upgradeBtn.setOnClickListener { view ->
            when (view.id){
                R.id.btnUpgrade -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.weldatec.sky.skyview2018")))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.weldatec.sky.skyview2018")))
                    }
                }
            }
        }
        continueBtn.setOnClickListener { view ->
            when (view.id ){
               R.id.btnContinue -> {
                    dialog.dismiss()
                }
            }
        }

    }

    // Shows a dialog with only an Upgrade button, which opens the store listing the same way.
    // Nothing in this method dismisses the dialog.
    private fun upgradeWithoutOption() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.upgrade_dialog,null)
        builder.setView(dialogView)
        val upgradeBtn: Button = dialogView.findViewById(R.id.btnUpgrade)
        val t1: TextView = dialogView.findViewById(R.id.t1)
        val dialog = builder.create()
        dialog.show()
        upgradeBtn.setOnClickListener { view ->
            when (view.id) {
                R.id.btnUpgrade -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.weldatec.sky.skyview2018")))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.weldatec.sky.skyview2018")))
                    }
                }
            }
        }
    }
}
