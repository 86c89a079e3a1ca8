/*
 * Shows the details of one tracked vehicle passed in through navigation arguments: its latest
 * readings, optional CAN bus data, available commands and its position on a Google map. onBinding
 * fills the views from the argument, starts loading the map and registers an observer on the view
 * model. Whenever a list of vehicles arrives, the entry with the same patente replaces the stored
 * vehicle, and the text views and map marker are redrawn. While the fragment is resumed, a
 * coroutine waits 40 seconds, logs in again with the saved credentials to trigger new data, and
 * re-registers the observer, which schedules the next round. newFecha is shared state: it must be
 * set from the vehicle's fecha before updateVehicle or cargarVehiculosMarkers reads it.
 */
package com.weldatec.sky.skyview2018.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.FragmentDetailVehiculoBinding
import com.weldatec.sky.skyview2018.dialog.EmptyComandoDialog
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import com.weldatec.sky.skyview2018.remote.response.Canbus
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.invisible
import com.weldatec.sky.skyview2018.utils.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import java.util.Date
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

/**
 * Acts as its own OnMapReadyCallback, so everything that needs the map waits for onMapReady; until
 * then mMap stays uninitialized.
 */
class VehicleDetailsFragment :
    BaseFragment<MainMapsViewModel, FragmentDetailVehiculoBinding>(),
    OnMapReadyCallback {

    /**
     * Set only in onMapReady; code that touches it earlier either checks isInitialized or relies
     * on a surrounding catch.
     */
    private lateinit var mMap: GoogleMap
    private var mVehiculo: NewVehicle? = null
    /**
     * Current vehicle; it starts as the navigation argument and is replaced by each matching entry
     * the observer receives.
     */
    private var mVehiculocom: CommandoVehicle? = null
    /**
     * Commands sorted by accesorio. The list is filled only while it is empty, so the first
     * vehicle that carries a command list decides its contents for the life of the fragment.
     */
    private var mLstComando: ArrayList<Lstcomando> = ArrayList()
    /**
     * Last CAN bus block stored by updateCanbus; the Canbus button reads it when tapped.
     */
    private var mCanbus: Canbus? = null

    private var info = false
    /**
     * True while the zone polygon replaces the vehicle marker; it guards btnZonas and btnDatos so
     * that each acts only once per switch.
     */
    private var visibleZones = false

    /**
     * Saved credentials read in onBinding; refreshMap uses them to log in again, or opens
     * LoginActivity when either is empty.
     */
    private var user: String? = ""
    private var password: String? = ""

    private val args: VehicleDetailsFragmentArgs by navArgs()

    /**
     * Each read of this getter inflates a fresh binding.
     */
    override val viewBinding: FragmentDetailVehiculoBinding get() =
        FragmentDetailVehiculoBinding.inflate(layoutInflater)

    override val mViewModel: MainMapsViewModel by viewModels()
    private var job: Job? = null

    /**
     * Order matters here: the map is requested before the argument is applied, and newFecha is set
     * before updateVehicle reads it. The Comandos button is shown only when the argument has a
     * non-empty command list.
     */
    override fun onBinding() {
        setUpLoader(mViewBinding.detailsLoader)

        user = SkyViewApp.sharedPreferences.getString("name", "")
        password = SkyViewApp.sharedPreferences.getString("pass", "")

        // The map fragment is created in code and placed in the details_map container; getMapAsync
        // then calls onMapReady once the map is usable.
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager
                .beginTransaction()
                .let { it.replace(R.id.details_map, mapFragment).commit() }

        mapFragment.getMapAsync(this)

        mVehiculocom = args.mVehiculocom
        mVehiculocom?.let {
            // Reformats fecha from formatDate's pattern into datefmt's display pattern;
            // updateVehicle and updateCanbus read the result from newFecha.
            newFecha = SkyviewUtils.datefmt.format(SkyviewUtils.formatDate.parse(it.fecha))

            updateVehicle(it)
            updateCanbus(it)

            if (!it.lstcomando.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.btnComandos).visible()
            } else {
                requireView().findViewById<View>(R.id.btnComandos).gone()
            }
        }

        token = SkyViewApp.sharedPreferences.getString("token", "")
        userId = SkyViewApp.sharedPreferences.getString("us_id", "")

        // setUpObservers also starts the first delayed refresh through refreshMap.
        setUpObservers()
        setUpListeners()
    }

    /**
     * Hides the Canbus button first and shows it again only when all six readings are present
     * (rendimiento non-empty, the others non-null), so a partial block keeps it hidden. Each text
     * view is updated only for a non-null reading, so a missing value leaves the previous text;
     * rendimiento instead falls back to "0 Kms/Lt".
     */
    private fun updateCanbus(vehiculo: CommandoVehicle?) {
        requireView().findViewById<View>(R.id.btnCanbus).invisible()
        vehiculo?.let { vehiculocom ->
            mCanbus = vehiculocom.canbus
            vehiculocom.canbus?.let { canbusData ->
                newFecha = SkyviewUtils.datefmt.format(SkyviewUtils.formatDate.parse(vehiculocom.fecha))
                mViewBinding.txtCanbusFecha.text = newFecha

                canbusData.litrosquemados?.let { mViewBinding.txtCanbusLitros.text = String.format("%s L", it) }
                canbusData.nivelestanque?.let {mViewBinding.txtCanbusNivel.text = "$it %" }
                canbusData.odometro?.let {mViewBinding.txtCanbusOdometro.text = String.format("%s Kms", it) }
                if (!canbusData.rendimiento.isNullOrEmpty()) {
                    mViewBinding.txtCanbusRendimiento.text =
                        String.format("%s Kms/Lt", canbusData.rendimiento)
                } else {
                    mViewBinding.txtCanbusRendimiento.text = "0 Kms/Lt"
                }
                canbusData.rpm?.let { mViewBinding.txtCanbusRpm.text = it.toString() }
                canbusData.velocidad?.let { mViewBinding.txtCanbusVelocidad.text = String.format("%s kms/hr", it) }

                if (!canbusData.rendimiento.isNullOrEmpty() && canbusData.litrosquemados != null && canbusData.odometro != null && canbusData.nivelestanque != null && canbusData.rpm != null && canbusData.velocidad != null) {
                    requireView().findViewById<View>(R.id.btnCanbus).visible()
                }
            }

            // Copies and sorts the command list only once. For example, commands with accesorio B
            // and then A are stored as A, B. A later vehicle update with a different list is
            // ignored, because mLstComando is no longer empty.
            vehiculocom.lstcomando?.let { lstcom ->
                if (mLstComando.isEmpty()) {
                    mLstComando.addAll(lstcom)
                    val listado = mLstComando.sortedWith(compareBy { it.accesorio })
                    mLstComando.clear()
                    mLstComando.addAll(listado)
                }
            }
        }
    }

    private fun setUpListeners() {
        // Opens the vehicle's coordinates in the Google Maps app. If that package can't handle the
        // intent, it retries without a package so that any map app can, and shows a toast when
        // none can.
        mViewBinding.imgGoogleMaps.setOnClickListener {
            val url = "http://maps.google.com/maps?q=loc:" + mVehiculocom?.latitud + "," + mVehiculocom?.longitud + ")"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.google.android.apps.maps")
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                try {
                    val unrestrictedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(unrestrictedIntent)
                } catch (innerEx: ActivityNotFoundException) {
                    Toast.makeText(context, "Please install a maps application", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        mViewBinding.imgWaze.setOnClickListener {
            // Builds a Waze link from the coordinates with zoom 10. The fallback intent is built
            // the same way as the first, so both attempts reach the same handlers before the toast
            // is shown.
            val url = "waze://?" + mVehiculocom?.latitud + "," + mVehiculocom?.longitud + "&z=10"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                try {
                    val unrestrictedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(unrestrictedIntent)
                } catch (innerEx: ActivityNotFoundException) {
                    Toast.makeText(context, "Please install a maps application", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        // Toggles the bottom panel. Hiding it also hides both action buttons and swaps the icon.
        // Showing it makes both buttons visible again without rechecking whether commands or CAN
        // data exist.
        mViewBinding.imgExpand.setOnClickListener {
            try {
                if (mViewBinding.bottomFrame.visibility == View.VISIBLE) {
                    mViewBinding.bottomFrame.gone()
                    mViewBinding.btnCanbus.gone()
                    mViewBinding.btnComandos.gone()
                    mViewBinding.imgExpand.background = context?.resources?.let {
                        ResourcesCompat.getDrawable(
                            it,
                            R.drawable.ic_half_screen,
                            context?.theme
                        )
                    }
                } else {
                    mViewBinding.bottomFrame.visible()
                    mViewBinding.btnComandos.visible()
                    mViewBinding.btnCanbus.visible()
                    mViewBinding.imgExpand.background = context?.resources?.let {
                        ResourcesCompat.getDrawable(
                            it,
                            R.drawable.ic_expand_screen,
                            context?.theme
                        )
                    }
                }
            } catch (exc: Exception) {
                println("Exc imgExpand : " + exc.localizedMessage)
            }
        }

        // Marks the command panel as current, then opens the commands dialog with the vehicle and
        // an array copied from mLstComando. With no vehicle or no commands, it opens the
        // empty-commands dialog instead.
        mViewBinding.btnComandos.setOnClickListener {
            mViewBinding.comandoInfo.visible()
            mViewBinding.canbusInfo.invisible()
            val action = mVehiculocom?.let { it1 ->
                VehicleDetailsFragmentDirections.actionVehicleDetailsFragmentToComandosDialog(
                    it1,
                    mLstComando.toTypedArray()
                )
            }
            if (action != null && mLstComando.isNotEmpty()) {
                Navigation.findNavController(mViewBinding.root).navigate(action)
            } else {
                Navigation.findNavController(mViewBinding.root).navigate(R.id.action_vehicleDetailsFragment_to_emptyComandoDialog)
            }
        }

        // Uses the same six-reading test as updateCanbus: a complete block shows the CAN panel,
        // and anything else shows an EmptyComandoDialog. With no CAN block stored, a tap does
        // nothing.
        mViewBinding.btnCanbus.setOnClickListener {
            mCanbus?.let { can ->
                if (!can.rendimiento.isNullOrEmpty() && can.litrosquemados != null && can.odometro != null && can.nivelestanque != null && can.rpm != null && can.velocidad != null) {
                    mViewBinding.canbusInfo.visible()
                    mViewBinding.comandoInfo.invisible()
                } else {
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        EmptyComandoDialog().show(fragmentManager, "EmptyComandoDialog")
                    }
                }
            }
        }

        mViewBinding.btnSatelite.setOnClickListener {
            // Each button switches only from the other type. Repeated taps, and taps before the
            // map is ready, do nothing.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL)
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }

        mViewBinding.btnNormal.setOnClickListener {
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_SATELLITE)
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Read from shared preferences in onBinding.
     */
    private var token: String? = ""
    private var userId: String? = ""

    /**
     * Starts the refresh cycle each time the fragment resumes; onPause cancels it.
     */
    override fun onResume() {
        super.onResume()
        refreshMap()
    }

    // After a delay, logs in again to refresh the data and re-registers the observers.
    private fun refreshMap() {
        // Cancelling first keeps at most one pending refresh, since both onResume and
        // setUpObservers call this method.
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.Main) {
            // 40000 ms is 40 seconds; the coroutine suspends on the main dispatcher rather than
            // blocking it.
            delay(40000)

            try {
                if (!user.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    // The login call is given the MD5 of the stored password, not the password
                    // itself.
                    val md5 = SkyviewUtils.md5(password!!)
                    mViewModel.getLoginData(user!!, md5)
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
                // setUpObservers calls refreshMap again, which cancels this job and schedules the
                // next one, so refreshes repeat about every 40 seconds until onPause.
                setUpObservers()
            } catch (exc: Exception) {
                // Any exception in the login or the re-registration schedules another attempt
                // after a fresh 40-second wait.
                refreshMap()
            }
        }
    }

    var fechaD0 = ""
    var fechaD1 = ""
    var fechaD2 = ""
    var fechaD3 = ""
    var fechaD4 = ""

    /**
     * Timestamps taken when the fragment is constructed: 96, 72, 48 and 24 hours earlier. The
     * products stay within Int range; 3600 * 1000 * 96 is 345,600,000.
     */
    val pdby0 = Date(System.currentTimeMillis() - 3600 * 1000 * 96)
    val pdby = Date(System.currentTimeMillis() - 3600 * 1000 * 72)
    val dby = Date(System.currentTimeMillis() - 3600 * 1000 * 48)
    val yesterday = Date(System.currentTimeMillis() - 3600 * 1000 * 24)
    val today: Date = SkyviewUtils.today

    /**
     * Display-formatted fecha of the current vehicle; it is written before each call to
     * updateVehicle, updateCanbus and cargarVehiculosMarkers, which read it.
     */
    var newFecha = ""

    private fun setUpObservers() {
        // Removing the old observer first keeps a single one, since this runs on every refresh
        // cycle; the observer is bound to the fragment's lifecycle.
        mViewModel.getCommandoVehicleInfo.removeObservers(this)
        mViewModel.getCommandoVehicleInfo.observe(this) { list ->
            list.forEach { vehiculo ->
                if (vehiculo.patente == mVehiculocom?.patente) {
                    mVehiculocom = vehiculo
                    newFecha = SkyviewUtils.datefmt.format(SkyviewUtils.formatDate.parse(vehiculo.fecha))
                    // The marker is redrawn before the texts; if the map isn't ready yet, the
                    // access to mMap fails inside cargarVehiculosMarkers and is caught there.
                    cargarVehiculosMarkers(mVehiculocom)
                    updateVehicle(vehiculo)
                    updateCanbus(vehiculo)

                    if (vehiculo.lstcomando.isNullOrEmpty()) {
                        requireView().findViewById<View>(R.id.btnComandos).gone()
                    } else {
                        requireView().findViewById<View>(R.id.btnComandos).visible()
                    }
                }
            }
        }

        refreshMap()
    }

    /**
     * Fills the main panel from the vehicle; battery, voltage, hour meter and odometer show the
     * se_desconoce string when their value is empty.
     */
    private fun updateVehicle(vehiculo: CommandoVehicle) {
        mViewBinding.txtFecha.text = newFecha
        mViewBinding.txtDireccion.text = vehiculo.direccion
        mViewBinding.txtMuestra.text = vehiculo.muestra
        mViewBinding.txtVelocidad.text = "${vehiculo.velocidad} kms/hr"
        mViewBinding.txtPatente.text = vehiculo.patente
        mViewBinding.txtTiempo.text = vehiculo.tiempoDetenido

        if (vehiculo.bateria.isNullOrEmpty()) mViewBinding.txtBateria.text = getString(R.string.se_desconoce) else mViewBinding.txtBateria.text = vehiculo.bateria
        if (vehiculo.voltaje.isNullOrEmpty()) mViewBinding.txtVoltaje.text = getString(R.string.se_desconoce) else mViewBinding.txtVoltaje.text = vehiculo.voltaje

        mViewBinding.llcTemperature.visible()
        // The first non-empty of the three temperature fields is shown with one decimal, e.g.
        // "21.456" becomes "21.5". When all three are empty, the whole temperature row is hidden.
        if (!vehiculo.temperatura.isNullOrEmpty()) {
            val temp = String.format("%.1f", vehiculo.temperatura?.toDouble())
            mViewBinding.txtTemperature.text = temp
            SkyViewLogger.d(TAG, temp)
        } else if (!vehiculo.temperatura2.isNullOrEmpty()) {
            val temp = String.format("%.1f", vehiculo.temperatura2?.toDouble())
            mViewBinding.txtTemperature.text = temp
            SkyViewLogger.d(TAG, temp)
        } else if (!vehiculo.temperatura3.isNullOrEmpty()) {
            val temp = String.format("%.1f", vehiculo.temperatura3?.toDouble())
            mViewBinding.txtTemperature.text = temp
            SkyViewLogger.d(TAG, temp)
        } else {
            mViewBinding.llcTemperature.gone()
        }

        // Strips leading zeros and one trailing ":00" from the hour meter, so "0012:00" becomes
        // "12 hrs.".
        if (vehiculo.horometro.isNullOrEmpty()) mViewBinding.txtVhor.text = getString(R.string.se_desconoce) else mViewBinding.txtVhor.text = StringUtils.removeEnd(StringUtils.stripStart(vehiculo.horometro, "0"), ":00") + " hrs."
        // The odometer is divided by 1000, so "123456" shows as "123.456 kms".
        if (vehiculo.odometro.isNullOrEmpty()) mViewBinding.txtVodo.text = getString(R.string.se_desconoce) else mViewBinding.txtVodo.text = ((vehiculo.odometro?.toDouble()?.div(1000)).toString() + " kms")
    }

    /**
     * Stops the pending refresh so that no login runs while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    companion object {
        const val TAG = "VehicleDetailsFragment"
    }

    /**
     * Redraws the map with a single marker for the vehicle and moves the camera to it at zoom 15.
     * Nothing happens unless velocidad, latitud and longitud are all non-empty.
     */
    private fun cargarVehiculosMarkers(vehiculo: CommandoVehicle?) {
        vehiculo?.let { vcur ->
            if (!vcur.velocidad.isNullOrEmpty() && !vcur.latitud.isNullOrEmpty() && !vcur.longitud.isNullOrEmpty()) {
                try {
                    // Clearing removes any previous marker or zone polygon, so the map shows only
                    // this vehicle.
                    mMap.clear()
                    val builder = LatLngBounds.Builder()
                    val latLng = LatLng(vcur.latitud.toDouble(), vcur.longitud.toDouble())
                    val title = vcur.patente + " " + vcur.muestra
                    val descripcion =
                        "Velocidad:  " + vcur.velocidad + " km/hr.  " + newFecha

                    try {
                        val today = Date()
                        println("antes : $today")
                        var angle = 0f
                        var totalMinute = 0
                        var datenew = today

                        var anchorV = 0.0
                        var anchorU = 0.0
                        try {
                            // tiempoDetenido is hours:minutes, so "01:30" gives 90 minutes.
                            if (!vcur.tiempoDetenido.isNullOrEmpty()) {
                                val tiempoDetenido = vcur.tiempoDetenido.split(":")
                                totalMinute = (tiempoDetenido[0].toInt() * 60) + tiempoDetenido[1].toInt()
                            }

                            // Parsed with dateFormat, a different formatter from the one used for
                            // newFecha. If parsing fails, datenew stays at the current time, and
                            // the orientation step below is skipped because it sits in the same
                            // try.
                            datenew = SkyviewUtils.dateFormat.parse(vcur.fecha)

                            if (!vcur.orientacion.isNullOrEmpty()) {
                                // Info window anchor follows the marker's rotation
                                val angleRotation =
                                    (-vcur.orientacion.toFloat() * Math.PI) / 180
                                angle = vcur.orientacion.toFloat()
                                // Orientation 0 gives the anchor (0.5, 0), the top centre.
                                // Orientation 90 gives angleRotation -π/2, so anchorU is 0 and
                                // anchorV is 0.5, the left middle.
                                anchorU = sin(angleRotation) * 0.5 + 0.5
                                anchorV = -(cos(angleRotation) * 0.5 - 0.5)
                            }

                        } catch (e: Exception) {
                            println("EXCEPTION DATE FORMAT : " + e.localizedMessage)
                        }

                        // The black stop icon is used only when the report is over 48 hours old,
                        // the stop has lasted over 2880 minutes (48 hours) and speed is 0 or less.
                        // velocidad must parse as an integer; otherwise the exception skips the
                        // marker.
                        if (Date().time - datenew.time > 48 * (60 * 60 * 1000) && totalMinute > 2880 && vcur.velocidad.toInt() <= 0) {
                            mMap.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .title(title)
                                    .snippet(
                                        descripcion
                                    )
                                    .icon(
                                        BitmapDescriptorFactory.fromResource(
                                            R.drawable.ic_new_stop_black
                                        )
                                    )
                            ).showInfoWindow()
                        } else {
                            // Otherwise the icon is picked in order: a green arrow above 3 kms/hr,
                            // a dark-yellow arrow when stopped for up to 5 minutes, a red arrow
                            // for up to 25 minutes, and a red stop icon beyond that. For example,
                            // speed 0 with 10 minutes stopped gives the red arrow. Only arrows are
                            // rotated and get the rotated info-window anchor; only stop icons open
                            // their info window.
                            if (vcur.velocidad.toInt() > 3) {
                                mMap.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .title(title)
                                        .snippet(
                                            descripcion
                                        )
                                        .rotation(angle)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.mipmap.ic_direction_green
                                            )
                                        )
                                ).setInfoWindowAnchor(anchorU.toFloat(), anchorV.toFloat())
                            } else if (totalMinute <= 5) {
                                mMap.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .title(title)
                                        .snippet(
                                            descripcion
                                        )
                                        .rotation(angle)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.mipmap.ic_direction_dark_yellow
                                            )
                                        )
                                ).setInfoWindowAnchor(anchorU.toFloat(), anchorV.toFloat())
                            } else if (totalMinute <= 25) {
                                mMap.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .title(title)
                                        .snippet(
                                            descripcion
                                        )
                                        .rotation(angle)
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.mipmap.ic_direction_red
                                            )
                                        )
                                ).setInfoWindowAnchor(anchorU.toFloat(), anchorV.toFloat())
                            } else {
                                mMap.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .title(title)
                                        .snippet(
                                            descripcion
                                        )
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.ic_new_stop_red
                                            )
                                        )
                                ).showInfoWindow()
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The camera moves even when marker creation failed, since that error is
                    // caught above; the bounds builder holds only this one point.
                    builder.include(latLng)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
                    builder.build()
                } catch (e: Exception) {
                    println("exc cargarVehiculosMarkers : " + e.localizedMessage)
                }
            }
        }
    }

    /**
     * Enables the map toolbar, attaches the map buttons and draws the current vehicle; this is the
     * first point where mMap may be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isMapToolbarEnabled = true

        setUpMap()
        cargarVehiculosMarkers(mVehiculocom)
    }

    /**
     * The buttons here use mMap directly, which is why they are attached only from onMapReady.
     */
    private fun setUpMap() {
        mViewBinding.btnDatos.setOnClickListener {
            // Returns from the zone view to the vehicle marker; a tap while the marker view is
            // already shown does nothing.
            if (visibleZones) {
                mMap.clear()
                cargarVehiculosMarkers(mVehiculocom)
                visibleZones = false
            }
        }

        mViewBinding.btnZonas.setOnClickListener {
            // Draws the zone around the current vehicle only once; the flag is set even when there
            // is no vehicle.
            if (!visibleZones) {
                mVehiculocom?.let {v ->
                    cargarZonasPoligonosMap(v.longitud!!.toDouble(), v.latitud!!.toDouble())
                }
                visibleZones = true
            }
        }
    }

    /**
     * Clears the map, so the vehicle marker disappears, and adds a clickable polygon outlined in
     * colorBlueC and filled with fillColorMap, with its vertex built from the given coordinates.
     * The parameters come longitude first, while LatLng takes latitude first.
     */
    private fun cargarZonasPoligonosMap(longitud: Double, latitud: Double) {
        try {
            mMap.clear()
            val rectOptions = PolygonOptions()
                    .strokeColor(
                            ResourcesCompat.getColor(resources,
                                    R.color.colorBlueC,
                                    context?.theme
                            )
                    )
                    .fillColor(
                            ResourcesCompat.getColor(resources,
                                    R.color.fillColorMap, context?.theme
                            )
                    )
                    .strokeWidth(5f)
                    .clickable(true)
            println("LAT : $latitud LON : $longitud")
            rectOptions.add(LatLng(latitud, longitud))

            mMap.addPolygon(rectOptions)
        } catch (exc: Exception) {
            println("exc mMap.addPolygon(rectOptions) : " + exc.localizedMessage)
        }
    }
}
