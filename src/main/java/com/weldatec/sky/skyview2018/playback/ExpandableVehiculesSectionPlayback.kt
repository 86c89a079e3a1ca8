/*
 * Shows one collapsible group of vehicles in a sectioned RecyclerView, where tapping a row or its
 * icon hands that vehicle to PlaybackItemClickListener. The section keeps the full list and a
 * filtered view of it, and rows are counted and bound from the filtered view only. Tapping the
 * header flips the expanded flag and refreshes the shared adapter, while filter only swaps the
 * filtered list.
 */
package com.weldatec.sky.skyview2018.playback

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.main.FilterableSection
import com.weldatec.sky.skyview2018.main.HeaderViewHolder
import com.weldatec.sky.skyview2018.main.PlaybackItemViewHolder
import com.weldatec.sky.skyview2018.remote.response.Grupo
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.weldatec.sky.skyview2018.utils.SkyViewLogger

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ExpandableVehiculesSectionPlayback(
    private val context: Context,
    var title: String,
    list: List<NewVehicle>,
    private val playbackItemClickListener: PlaybackItemClickListener,
    grupos: List<Grupo>,
    sectionAdapter: SectionedRecyclerViewAdapter
) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.vehiculo_card_forma_2)
        .headerResourceId(R.layout.section_comando_header)
        .build()
), FilterableSection {
    private var grupos: List<Grupo> = grupos
    var list: List<NewVehicle>
    var filteredList: List<NewVehicle>
    var expanded = true
    var sectionAdapter: SectionedRecyclerViewAdapter
    val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())

    /**
     * Both lists start as the same object, so with no filter the section shows every vehicle it
     * was given.
     */
    init {
        this.list = list
        filteredList = list
        this.sectionAdapter = sectionAdapter
    }

    /**
     * Returning 0 while collapsed hides all rows of this section.
     */
    override fun getContentItemsTotal(): Int {
        return if (expanded) filteredList.size else 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return PlaybackItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PlaybackItemViewHolder
        // The position is relative to this section, so it indexes filteredList directly.
        val vehiculo = filteredList[position]
        itemHolder.txt1.text = "${vehiculo.patente} - ${vehiculo.muestra}"

        // The card and the playback icon report the same vehicle; a throwing listener is caught
        // and only printed.
        itemHolder.frameLayout.setOnClickListener {
            try {
                playbackItemClickListener.onPlaybackItemClick(vehiculo)
            } catch (e: Exception) {
                println("CLICK ERROR : ${e.message}")
            }
        }

        itemHolder.imgPlayback.setOnClickListener {
            try {
                playbackItemClickListener.onPlaybackItemClick(vehiculo)
            } catch (e: Exception) {
                println("CLICK ERROR : ${e.message}")
            }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        SkyViewLogger.d("List", "HeaderViewHolder $title")
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as HeaderViewHolder
        headerHolder.tvTitle.text = title
        headerHolder.imgArrow.setImageResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        // The flag lives on the section, not the holder, so it survives rebinding; the whole
        // adapter is notified because this section's row count switches between 0 and its filtered
        // size.
        headerHolder.rootView.setOnClickListener {
            expanded = !expanded
            headerHolder.imgArrow.setImageResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            SkyViewLogger.d("List", "onBindHeaderViewHolder $title")
            sectionAdapter.notifyDataSetChanged()
        }
    }

    override fun filter(query: String?) {
        // A null or empty query restores the unfiltered list; nothing here notifies the adapter.
        if (TextUtils.isEmpty(query)) {
            filteredList = list
        } else {
            // A new ArrayList is built on each filtering call, so the full list is never changed.
            filteredList = ArrayList()
            for (vehiculo in list) {
                // Patente and muestra are lowercased and checked for the query text unchanged as a
                // substring, e.g. "ab1" matches patente "AB123".
                val plates: String = vehiculo.patente.lowercase(Locale.ROOT)
                val znumeros: String = vehiculo.muestra.lowercase(Locale.ROOT)
                if ((plates.contains(query.toString()) || znumeros.contains(query.toString()))) {
                    (filteredList as ArrayList<NewVehicle>).add(vehiculo)
                }
            }
        }
    }
}
