/*
 * Shows a list of trips passed in as a navigation argument, and each row draws that trip's encoded
 * route on a small map. onBinding copies the argument array into list, which the adapter and every
 * row read by position. Each ViewHolder creates its MapView once and waits for onMapReady.
 * setMapLocation draws only once the map is ready and a trip is bound, so whichever of bindView or
 * onMapReady runs second does the drawing. Recycled rows are wiped through clearView, and tapping
 * a row opens the details screen with the chosen trip and the full list.
 */
package com.weldatec.sky.skyview2018.tramos

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.FragmentTripListBinding
import com.weldatec.sky.skyview2018.main.MainActivityViewModel
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import es.dmoral.toasty.Toasty

/**
 * The fragment is its own TripItemClickListener: it hands itself to MapAdapter, which forwards row
 * taps to onTripItemClick.
 */
class TripListFragment : BaseFragment<MainActivityViewModel, FragmentTripListBinding>(),
    TripItemClickListener {

    private lateinit var mapAdapter: RecyclerView.Adapter<MapAdapter.ViewHolder>
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter's item count and bindView's positions both index into this copy of the argument,
     * so it must be filled before the adapter is attached.
     */
    private var list: List<TripMensaje> = listOf()

    companion object {
        const val TAG = "TripListFragment"
    }

    override val mViewModel: MainActivityViewModel by viewModels()
    private val args: TripListFragmentArgs by navArgs()
    /**
     * This field and encodedLine are shared by all rows, and each posted draw overwrites them with
     * the route it is drawing.
     */
    private var pathDecode: List<LatLng> = listOf()
    private var encodedLine: String = ""
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun onBinding() {

        // This is set first because the adapter reads its size as soon as it is attached.
        list = args.tripList.toList()

        this.setUpLoader(mViewBinding.tripsListLoader)

        mViewBinding.rvTrips.layoutManager = LinearLayoutManager(requireContext())

        // With an empty list no adapter is attached, so the RecyclerView shows nothing and
        // mapAdapter stays uninitialized.
        if (list.isNotEmpty()) {
            mapAdapter = MapAdapter(this)
            mViewBinding.rvTrips.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mapAdapter
                // Each recycled row goes through clearView, so its map stops showing the trip it
                // held before.
                setRecyclerListener(recycleListener)
            }
        } else {
            Toasty.normal(requireContext(), "List is empty!").show()
        }

        mViewBinding.btnBack.setOnClickListener {
            findNavController().navigate(R.id.action_tripListFragment_to_newTripFragment)
        }
    }

    private val recycleListener = RecyclerView.RecyclerListener { holder ->
        (holder as MapAdapter.ViewHolder).clearView()
    }

    override val viewBinding: FragmentTripListBinding get() =
        FragmentTripListBinding.inflate(layoutInflater)

    /**
     * A null trip is ignored, and a navigation exception is caught and printed instead of thrown.
     * The whole list goes along with the trip to the details screen.
     */
    override fun onTripItemClick(tripMensaje: TripMensaje?) {
        try {
            tripMensaje?.let {
                val action =
                    TripListFragmentDirections.actionTripListFragmentToTripDetailsFragment(
                        tripMensaje,
                        list.toTypedArray()
                    )
                Navigation.findNavController(mViewBinding.root).navigate(action)
            }
        } catch (e: Exception) {
            println("exc : ${e.localizedMessage}")
        }
    }

    /**
     * As an inner class it reads the fragment's list directly and holds no data of its own.
     */
    inner class MapAdapter(private var tripItemClickListener: TripItemClickListener) :
        RecyclerView.Adapter<MapAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindView(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.trip_list_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Implementing OnMapReadyCallback lets the async map load call back into this same holder.
         */
        inner class ViewHolder(private val layout: View) : RecyclerView.ViewHolder(layout),
            OnMapReadyCallback {
            private val mapView: MapView = layout.findViewById(R.id.trip_item_map)
            var tvEnd: TextView = layout.findViewById(R.id.tvEnd)
            var tripItem: View = layout.findViewById(R.id.trip_item_layout)
            var tvStart: TextView = layout.findViewById(R.id.tvStart)
            var tvDistance: TextView = layout.findViewById(R.id.tvDistance)
            var tvTime: TextView = layout.findViewById(R.id.tvTime)

            private lateinit var map: GoogleMap
            private var latLng: LatLng? = null

            /**
             * This is the trip last bound to the row. It is kept so onMapReady can draw it when
             * the map finishes loading after bindView, and clearView sets it back to null.
             */
            private var boundTrip: TripMensaje? = null

            init {
                // The null bundle means the map starts with no saved state. Each holder creates
                // its map once and reuses it for every trip bound to it.
                mapView.onCreate(null) // on below line we are initializing our map view.
                mapView.getMapAsync(this) // on below line we are calling get map async to initialize map.
            }

            private fun setMapLocation(trip: TripMensaje?) {

                // Nothing is drawn before the map is ready, and onMapReady calls this again with
                // boundTrip.
                if (!::map.isInitialized) return
                // Only trips with tipo "M" and a non-empty encoded string get a route. All other
                // trips get just the map type and click listener set below.
                if (trip != null && trip.tipo == "M") {
                    val length = trip.encoded.length

                    if (length > 0) {

                        val mainHandler = Handler(Looper.getMainLooper())
                        // Posting to the main looper defers the drawing until after the current
                        // bind has returned.
                        mainHandler.post {

                            encodedLine = trip.encoded

                            println("encodedLine $encodedLine")

                            // PolyUtil.decode turns the encoded polyline string into the points
                            // that are both drawn and used for the camera bounds.
                            pathDecode = PolyUtil.decode(encodedLine)

                            // The options are built only while the fragment still has an activity.
                            // The line is 10 pixels wide, drawn in colorRojo2, and follows
                            // geodesic segments.
                            val polylineOptions =
                                activity?.applicationContext?.resources?.let { resources ->
                                    PolylineOptions()
                                        .width(10f)
                                        .color(resources.getColor(R.color.colorRojo2))
                                        .geodesic(true)
                                        .addAll(pathDecode)
                                }
                            map.addPolyline(polylineOptions)

                            // Every decoded point goes into the bounds, so the camera frames the
                            // whole route.
                            val boundsBuilder = LatLngBounds.Builder()
                            for (point in pathDecode) {
                                boundsBuilder.include(LatLng(point.latitude, point.longitude))
                            }
                            // on below line we are creating variable for
                            // our bounds and building it.
                            val bounds = boundsBuilder.build()

                            // on below line we are creating and initializing camera update and passing our
                            // bounds and our padding to it.
                            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 50)
                            // below line is to animate camera with our camera update.

                            map.setOnMapLoadedCallback {
                                // The animation waits for the map to finish loading, because a
                                // bounds update needs the map view to know its size.
                                map.animateCamera(cu)
                            }
                        }
                    }

                }

                // This runs for every bound trip, including ones without a route, and restores the
                // type that clearView set to none.
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                // The toast shows the distance text of whichever trip the holder shows at the
                // moment of the tap.
                map.setOnMapClickListener {
                    Toast.makeText(
                        requireContext(),
                        "Clicked on ${tvDistance.text}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onMapReady(googleMap: GoogleMap) {
                // this method is called when map is ready to be used.
                MapsInitializer.initialize(activity?.applicationContext)
                // The map is stored first, then boundTrip is drawn if bindView already ran. If
                // boundTrip is still null, only the map type and click listener are set.
                map = googleMap
                setMapLocation(boundTrip)
            }

            fun bindView(position: Int) {
                val item = list[position]
                boundTrip = item
                // The tag lets code that holds only the MapView get back to this holder.
                mapView.tag = this
                // Empty time, start or distance fields are shown empty, so a reused row keeps no
                // text of its previous item.
                if (item.tiempo.isNotEmpty())
                    tvTime.text = item.tiempo
                else
                    tvTime.text = ""

                if (item.inicio.isNotEmpty()) {

                    // Start and end text is the hour followed by the reformatted day. Both depend
                    // only on inicio being non-empty, so diaInicio and diaFin must then be in the
                    // form formatDate parses.
                    val srcDate = SkyviewUtils.formatDate.parse(item.diaInicio)
                    tvStart.text =
                        "${item.horaInicio} ${SkyviewUtils.datefmt.format(srcDate)}"

                    val desDate = SkyviewUtils.formatDate.parse(item.diaFin)
                    tvEnd.text =
                        "${item.horaFin} ${SkyviewUtils.datefmt.format(desDate)}"
                } else {
                    tvStart.text = ""
                    tvEnd.text = ""
                }

                if (item.distancia.isNotEmpty())
                    tvDistance.text = item.distancia
                else
                    tvDistance.text = ""

                // The listener is replaced on each bind, so a tap reports this row's current item
                // and not one it showed earlier.
                tripItem.setOnClickListener {
                    tripItemClickListener.onTripItemClick(item)
                }

                // The route is drawn right away if the map is ready; otherwise onMapReady picks it
                // up through boundTrip.
                setMapLocation(item)
            }

            fun clearView() {
                // A holder recycled before its map is ready has nothing to clear, and its map
                // then draws no stale trip.
                boundTrip = null
                if (!::map.isInitialized) return
                // Clearing removes the polyline, and MAP_TYPE_NONE hides the tiles until the next
                // setMapLocation sets them back to normal.
                map.clear()
                map.mapType = GoogleMap.MAP_TYPE_NONE
            }
        }
    }
}
