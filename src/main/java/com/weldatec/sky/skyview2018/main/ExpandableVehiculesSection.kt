/*
 * A collapsible section of a sectioned RecyclerView that lists vehicles as cards under a clickable
 * header. Clicking the header flips `expanded`, reports the new state to the listener and
 * refreshes the whole adapter. While the section is collapsed it reports zero items. `filter`
 * swaps `filteredList` for a subset of `list`, and binding reads from `filteredList`, so positions
 * count only the filtered vehicles. Each card shows plate, speed, date, address and group names,
 * picks a status icon from report age, speed and minutes stopped, and passes the vehicle plus any
 * command entry with the same plate to the click listener.
 */
package com.weldatec.sky.skyview2018.main

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.eventos.ExpandableListListener
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Grupo
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.visible
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import java.util.Date
import java.util.Locale

/**
 * `expanded` sets the starting state. `vehicleComandoList` is nullable and reassignable, and it is
 * read both when a card is bound and when it is clicked.
 */
class ExpandableVehiculesSection(
    private val context: Context,
    var title: String,
    var list: MutableList<NewVehicle>,
    private val vehiculoItemClickListener: VehiculoItemClickListener,
    private val grupos: List<Grupo>,
    var sectionAdapter: SectionedRecyclerViewAdapter,
    var vehicleComandoList: List<CommandoVehicle>?,
    var expanded: Boolean,
    private val expandedListener: ExpandableListListener
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.vehiculo_card_forma_1)
        .headerResourceId(R.layout.section_comando_header)
        .build()
), FilterableSection {

    /**
     * Starts as the same list instance as `list`, not a copy, so until `filter` runs, changes to
     * `list` show here too.
     */
    var filteredList: MutableList<NewVehicle> = list


    override fun getContentItemsTotal(): Int {
        // A collapsed section reports no items, so only its header is drawn.
        return if (expanded) filteredList.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return VehiculoItemViewHolder(view)
    }


    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because `getItemViewHolder` always builds a `VehiculoItemViewHolder`.
        val itemHolder = holder as VehiculoItemViewHolder

        val vehiculo = filteredList[position]
        var currentVehiculocom: CommandoVehicle? = null


        // `fecha` passes through three formats: it is parsed with `formatDate`, formatted and
        // reparsed with `fmt`, and then rendered with `datefmt` for the card.
        val mDate = SkyviewUtils.formatDate.parse(vehiculo.fecha)
        val date = SkyviewUtils.fmt.parse(SkyviewUtils.formatDate.format(mDate))
        val fecha = SkyviewUtils.datefmt.format(date)

        itemHolder.txt1.text = "%s - %s".format(vehiculo.patente, vehiculo.muestra)
        itemHolder.txt2.text = "%s km/hr %s".format(vehiculo.velocidad, fecha)
        itemHolder.txt3.text = "%s ".format(vehiculo.direccion)
        // Any value other than "0" goes through `toInt`, so speed must be integer text.
        val velocidad = if (vehiculo.velocidad == "0") 0 else vehiculo.velocidad.toInt()

        // Recycled holders still carry the previous vehicle's groups
        itemHolder.txtGrupos.text = ""

        // Names follow the order of `grupos`, joined by " - ". For example, grids "3,7" with
        // grupos [7 "Norte", 3 "Sur"] gives "Norte - Sur". The `contains` check skips a name
        // already present anywhere in the text.
        for (ig in grupos.indices) {

            val lgrupos = vehiculo.grids.split(",")
            for (grid in lgrupos.indices) {

                if (lgrupos[grid] == grupos[ig].id.toString()) {

                    if (!itemHolder.txtGrupos.text.toString().contains(grupos[ig].nombre)) {

                        if (itemHolder.txtGrupos.text.toString().equals("", true)) {
                            itemHolder.txtGrupos.append(grupos[ig].nombre)
                        } else {
                            itemHolder.txtGrupos.append(" - " + grupos[ig].nombre)
                        }
                    }
                }
            }
        }

        // Defaults to now, so if parsing fails the report age is about zero and the black stop
        // icon cannot be chosen.
        var tiempoEncendido = Date()

        println("antes : $tiempoEncendido")

        // Stays 0 if the split or `toInt` throws. If only the later date parse fails, the parsed
        // minutes are kept.
        var tiempoDetenido = 0
        try {

            // "HH:mm" converted to minutes
            val split = vehiculo.tiempoDetenido.split(":")


            // For example, "01:30" gives 1 * 60 + 30 = 90. A value without ":" makes `split[1]`
            // throw, which is caught below.
            tiempoDetenido = split[0].toInt() * 60 + split[1].toInt()

            SkyViewLogger.d(" section: " + vehiculo.patente + " ", "${vehiculo.tiempoDetenido} = $tiempoDetenido")

            tiempoEncendido = SkyviewUtils.dateFormat.parse(vehiculo.fecha)

        } catch (e: Exception) {
            println("EXCEPTION DATE FORMAT : " + e.localizedMessage)
        }

        // Status icon from report age (over 48 h), speed and minutes stopped
        if (Date().time - tiempoEncendido.time > 172_800_000 && velocidad <= 0 && tiempoDetenido > 2880) {
            // 172,800,000 ms and 2880 minutes are both 48 hours. All three conditions must hold
            // for the black stop icon.
            itemHolder.imgPlayback.background =
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_black_stop,
                    context.theme
                )

        } else if (velocidad > 3) {
            // The branches are tested in order and the first match wins, so any speed above 3
            // shows green whatever the stop time.
            itemHolder.imgPlayback.background =
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_direction_green,
                    context.theme
                )

        } else if (tiempoDetenido < 5) {
            // Reached only at speed 3 or less. For example, speed 2 with 0 minutes stopped, which
            // includes the unparsed fallback, shows yellow.
            itemHolder.imgPlayback.background =
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_direction_yellow,
                    context.theme
                )

        } else if (tiempoDetenido <= 25) {
            // Covers 5 to 25 minutes stopped.
            itemHolder.imgPlayback.background =
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_direction_red,
                    context.theme
                )

        } else if (tiempoDetenido > 25) {
            // The earlier branches cover every value up to 25, so this catches the rest and an
            // icon is always set.
            itemHolder.imgPlayback.background =
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_stop_red_small,
                    context.theme
                )
        }


        // The command icon shows only for a matching plate with commands; with several matches the
        // last one wins.
        itemHolder.imgCommand.gone()
        if (!vehicleComandoList.isNullOrEmpty()) {
            vehicleComandoList?.forEach {
                if (it.patente == vehiculo.patente) {
                    currentVehiculocom = it
                    if (it.lstcomando.isNullOrEmpty()) {
                        itemHolder.imgCommand.gone()
                    } else
                        itemHolder.imgCommand.visible()
                }
            }
        }

        // The list is scanned again at click time, so a click sees the list as it is then. If no
        // plate matches, the entry found during binding is still passed, because
        // `currentVehiculocom` is shared with the bind code. Exceptions from the listener are
        // caught and printed.
        itemHolder.frameLayout.setOnClickListener {
            try {
                if (!vehicleComandoList.isNullOrEmpty()) {
                    vehicleComandoList?.forEach {
                        if (it.patente == vehiculo.patente) {
                            currentVehiculocom = it
                        }
                    }
                }
                vehiculoItemClickListener.onVehiculoItemClick(vehiculo, currentVehiculocom)

            } catch (e: Exception) {
                println("CLICK ERROR : " + e.message)
            }
        }

        // Acts like the card click and shares the same `currentVehiculocom`.
        itemHolder.imgPlayback.setOnClickListener {

            try {
                if (!vehicleComandoList.isNullOrEmpty()) {
                    vehicleComandoList?.forEach {
                        if (it.patente == vehiculo.patente) {
                            currentVehiculocom = it
                        }
                    }
                }
                vehiculoItemClickListener.onVehiculoItemClick(vehiculo, currentVehiculocom)

            } catch (e: Exception) {
                println("CLICK ERROR : " + e.message)
            }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        SkyViewLogger.d("List", "HeaderViewHolder $title")

        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        // This statement-form cast smart-casts `holder` for the rest of the method.
        holder as HeaderViewHolder

        holder.tvTitle.text = title

        holder.rootView.setOnClickListener {

            // The listener receives the new state before the flag is flipped.
            expandedListener.onExpanded(title, !expanded)
            expanded = !expanded
            holder.imgArrow.setImageResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)

            SkyViewLogger.d("List", "onBindHeaderViewHolder $title")

            // A full refresh is needed because the item count jumps between 0 and
            // `filteredList.size`.
            sectionAdapter.notifyDataSetChanged()
        }
    }

    override fun filter(query: String?) {
        // An empty or null query restores the full `list` instance. Filtering changes no views by
        // itself, and items change on the next bind.
        filteredList = if (TextUtils.isEmpty(query)) {
            list
        } else {
            val filteredList = mutableListOf<NewVehicle>()

            for (itemInfo in list) {
                // Case-insensitive substring match on plate or `muestra` using `Locale.ROOT`. For
                // example, query "ab" matches plate "XAB123".
                if (itemInfo.patente.lowercase(Locale.ROOT)
                        .contains(query.toString().lowercase(Locale.ROOT)) || itemInfo.muestra.lowercase(Locale.ROOT)
                        .contains(query.toString().lowercase(Locale.ROOT))
                ) {
                    filteredList.add(itemInfo)
                }
            }
            filteredList
        }
    }
}
