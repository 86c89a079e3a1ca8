/*
 * Lists the messages of a playback trip as cards and reports a tapped card through
 * PlaybackTripItemClickListener. The constructor list is cast, not copied, so clearData and
 * addDataZero change the caller's list too and then notify the RecyclerView. Binding hides each
 * empty field and formats the rest: speed in km/hr, distance cut to one decimal, date
 * re-formatted, and an icon chosen from the color code or the speed.
 */
package com.weldatec.sky.skyview2018.playback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.databinding.PlaybackCardBinding
import com.weldatec.sky.skyview2018.remote.response.PlaybackResponseMensaje
import com.weldatec.sky.skyview2018.utils.SkyviewUtils

import java.util.Date

class PlaybackAdapter(
    context: Context,
    data: List<PlaybackResponseMensaje>,
    private val playbackTripItemClickListener: PlaybackTripItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val inflater: LayoutInflater

    private val context: Context = context
    private var data: MutableList<PlaybackResponseMensaje> = data as MutableList<PlaybackResponseMensaje>

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlaybackCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * A null message is ignored; otherwise it goes to index 0 and only that insertion is
     * announced, so earlier rows shift down by one.
     */
    fun addDataZero(data: PlaybackResponseMensaje?) {
        if (data != null) {
            this.data.add(0, data)
            notifyItemInserted(0)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyHolder
        val mensaje = data[position]

        // Dirección
        if (mensaje.direccion != null && mensaje.direccion?.compareTo("", ignoreCase = true) == 0) {
            myHolder.binding.txtDireccion.visibility = View.GONE
        } else {
            myHolder.binding.txtDireccion.visibility = View.VISIBLE
            myHolder.binding.txtDireccion.text = mensaje.direccion
        }

        // Velocidad
        if (mensaje.velocidad.isNullOrEmpty()) {
            myHolder.binding.txtVelocidad.visibility = View.GONE
        } else {
            myHolder.binding.txtVelocidad.visibility = View.VISIBLE
            // The raw text is appended, e.g. "45" is shown as "45 km/hr".
            myHolder.binding.txtVelocidad.text = mensaje.velocidad + " km/hr"
        }

        // Distancia
        if (mensaje.distancia.isNullOrEmpty()) {
            myHolder.binding.txtDistancia.visibility = View.GONE
        } else {
            try {
                // Keeps one digit after the first dot: "123.456" becomes "123.4"; without a dot the
                // value is shown whole.
                val distanciaSplitted = if (mensaje.distancia!!.indexOf(".") < 0) mensaje.distancia else mensaje.distancia?.substring(0, mensaje.distancia?.indexOf(".")!! + 2)
                myHolder.binding.txtDistancia.text = "$distanciaSplitted mts recorridos"
            } catch (e: Exception) {
                // Reached when the dot is the last character: "12." asks for substring(0, 4) of
                // three characters, so the raw value is shown instead.
                println("split(.) eEXC : ${e.localizedMessage}")
                myHolder.binding.txtDistancia.text = "${mensaje.distancia} mts recorridos"
            }
            myHolder.binding.txtDistancia.visibility = View.VISIBLE
        }

        // Fecha
        if (mensaje.evfecha.isNullOrEmpty()) {
            myHolder.binding.txtFecha.visibility = View.GONE
        } else {
            myHolder.binding.txtFecha.visibility = View.VISIBLE
            mensaje.evfecha?.let {
                if (it.isNotEmpty()) {
                    // The date text is parsed with SkyviewUtils.dateFormat and shown again in the
                    // SkyviewUtils.datefmt pattern.
                    val date: Date = SkyviewUtils.dateFormat.parse(it)
                    myHolder.binding.txtFecha.text = SkyviewUtils.datefmt.format(date)
                }
            }
        }

        // Icono según color y velocidad
        try {
            // Color "3" overrides the speed and always gets the red stop icon.
            if (mensaje.color != null && mensaje.color?.compareTo("3", ignoreCase = true) == 0) {
                myHolder.binding.imgPlayback.background = ContextCompat.getDrawable(context, R.drawable.ic_new_stop_red)
            } else {
                // Above 3 is green, 1 to 3 is yellow, and 0 or below is red; a decimal speed counts
                // by its whole part. A non-numeric speed throws here and is swallowed by the catch.
                val velocidadInt = mensaje.velocidad?.toDouble()?.toInt()
                // A null speed sets no background at all.
                velocidadInt?.let {
                    when {
                        it > 3 -> myHolder.binding.imgPlayback.background = ContextCompat.getDrawable(context, R.drawable.direction_green)
                        it > 0 -> myHolder.binding.imgPlayback.background = ContextCompat.getDrawable(context, R.drawable.direction_yellow)
                        else -> myHolder.binding.imgPlayback.background = ContextCompat.getDrawable(context, R.drawable.direction_red)
                    }
                }
            }
        } catch (ignored: Exception) {}

        // Click listener
        myHolder.binding.frameLayout.setOnClickListener {
            // Set on every bind so the listener holds this position's message, replacing the one
            // left by a recycled card; listener errors are only printed.
            try {
                playbackTripItemClickListener.onPlaybackTripItemClick(mensaje)
            } catch (e: Exception) {
                println("CLICK ERROR : ${e.message}")
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Keeps the generated binding so onBindViewHolder reaches the card's views without
     * findViewById.
     */
    inner class MyHolder(binding: PlaybackCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: PlaybackCardBinding = binding
    }
}
