/*
 * Shows a vehicle's recorded route for a chosen time window on a Google Map and replays it one
 * point at a time. onBinding reads the token and the vehicle from the navigation args and fills
 * the start and end fields with the default window. It then requests the route through
 * PlaybackViewModel and adds a SupportMapFragment whose ready callback draws every route that is
 * emitted. The play button checks the window and asks for the route again; when at least two
 * points come back, startPlayback posts a Runnable on a Handler that shows one point per tick,
 * adding markers and rows to PlaybackAdapter. list, count, handler and runnable are shared: pause
 * keeps count so resume continues from the same point, while stop and the date pickers reset it
 * and clear the map. mMap and adapterPlayback are lateinit, so the map must be ready and onBinding
 * must have built the adapter before those buttons are used.
 */
package com.weldatec.sky.skyview2018.playback

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.FragmentPlaybackBinding
import com.weldatec.sky.skyview2018.remote.response.LastKnownPosition
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.remote.response.PlaybackResponseMensaje
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import es.dmoral.toasty.Toasty
import java.util.Date

class PlaybackFragment : BaseFragment<PlaybackViewModel, FragmentPlaybackBinding>(), OnMapReadyCallback,
    PlaybackTripItemClickListener {
    override val mViewModel: PlaybackViewModel by viewModels()
    /**
     * Encoded polyline of the route's last point. It is only overwritten by a non-empty value, so
     * it can still hold the line from an earlier query.
     */
    private var encodedLine = ""
    private var dateOneEncoded = ""
    private var dateTwoEncoded = ""
    private lateinit var mapFragment: SupportMapFragment
    private var token: String? = ""
    private var latitud_double: Double? = null
    private var longitud_double: Double? = null
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private var colorAnimation: ValueAnimator? = null
    /**
     * Points of the current route. Ticks read it by index, and pause, stop and the date pickers
     * replace it with an empty list.
     */
    private var list: MutableList<PlaybackResponseMensaje>? = ArrayList()
    /**
     * Index of the next point the playback tick shows. Pause keeps it so resume continues; stop,
     * the date pickers and a new play reset it to 0.
     */
    private var count = 0
    /**
     * Last position plotted. When a tick's point has no coordinates, the camera move at that tick
     * falls back to this value.
     */
    private var destino: LatLng? = null

    private var pathDecode: List<LatLng> = ArrayList()

    private lateinit var adapterPlayback: PlaybackAdapter
    /**
     * Every emission of getVehicleInfo is appended, so repeated emissions add their entries again.
     */
    private val vehicleInfoList: MutableList<LastKnownPosition> = ArrayList()

    /**
     * Start and end of the default window. The pickers open on these dates and the picker
     * listeners overwrite them with the chosen dates.
     */
    var yesterday: Date = SkyviewUtils.yesterday
    var today: Date = SkyviewUtils.today
    var fechaD3 = ""
    var fechaD4 = ""
    var dateOne = ""
    var dateTwo = ""

    /**
     * Milliseconds between playback ticks: 1000 for 1x, 500 for 2x and 200 for 3x.
     */
    private var velocity = 1000

    private lateinit var mMap: GoogleMap
    private var mVehiculo: NewVehicle? = null
    /**
     * Null while no vehicle came in the navigation args.
     */
    private val patente get() = mVehiculo?.patente

    private var distancia_total: Double? = null
    private val args: PlaybackFragmentArgs by navArgs()


    /**
     * Inflates a new binding on every read of the property.
     */
    override val viewBinding: FragmentPlaybackBinding get() {
        return FragmentPlaybackBinding.inflate(layoutInflater)
    }

    override fun onBinding() {
        setUpLoader(mViewBinding.playbackLoader)
        token = SkyViewApp.sharedPreferences.getString("token", "")

        // Without a vehicle argument the fields stay empty and neither request below is sent.
        args.vehiculo?.let {
            mVehiculo = it
            try {
                dateOne = SkyviewUtils.formatDate.format(yesterday)
                // Spaces become %20 for the query string. dateOneEncoded and dateTwoEncoded are the values used by
                // the request in setUpObservers.
                dateOneEncoded = dateOne.replace(" ", "%20")
                dateTwo = SkyviewUtils.formatDate.format(today)
                dateTwoEncoded = dateTwo.replace(" ", "%20")
                // fechaD3 and fechaD4 hold the same two dates, parsed and re-printed with
                // SkyviewUtils.fmt.
                val date1 = SkyviewUtils.fmt.parse(dateOne)
                fechaD3 = SkyviewUtils.fmt.format(date1)
                val date2 = SkyviewUtils.fmt.parse(dateTwo)
                fechaD4 = SkyviewUtils.fmt.format(date2)
                mViewBinding.txtFechaInicio.text = dateOne
                mViewBinding.txtFechaFin.text = dateTwo
            } catch (excepcion: Exception) {
                println("date error : " + excepcion.localizedMessage)
            }
            mViewBinding.txtPatente.text = mVehiculo?.patente
        }
        // This first request puts dateOne and dateTwo into the path as they are, with spaces. The
        // request repeated in setUpObservers uses the %20 versions.
        token?.let {
            mVehiculo?.avSerie?.let { avSerie ->
                mViewModel.getPlaybackData(
                    "trayectovehiculorangodl?tk=" + token + "&avserie=" + avSerie + "&fecha=" + dateOne + "&fecha2=" + dateTwo
                )
                mViewModel.getLastKnownPositionData(it, avSerie)
            }
        }

        // The toString of the activity's topmost fragment becomes the back-stack name of the map
        // transaction.
        val actualFm = activity?.supportFragmentManager?.fragments?.last()

        mapFragment = SupportMapFragment.newInstance()
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.playback_map, mapFragment)
            ?.addToBackStack(actualFm.toString())?.commit()

        // The map arrives asynchronously, so mMap is only set once this lambda runs. Clicks that
        // touch mMap before then hit an uninitialized lateinit.
        mapFragment.getMapAsync { googleMap ->
            mMap = googleMap
            mMap.uiSettings.isMapToolbarEnabled = true

            // Until a play click removes it, this observer replaces list on every emission and
            // draws the whole route at once: a polyline plus one marker per point.
            mViewModel.getPlaybackMensaje.observe(this) { newList ->
                list = newList.toMutableList()
                drawPath(list)
                setIconByVelocityAndColorInitial(mMap, list!!)
            }

        }

        // Builds the adapter that the clicks, the pickers and the playback ticks all use, so this
        // must run before setUpListeners gives the user any of them.
        list?.let { cargarRecyclerViewPlayback(it) }
        setUpObservers()
        setUpListeners()
    }

    /**
     * Wires the speed, play, pause, stop, resume, expand and date-picker controls. They all share
     * list, count, handler and runnable with startPlayback.
     */
    private fun setUpListeners() {
        mViewBinding.btn1x.setOnClickListener {
            velocity = 1000
        }
        mViewBinding.btn2x.setOnClickListener {
            velocity = 500
        }
        mViewBinding.btn3x.setOnClickListener {
            velocity = 200
        }

        // Validates the window, requests the route for the entered dates and replaces the map
        // observer with one that starts playback when the answer arrives.
        mViewBinding.btnReproducir.setOnClickListener {
            list = ArrayList()
            adapterPlayback.clearData()

            var fechaFin = Date()

            try {
                // If parsing fails, fechaFin stays at the current time, so the future-date check
                // passes.
                fechaFin = SkyviewUtils.formatDate.parse(mViewBinding.txtFechaFin.text.toString())
            } catch (excepcion: Exception) {
                println("EXCEPTION DATE FORMAT : " + excepcion.localizedMessage)
            }

            val now = Date()

            println("RESULT BETWEEN now.getTime()-convertedDate.getTime() : " + (now.time - fechaFin.time))

            // A negative difference means the end date lies in the future, e.g. now 12:00 and end
            // 13:00 gives -3,600,000 ms.
            if ((now.time - fechaFin.time) < 0) {
                Toasty.warning(requireContext(), "Fecha fin debe ser menor a la fecha actual!", Toast.LENGTH_SHORT, true)
                    .show()
            } else {
                var fechaInicio = Date()
                try {
                    fechaInicio = SkyviewUtils.formatDate.parse(mViewBinding.txtFechaInicio.text.toString())

                } catch (excepcion: Exception)
                {
                    println("EXCEPTION DATE FORMAT : " + excepcion.localizedMessage)
                }

                // 14,400,000 ms is the four hours named in the warning. For example, 10:00 to
                // 15:00 gives 18,000,000 ms, which is rejected. If the start date fails to parse,
                // fechaInicio is the current time and usually lands in the negative branch.
                if ((fechaFin.time - fechaInicio.time) > 14400000) {
                    Toasty.warning(
                        requireContext(),
                        "Consulta máxima de periodo 4 horas!",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()

                } else if ((fechaFin.time - fechaInicio.time) < 0)
                {
                    Toasty.warning(
                        requireContext(),
                        "La fecha inicio no puede ser posterior a la fecha fin!",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
                else {

                    token?.let {

                        // The field texts are URL-encoded here the same way dateOneEncoded is in
                        // onBinding.
                        val fecha1 = mViewBinding.txtFechaInicio.text.toString().replace(" ", "%20")
                        val fecha2 = mViewBinding.txtFechaFin.text.toString().replace(" ", "%20")
                        mVehiculo?.avSerie?.let { avSerie ->
                            mViewModel.getPlaybackData(
                                "trayectovehiculorangodl?tk=" + it + "&avserie=" + avSerie + "&fecha=" + fecha1 + "&fecha2=" + fecha2
                            )
                        }
                    }

                    // Runs on every emission of getPlaybackMensaje except the list kept from
                    // before this click, which observe delivers at once. Playback only starts when
                    // the list holds at least two points. The observers of earlier clicks go first,
                    // so one emission starts one replay.
                    val anterior = mViewModel.getPlaybackMensaje.value
                    mViewModel.getPlaybackMensaje.removeObservers(this)
                    mViewModel.getPlaybackMensaje.observe(this) { newList ->
                        if (newList === anterior) return@observe
                        list = newList.toMutableList()
                        var cont = 0
                        // Only on the last pass of the loop does cont equal the size, so the block
                        // below runs once per emission, with vehicle being the same element that
                        // newList.last() returns.
                        if (list!!.size > 0) {
                            for (vehicle in list!!) {
                                cont++
                                SkyViewLogger.d("playback", "list ${list!!.size}")
                                if (cont == list!!.size)  {

                                    try {
                                        // A null coordinate leaves destino null, and the !! below
                                        // then throws into the catch, so no goal marker or line is
                                        // drawn.
                                        val latitudMeta = newList.last().latitud?.toDouble()
                                        val longitudMeta = newList.last().longitud?.toDouble()
                                        destino = if (latitudMeta != null && longitudMeta != null) {
                                            LatLng(latitudMeta, longitudMeta)
                                        } else {
                                            null
                                        }

                                        mMap.addMarker(
                                            MarkerOptions().position(destino!!).title("Meta").icon(
                                                BitmapDescriptorFactory.fromResource(R.drawable.ic_race_flag)
                                            )
                                        )

                                        if (!vehicle.encodedLine.isNullOrEmpty()) encodedLine = vehicle.encodedLine
                                        println("encodedLine $encodedLine")

                                        // An empty encodedLine decodes to no points. build() then
                                        // throws for empty bounds and the catch skips the camera
                                        // fit.
                                        pathDecode = PolyUtil.decode(encodedLine)
                                        mMap.addPolyline(
                                            PolylineOptions().width(3f).color(resources.getColor(R.color.colorRojo2)).geodesic(true).addAll(pathDecode)
                                        )

                                        val builder = LatLngBounds.Builder()
                                        for (latLng in pathDecode) {
                                            builder.include(LatLng(latLng.latitude, latLng.longitude))
                                        }

                                        val bounds = builder.build()
                                        val padding = 50
                                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)

                                        // The camera fit waits for the map-loaded callback, so it
                                        // needs the map to have finished loading.
                                        mMap.setOnMapLoadedCallback {
                                            mMap.animateCamera(cameraUpdate)
                                        }


                                    }  catch (exc: Exception) {
                                        println("exc map polyutil : "+ exc.localizedMessage)
                                    }


                                }
                            }
                        }

                        // With 0 or 1 point only the alert is shown. With 2 or more the map and
                        // rows are cleared, both play buttons are disabled and the replay starts
                        // from index 0.
                        if (list?.size == 0 || list?.size == 1) {
                            alertaMensaje("Alerta!","No hay puntos de trayecto para esas fechas seleccionadas.")
                        } else {
                            SkyViewLogger.d("playback", "list size not zero or one")
                            mViewBinding.btnReproducir.isEnabled = false
                            mViewBinding.btnReanudar.isEnabled = false
                            count = 0
                            mMap.clear()
                            adapterPlayback.clearData()
                            startPlayback()
                            animacionBloquearPantalla()
                            mViewBinding.scrollView.smoothScrollTo(0, 700)
                        }
                    }
                }

            }

        }

        // Removes the pending tick but keeps count and the markers drawn so far, so resume
        // continues from the next point.
        mViewBinding.btnPausa.setOnClickListener {
            mViewBinding.btnReproducir.isEnabled = true
            try {
                // Before any playback runnable is null, and the !! throws into the catch.
                handler!!.removeCallbacks(runnable!!)
            } catch (excepcion: Exception) {
                println("exception finish playbakc remove callback : " + excepcion.localizedMessage)
            }
            mViewBinding.btnReanudar.isEnabled = true
            colorAnimation?.apply { if (isRunning) end() }
            mViewBinding.txtPatente.text = patente
        }

        // Stops the tick and resets everything. list is emptied first, so the marker call at the
        // end draws nothing and leaves a cleared map.
        mViewBinding.btnDetener.setOnClickListener {
            list = ArrayList()
            adapterPlayback.clearData()
            mViewBinding.btnReproducir.isEnabled = true
            try {
                handler!!.removeCallbacks(runnable!!)
            } catch (excepcion: Exception) {
                println("exception finish playbakc remove callback : " + excepcion.localizedMessage)
            }
            mViewBinding.btnReanudar.isEnabled = true
            count = 0
            colorAnimation?.apply { if (isRunning) end() }
            mViewBinding.txtPatente.text = patente
            mMap.clear()
            list?.let { it1 -> setIconByVelocityAndColorInitial(mMap, it1) }
        }

        // Restarts ticking from the current count. startPlayback draws the path again and reads
        // velocity anew, so a speed chosen while paused applies from here.
        mViewBinding.btnReanudar.setOnClickListener {
            mViewBinding.btnReproducir.isEnabled = false
            mViewBinding.btnReanudar.isEnabled = false
            startPlayback()
            animacionBloquearPantalla()
        }

        // Toggles the panel below the map between shown and gone, and swaps the button icon to
        // match.
        mViewBinding.imgExpand.setOnClickListener {

            try {
                if (mViewBinding.scrollView.visibility == View.VISIBLE) {
                    mViewBinding.scrollView.visibility = View.GONE
                    mViewBinding.imgExpand.background = context?.let { it1 ->  ContextCompat.getDrawable(it1,R.drawable.ic_half_screen) }
                } else {
                    mViewBinding.scrollView.visibility = View.VISIBLE
                    mViewBinding.imgExpand.background = context?.let { it1 ->  ContextCompat.getDrawable(it1,R.drawable.ic_expand_screen) }
                }
            } catch ( exc : Exception) {
                println("Exc imgExpand : "+exc.localizedMessage)
            }

        }

        // The picker opens on yesterday, which listenerInicio overwrites, so it reopens on the
        // last chosen start.
        mViewBinding.btnModificarInicio.setOnClickListener {
            try {
                SlideDateTimePicker.Builder(parentFragmentManager)
                    .setListener(listenerInicio)
                    .setInitialDate(yesterday)
                    .build()
                    .show()
            } catch (exception : Exception) {
                println("Error en Slide date time listenerInicio: ${exception.localizedMessage}")
            }
        }

        mViewBinding.btnModificarFin.setOnClickListener {
            try {
                SlideDateTimePicker.Builder(parentFragmentManager)
                    .setListener(listenerFin)
                    .setInitialDate(today)
                    .build()
                    .show()
            } catch (exception : Exception) {
                println("Error en Slide date time listenerFin: ${exception.localizedMessage}")
            }
        }


    }

    /**
     * Writes the chosen start into the field, then resets playback exactly as the stop button
     * does. The new window is only queried on the next play click.
     */
    private val listenerInicio = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            yesterday = date

            mViewBinding.txtFechaInicio.text = SkyviewUtils.formatDate.format(date)

            list = ArrayList()
            adapterPlayback.clearData()
            mViewBinding.btnReproducir.isEnabled = true
            try {
                handler!!.removeCallbacks(runnable!!)
            } catch (excepcion: Exception) {
            }
            mViewBinding.btnReanudar.isEnabled = true
            count = 0
            colorAnimation?.apply { if (isRunning) end() }
            mViewBinding.txtPatente.text = patente
            mMap.clear()
            list?.let { it1 -> setIconByVelocityAndColorInitial(mMap, it1) }

        }

    }

    /**
     * Same as listenerInicio, but for the end date and the today field.
     */
    private val listenerFin = object : SlideDateTimeListener() {
        override fun onDateTimeSet(date: Date) {
            today = date

            mViewBinding.txtFechaFin.text = SkyviewUtils.formatDate.format(date)

            list = ArrayList()
            adapterPlayback.clearData()
            mViewBinding.btnReproducir.isEnabled = true
            try {
                handler!!.removeCallbacks(runnable!!)
            } catch (excepcion: Exception) {
            }
            mViewBinding.btnReanudar.isEnabled = true
            count = 0
            colorAnimation?.apply { if (isRunning) end() }
            mViewBinding.txtPatente.text = patente
            mMap.clear()
            list?.let { it1 -> setIconByVelocityAndColorInitial(mMap, it1) }
        }

    }
    /**
     * Adds one polyline through every point whose latitude and longitude are both non-blank. With
     * no such point, no polyline is added.
     */
    private fun drawPath(list: List<PlaybackResponseMensaje>?) {

        val polylineOptions = drawPathConstruct()
        var esUsable = false

        if (list != null) {
            for (vehiculo in list) {
                val latitud = vehiculo.latitud
                if (latitud.isNullOrBlank()) continue
                val longitud = vehiculo.longitud
                if (longitud.isNullOrBlank()) continue

                esUsable = true
                polylineOptions.add(LatLng(latitud.toDouble(), longitud.toDouble()))
            }
        }

        if (esUsable) {
            mMap.addPolyline(polylineOptions)
        }
    }

    /**
     * Red geodesic polyline options. Without an attached context the color is left at the library
     * default.
     */
    private fun drawPathConstruct(): PolylineOptions {
        val polyline = PolylineOptions()
        polyline.geodesic(true)

        context?.let { polyline.color(ContextCompat.getColor(it, R.color.colorRojo3)) }

        return polyline
    }

    /**
     * Inicia la reproducción del trayecto, mostrando un punto de la lista cada `velocity` milisegundos.
     */
    private fun startPlayback() {

        distancia_total = 0.0
        // velocity is read once here, so speed buttons pressed during a replay only apply from the
        // next start or resume. For example, at 3x, 50 points take about 10 s.
        val milisegundos = velocity
        // A new Handler on the calling thread's looper replaces the field. Pause, stop and
        // onDetach remove callbacks from this instance.
        handler = Handler()

        list?.let { drawPath(it) }

        // One tick: shows point count, then posts itself again. When the end is reached it
        // finishes instead.
        runnable = Runnable {

            // Clears every pending post on this handler, so only one chain of ticks survives even
            // when several posts are queued.
            handler!!.removeCallbacksAndMessages(null)

            list?.let {
                // The last point is never shown as a tick. With 5 points, ticks show indices 0 to
                // 3, and the tick with count 4 takes the finish branch.
                if (count < (it.size - 1)) {

                    val vehiculo = it[count]

                    val x = vehiculo.latitud
                    if (!x.isNullOrEmpty()) {
                        val y = vehiculo.longitud

                        if (!y.isNullOrEmpty()) {
                            latitud_double = x.toDouble()
                            longitud_double = y.toDouble()
                            destino = LatLng(latitud_double!!, longitud_double!!)

                            val parseado = SkyviewUtils.formatDate.parse(vehiculo.evfecha)
                            val parseado2 = SkyviewUtils.formatDate.format(parseado!!)
                            val parseado3 = SkyviewUtils.fmt.parse(parseado2)
                            val puntoEnString = SkyviewUtils.datefmt.format(parseado3!!) + " a " + vehiculo.velocidad + " km/hr"

                            // With the switch off, no marker is drawn, but the row and the camera
                            // still advance.
                            if (mViewBinding.switchIcons.isChecked) {
                                if (vehiculo.color != null) {
                                    // Icon by color: 3 is an unrotated stop icon, 2 and 1 a red
                                    // arrow and 0 a green arrow. The arrows are rotated by
                                    // orientacion. Any other value or null draws nothing.
                                    when (vehiculo.color?.toInt()) {
                                        3 -> {
                                            mMap.addMarker(MarkerOptions().position(destino!!).title(puntoEnString))
                                                ?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_new_stop_red))

                                        }
                                        2 -> {
                                            mMap.addMarker(MarkerOptions().position(destino!!).rotation(vehiculo.orientacion!!.toFloat()).title(puntoEnString))
                                                ?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_direction_red))

                                        }
                                        1 -> {
                                            mMap.addMarker(MarkerOptions().position(destino!!).rotation(vehiculo.orientacion!!.toFloat()).title(puntoEnString))
                                                ?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_direction_red))

                                        }
                                        0 -> {
                                            mMap.addMarker(MarkerOptions().position(destino!!).rotation(vehiculo.orientacion!!.toFloat()).title(puntoEnString))
                                                ?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_direction_green))

                                        }
                                    }
                                }
                            }

                        }
                    }

                    // New rows go in at position 0 and the list scrolls there, so the newest point
                    // is always on top.
                    adapterPlayback.addDataZero(vehiculo)
                    mViewBinding.recyclerViewPlayback.scrollToPosition(0)
                    destino?.let { it1 -> mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it1, 14F)) }

                    count += 1
                    handler!!.postDelayed(runnable!!, milisegundos.toLong())

                } else {
                    try {
                        handler!!.removeCallbacksAndMessages(null)
                    } catch (excepcion: Exception) {
                        println("exception finish playback remove callback : " + excepcion.localizedMessage)
                    }
                    mViewBinding.btnReproducir.isEnabled = true
                    colorAnimation!!.end()
                    mViewBinding.txtPatente.text = patente

                    list?.let { lista ->
                        setIconByVelocityAndColorInitial(mMap, lista)
                    }

                    var kmFullString: String
                    try {
                        // Sums the per-point distancias and divides by 1000, e.g. 500 and 1250
                        // give 1.75 and the text "1.75". If any distancia is null, the fallback
                        // prints distancia_total, still 0.0 from the start of startPlayback.
                        distancia_total = it.sumOf { punto -> punto.distancia!!.toDouble() } / 1000
                        kmFullString = String.format("%.2f", distancia_total)
                    } catch (e: Exception) {
                        kmFullString = distancia_total.toString()
                        println("exception pasar a kilometros metros distancia_total : " + e.localizedMessage)
                    }

                    // Only reached with a non-empty list, because an empty list fails the tick
                    // test and lands here too.
                    if (it.isNotEmpty()) {
                        alertaMensaje("Trayecto Finalizado!", "Ha completado el trayecto con $kmFullString kilómetros recorridos, desde ${it[0].direccion} hasta ${it[it.size-1].direccion}.")
                    }
                }
            }
        }

        // Two first posts are queued. Whichever runs first removes the other at the top of the
        // tick.
        handler!!.postAtTime(runnable!!, System.currentTimeMillis() + milisegundos)
        handler!!.postDelayed(runnable!!, milisegundos.toLong())
    }


    /**
     * Marks the plate text as playing and blinks it from red to white every 1200 ms, repeating
     * until end or cancel is called.
     */
    private fun animacionBloquearPantalla() {
        mViewBinding.txtPatente.text = "$patente - Reproduciendo"
        val colorFrom = Color.RED
        val colorTo = Color.WHITE
        colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation?.duration = 1200

        colorAnimation?.addUpdateListener { animator ->
            mViewBinding.txtPatente.setTextColor(animator.animatedValue as Int)
        }

        colorAnimation?.repeatCount = ValueAnimator.INFINITE
        colorAnimation?.start()
    }

    /**
     * Each vehicle-info emission re-sends the route request, using the dates encoded in onBinding
     * rather than the current field texts.
     */
    private fun setUpObservers() {
        mViewModel.getVehicleInfo.observe(this) {
            vehicleInfoList.addAll(it)
            token?.let { token ->
                mVehiculo?.avSerie?.let { avSerie ->
                    mViewModel.getPlaybackData(
                        "trayectovehiculorangodl?tk=" + token + "&avserie=" + avSerie + "&fecha=" + dateOneEncoded + "&fecha2=" + dateTwoEncoded
                    )
                }
            }
        }
    }

    /**
     * Draws a marker for every point that has both coordinates. The icon rules match the playback
     * tick, but this does not depend on the icon switch.
     */
    private fun setIconByVelocityAndColorInitial(
        mMap: GoogleMap,
        vehicleList: List<PlaybackResponseMensaje>
    ) {
        for (vehiculo in vehicleList) {
            val latitud = vehiculo.latitud
            if (latitud.isNullOrEmpty() || vehiculo.longitud.isNullOrEmpty()) continue
            val longitud = vehiculo.longitud.toDouble()
            val latLng = LatLng(latitud.toDouble(), longitud)

            val parseado = SkyviewUtils.formatDate.parse(vehiculo.evfecha)
            val parseado2 = SkyviewUtils.formatDate.format(parseado!!)
            val parseado3 = SkyviewUtils.fmt.parse(parseado2)
            val puntoEnString = SkyviewUtils.datefmt.format(parseado3!!) + " a " + vehiculo.velocidad + " km/hr"

            // The mapping matches the tick in startPlayback. Points whose color is null or outside
            // 0 to 3 get no marker.
            when (vehiculo.color?.toInt()) {
                3 -> {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).title(puntoEnString)
                    )?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_new_stop_red))
                }
                2 -> {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).rotation(vehiculo.orientacion!!.toFloat()).title(puntoEnString)
                    )?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_direction_red))
                }
                1 -> {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).rotation(vehiculo.orientacion!!.toFloat()).title(puntoEnString)
                    )?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_direction_red))
                }
                0 -> {
                    mMap.addMarker(
                        MarkerOptions().position(latLng).rotation(vehiculo.orientacion!!.toFloat()).title(puntoEnString)
                    )?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_direction_green))
                }
            }

            // The camera moves once per drawn point, so it ends on the last point with
            // coordinates, at zoom 8. An empty list leaves the camera unchanged.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8F))
        }
    }

    /**
     * The adapter receives the list passed in. Later reassignments of the list field do not reach
     * it; rows are added and cleared through adapterPlayback calls.
     */
    private fun cargarRecyclerViewPlayback(playbackResponseList: MutableList<PlaybackResponseMensaje>) {
        adapterPlayback = PlaybackAdapter(
                requireContext(),
                playbackResponseList,
                this,
        )
        mViewBinding.recyclerViewPlayback.adapter = adapterPlayback
    }

    /**
     * Centres the map on the tapped row at zoom 16. A missing coordinate throws at latLng!!, is
     * caught, and leaves the camera where it was.
     */
    override fun onPlaybackTripItemClick(playbackResponse: PlaybackResponseMensaje) {

        try {
            val latitud = playbackResponse.latitud?.toDouble()
            val longitud = playbackResponse.longitud?.toDouble()
            val latLng = if (latitud != null && longitud != null) LatLng(latitud, longitud) else null
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 16F))
        } catch (excepcion: Exception) {
            println("exc onPuntoTrayectoItemClick " + excepcion.localizedMessage)
        }
    }

    /**
     * Stops the plate's blinking and removes the pending tick, so neither touches the binding and
     * map after detach.
     */
    override fun onDetach() {
        colorAnimation?.cancel()
        try {
            // Throws into the empty catch when no playback has ever set runnable.
            handler!!.removeCallbacks(runnable!!)
        } catch (excepcion: Exception) {
        }
        super.onDetach()
    }

    /**
     * Shows a dialog with a custom layout whose accept button dismisses it. The cast needs the
     * fragment to be attached to an Activity.
     */
    private fun alertaMensaje(titulo: String, mensaje: String) {
        val activity = context as Activity
        val builder = AlertDialog.Builder(activity)

        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_alerta_mensaje, null)
        builder.setView(view)

        val txtTitulo = view.findViewById<TextView>(R.id.txtTitulo)
        val txtMensaje = view.findViewById<TextView>(R.id.txtMensaje)
        val btnCerrar = view.findViewById<Button>(R.id.btnAceptar)

        txtTitulo.text = titulo
        txtMensaje.text = mensaje

        val alert = builder.create()
        alert.show()

        btnCerrar.setOnClickListener { alert.dismiss() }
    }

    /**
     * Stores the given map and clears it of markers and lines.
     */
    override fun onMapReady(p0: GoogleMap) {
        mMap = p0
        mMap.clear()
    }


    companion object {
        const val TAG = "PlaybackFragment"
    }
}
