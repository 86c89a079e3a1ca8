/*
 * Shows the details of one trip chosen from a list passed in the navigation arguments, and draws
 * that trip's encoded route on a Google map. The user can switch trips with a dropdown of
 * start/end date labels or with back and forward buttons. Each switch replaces the shared
 * `tripMsg`, then calls `setUpView` and `addPolylines` in that order. `addPolylines` reads `mMap`,
 * which is only set once `onMapReady` runs, so the first route is drawn from that callback.
 */
package com.weldatec.sky.skyview2018.tramos

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.FragmentTripDetailsBinding
import com.weldatec.sky.skyview2018.main.ListViewAdapter
import com.weldatec.sky.skyview2018.main.MainActivityViewModel
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import es.dmoral.toasty.Toasty

class TripDetailsFragment() : BaseFragment<MainActivityViewModel, FragmentTripDetailsBinding>(),
    OnMapReadyCallback {
    companion object {
        const val TAG = "TripDetailsFragment"
    }

    private var arrayAdapter: ListViewAdapter? = null
    private lateinit var mMap: GoogleMap
    private lateinit var tripMsg: TripMensaje
    /**
     * Maps each dropdown label to its trip; two trips with the same label keep only the later one,
     * so the dropdown then shows a single entry for both.
     */
    private var tripHashMap: HashMap<String, TripMensaje> = HashMap()
    private val args: TripDetailsFragmentArgs by navArgs()
    private var list: List<TripMensaje> = listOf()
    override val mViewModel: MainActivityViewModel by viewModels()
    private var newList: List<String> = listOf()
    private var pathDecode: List<LatLng> = listOf()
    private var encodedLine: String = ""
    /**
     * Lets `onMapReady` draw the route only on its first call; later switches draw through the
     * listeners instead.
     */
    var firstTime = true
    /**
     * Dropdown items, indexed by the position the click listener receives.
     */
    private var newDateList: MutableList<String> = mutableListOf()
    override fun onBinding() {
        setUpLoader(mViewBinding.tripsDetailsLoader)
        if (args.tripList.isNotEmpty()) {
            list = args.tripList.toList()
            tripMsg = args.tripMesanje
            if (list.isNotEmpty()) {
                list.forEach { mensaje ->
                    val diaInicio = SkyviewUtils.formatDate.parse(mensaje.diaInicio)
                    val diaFin = SkyviewUtils.formatDate.parse(mensaje.diaFin)
                    tripHashMap.put(
                        "Inicio: ${SkyviewUtils.datefmt.format(diaInicio)}\nFin:${
                            SkyviewUtils.datefmt.format(
                                diaFin
                            )
                        }", mensaje
                    )
                }
                // Labels follow `HashMap` iteration order, so the dropdown need not match the
                // order of `list`.
                tripHashMap.keys.forEach { etiqueta ->
                    newDateList.add(etiqueta)
                }
            }
            val adapter =
                ArrayAdapter(requireContext(), R.layout.list_item, newDateList)
            mViewBinding.actvList.setAdapter(adapter)
            // Position `i` indexes `newDateList`, the same list given to the adapter, so the label
            // maps back to its trip.
            mViewBinding.actvList.setOnItemClickListener { adapterView, view, i, l ->
                val viaje = newDateList[i]
                if (tripHashMap[viaje] != null) {
                    tripMsg = tripHashMap[viaje]!!
                    setUpView(tripMsg)
                    addPolylines()
                }
            }

            // Fills the text views for the initial trip now; its route waits for the map callback.
            setUpView(tripMsg)
            val mapFragment: SupportMapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction().replace(R.id.trip_map, mapFragment)
                .commit();
            mapFragment.getMapAsync(this@TripDetailsFragment)
            SkyViewLogger.d("Map", "getMapAsync")
        }

        setUpListeners()
        setUpObservers()
    }

    private fun setUpObservers() {
        // Only replaces the list that back/forward walk through; the dropdown labels and
        // `tripHashMap` are not rebuilt.
        mViewModel.getTripList.observe(this) { tripList ->
            if (tripList.isNotEmpty() && tripList != list) {
                list = tripList
            }
        }
    }

    private fun setUpView(tripMsg: TripMensaje) {
        with(mViewBinding) {
            // Reverse lookup of the label whose trip equals `tripMsg`; with no match the nullable
            // key becomes the text "null".
            actvList.setText(tripHashMap.entries.firstOrNull { it.value == tripMsg }?.key.toString())
            Log.d("actvList", tripHashMap.entries.firstOrNull { it.value == tripMsg }?.key.toString())
            // Each view is written only when its field is non-empty, so a blank field leaves the
            // previous trip's text on screen.
            if (tripMsg.tiempo.isNotEmpty()) tvDurationDetails.text =
                "Duración: ${tripMsg.tiempo}"
            if (tripMsg.diaInicio.isNotEmpty()) tvDateDetails.text =
                SkyviewUtils.datefmt.format(SkyviewUtils.formatDate.parse(tripMsg.diaInicio))
            // `dropLast(3)` cuts the last three characters, for example "08:15:30" becomes
            // "08:15".
            if (tripMsg.inicio.isNotEmpty()) tvStartDetails.text =
                "${tripMsg.horaInicio.dropLast(3)} - ${tripMsg.horaFin.dropLast(3)}"
            if (tripMsg.distancia.isNotEmpty()) tvDistance.text =
                "Distancia: ${tripMsg.distancia} kms"
            if (tripMsg.inicioDireccion.isNotEmpty()) {
                tvDetails1.text = tripMsg.inicioDireccion
                // The polygon name is added on a second line only when the address is also
                // present.
                if (tripMsg.inicioPoligono.isNotEmpty()) {
                    tvDetails1.text = "${tripMsg.inicioDireccion}\n ${tripMsg.inicioPoligono}"
                }
            }
            if (tripMsg.finDireccion.isNotEmpty()) {
                if (tripMsg.finPoligono.isNotEmpty()) {
                    tvDetails2.text = "${tripMsg.finDireccion}\n ${tripMsg.finPoligono}"
                } else {
                    tvDetails2.text = tripMsg.finDireccion
                }
            }
            if (tripMsg.horaFin.isNotEmpty()) tvDetailsFin.text = tripMsg.horaFin
            if (tripMsg.horaInicio.isNotEmpty()) tvDetailsInicio.text = tripMsg.horaInicio
            if (tripMsg.velocidadMaxima != null) ivPVelocity.text =
                "${tripMsg.velocidadMaxima}"
            if (tripMsg.velocidadProm != null) ivPVelocity2.text = tripMsg.velocidadProm
            if (tripMsg.tiempoDetenido != null) ivPTiempo.text =
                tripMsg.tiempoDetenido.dropLast(3)
            if (tripMsg.tiempoMovimiento != null) ivPTiempoM.text =
                tripMsg.tiempoMovimiento.dropLast(3)
            if (tripMsg.distancia != null) ivPDis.text =
                tripMsg.distancia
        }

    }

    private fun setUpListeners() {
        with(mViewBinding) {
            back.setOnClickListener {
                // Finds the current trip by equality and steps to the one before it. The scan goes
                // on after a move, but the new trip sits at a lower index, so it is not matched
                // again.
                for (x in 0..list.size - 1) {
                    if (list[x] == tripMsg) {
                        if (x > 0) {
                            tripMsg = list[x - 1]
                            setUpView(tripMsg)
                            addPolylines()
                        } else {
                            Toasty.normal(requireContext(), "No trips before this!").show()
                        }
                    }
                }
            }
            forward.setOnClickListener {
                for (x in 0..list.size - 1) {
                    if (list[x] == tripMsg) {
                        // At the last index nothing changes and a toast is shown instead.
                        if (x < list.size - 1) {
                            tripMsg = list[x + 1]
                            setUpView(tripMsg)
                            addPolylines()
                            // Stop here so the new trip is not matched again further on
                            break
                        } else {
                            Toasty.normal(requireContext(), "No trips after this!").show()
                        }
                    }
                }
            }

        }
    }


    /**
     * Returns a freshly inflated binding on every read.
     */
    override val viewBinding: FragmentTripDetailsBinding
        get() = FragmentTripDetailsBinding.inflate(layoutInflater)

    /**
     * Stores the map, clears it and enables the map toolbar before the first route is drawn.
     */
    override fun onMapReady(p0: GoogleMap) {
        SkyViewLogger.d("Map", "onMapReady")
        mMap = p0
        p0.clear()
        mMap.uiSettings.isMapToolbarEnabled = true
        if (firstTime) addPolylines()
        firstTime = false

    }


    private fun addPolylines() {
        // Posting to the main looper runs the map drawing on the main thread after the current
        // work finishes.
        Handler(Looper.getMainLooper()).post {
            // With an empty encoded string the map is not cleared, so the previous route stays
            // visible.
            if (tripMsg.encoded.isNotEmpty()) {
                //Get the String for encoded line
                encodedLine = tripMsg.encoded
                println("encodedLine $encodedLine")
                // Clear the map
                mMap.clear()

                // Decode the encoded line to inject it into the map.
                pathDecode = PolyUtil.decode(encodedLine)
                SkyViewLogger.d("Map", "path decode: $pathDecode")
                // Rebuilds each decoded point as a new `LatLng` for the polyline.
                var path: ArrayList<LatLng> = ArrayList<LatLng>()
                for (location in pathDecode)
                    path.add(LatLng(location.latitude, location.longitude))

                // Draws a 10-pixel geodesic line in `colorRojo2`.
                mMap.addPolyline(PolylineOptions().addAll(path).width(10f).geodesic(true).color(resources.getColor(R.color.colorRojo2)))

                // Zoom on the decoded polyline into the mapView
                val bounds = LatLngBounds.builder()
                pathDecode.forEach { bounds.include(LatLng(it.latitude, it.longitude)) }
                // Fits the camera to every decoded point with 50 pixels of padding, then animates
                // to it once the map reports it has loaded.
                val update: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 50)
                mMap.setOnMapLoadedCallback { mMap.animateCamera(update) }
            }
        }
    }
}
