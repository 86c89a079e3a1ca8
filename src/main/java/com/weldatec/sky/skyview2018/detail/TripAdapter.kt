package com.weldatec.sky.skyview2018.detail

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.tramos.TripItemClickListener
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil

class TripAdapter(
    private var fragmentActivity: FragmentActivity?,
    private var itemsList: List<TripMensaje>,
    private val tripItemClickListener: TripItemClickListener
) : RecyclerView.Adapter<TripAdapter.MyViewHolder>() {

    private var bindCount = 0
    private var mMap: GoogleMap? = null
    var pathDecode: List<LatLng> = ArrayList()
    var encodedLine: String = ""

    /**
     * A recycled row may hold the previous trip's polyline, so its map is emptied and blanked
     * before the row is bound again.
     */
    override fun onViewRecycled(holder: MyViewHolder) {
        super.onViewRecycled(holder)

        if (holder.mapCurrent != null) {
            holder.mapCurrent!!.clear()
            holder.mapCurrent!!.setMapType(GoogleMap.MAP_TYPE_NONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripAdapter.MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(inflater.inflate(R.layout.trip_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: TripAdapter.MyViewHolder, position: Int) {
        SkyViewLogger.d("Trip", "onBindViewHolder ${bindCount++}")
        val trip = itemsList[position]
        // onViewRecycled blanked a reused row's map, so its type is set back here.
        holder.mapCurrent?.setMapType(GoogleMap.MAP_TYPE_NORMAL)

        // Only rows whose tipo is "M" get a route. Every row gets its texts and click.
        if(trip.tipo == "M") {

            // The route goes to this row's own map only.
            val mMap = holder.mapCurrent

            if (mMap != null && trip.encoded.length > 0) {

                // Posted to the main thread, so this runs after binding returns.
                Handler(Looper.getMainLooper()).post(Runnable {
                    encodedLine = trip.encoded
                    System.out.println("encodedLine " + encodedLine)
                    pathDecode = PolyUtil.decode(encodedLine)

                    mMap.addPolyline(
                        fragmentActivity?.resources?.let {
                            PolylineOptions().width(10f)
                                .color(it.getColor(R.color.colorRojo2))
                                .geodesic(true)
                                .addAll(pathDecode)
                        })

                    val builder = LatLngBounds.Builder()
                    for (latLng in pathDecode) {
                        builder.include(LatLng(latLng.latitude, latLng.longitude))
                    }
                    //the include method will calculate the min and max bound.
                    val bounds = builder.build()

                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 50)
                    // newLatLngBounds with padding needs the map to have been laid out, so the
                    // camera moves only after the map has loaded.
                    mMap.setOnMapLoadedCallback {
                        mMap.animateCamera(cameraUpdate)
                    }
                })

            }
        }

        // Empty fields are shown empty, so a reused row keeps no text of its previous trip.
        if (trip.tiempo.length > 0) {
            holder.tvTime.text = trip.tiempo
        } else {
            holder.tvTime.text = ""
        }

        if (trip.inicio.length > 0) {
            holder.tvStart.text = trip.horaInicio + " " + trip.diaInicio
            holder.tvEnd.text = trip.horaFin + " " + trip.diaFin
        } else {
            holder.tvStart.text = ""
            holder.tvEnd.text = ""
        }

        if (trip.distancia.length > 0) {
            holder.tvDistance.text = trip.distancia
        } else {
            holder.tvDistance.text = ""
        }

        holder.tripItem.setOnClickListener {
            tripItemClickListener.onTripItemClick(trip)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun changeItems(list: List<TripMensaje>) {
        itemsList = list
        notifyDataSetChanged()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view), OnMapReadyCallback {
        var tvStart: TextView = view.findViewById<View>(R.id.tvStart) as TextView
        var tvEnd: TextView = view.findViewById<View>(R.id.tvEnd) as TextView
        var tvDistance: TextView = view.findViewById<View>(R.id.tvDistance) as TextView
        var tvTime: TextView = view.findViewById<View>(R.id.tvTime) as TextView

        var tripItem: View

        var mapCurrent: GoogleMap? = null

        init {
            tripItem = view.findViewById<View>(R.id.trip_item_layout)

            val mapView = view.findViewById<View>(R.id.trip_item_map) as MapView
            // mMap is shared by every holder. It ends up holding whichever map became ready most
            // recently; binding draws only on the row's own mapCurrent.
            mapView.getMapAsync(object: OnMapReadyCallback {
                override fun onMapReady(mmap: GoogleMap) {
                    mMap = mmap
                }
            });

            // A MapView only draws once its lifecycle calls are forwarded. This row never restores
            // saved state, so onCreate gets null.
            mapView.onCreate(null);
            mapView.onResume();
            mapView.getMapAsync(this);

        }

        /**
         * mapCurrent stays null until this callback runs, so a row bound earlier is bound again
         * here to draw its route on its own map.
         */
        override fun onMapReady(p0: GoogleMap) {
            SkyViewLogger.d("Trip", "onMapReady ${bindCount++}")
            // Throws if fragmentActivity is null.
            MapsInitializer.initialize(fragmentActivity!!.getApplicationContext())
            mapCurrent = p0

            mMap = p0
            var mapUiSettings = mMap?.getUiSettings()
            mapUiSettings?.isMapToolbarEnabled = true
            mMap?.clear()
            if (adapterPosition != RecyclerView.NO_POSITION) onBindViewHolder(this, adapterPosition)

        }
    }

}
