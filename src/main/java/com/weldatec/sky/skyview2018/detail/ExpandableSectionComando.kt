/*
 * Builds one collapsible section of a sectioned RecyclerView that lists Lstcomando entries under a
 * header. While collapsed it reports zero items, so only the header shows, and a header tap flips
 * expanded and asks the shared adapter to redraw. Each bound card gets its description, a
 * background picked from the entry's color, a click that forwards vhid and the entry to the
 * listener, and a chronometer. The chronometer shows only when shared preferences hold a timestamp
 * for that vhid and command that is under two minutes old.
 */
package com.weldatec.sky.skyview2018.detail

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ExpandableSectionComando(context: Context, title: String,vhid: Int, list: List<Lstcomando>, private val comandoItemClickListener: ComandoItemClickListener, sectionAdapter: SectionedRecyclerViewAdapter):
    StatelessSection(SectionParameters.builder()
        .itemResourceId(R.layout.comando_card)
        .headerResourceId(R.layout.section_comando_header)
        .build()
    ) {

    /**
     * Starts false, so every section opens collapsed; only the header click changes it.
     */
    var expanded: Boolean = false
    private val context: Context
    var title: String
    var list: List<Lstcomando>
    private var sectionAdapter: SectionedRecyclerViewAdapter
    var vhid: Int

    init {
        this.context = context
        this.title = title
        this.list = ArrayList<Lstcomando>()
        this.sectionAdapter = SectionedRecyclerViewAdapter()
        this.vhid = vhid


        // The list and adapter passed to the constructor replace the empty values assigned just
        // above, so those arguments are what the section reads.
        this.list = list

        // Must be the adapter this section is added to, because the header click calls
        // notifyDataSetChanged on it to show or hide the items.
        this.sectionAdapter = sectionAdapter
    }


    /**
     * With five entries this returns 5 when expanded and 0 when collapsed, which is how collapsing
     * hides the cards.
     */
    override fun getContentItemsTotal(): Int {
        return if (expanded) {
            list.size // number of items of this section
        } else {
            0
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // return a custom instance of ViewHolder for the items of this section
        return ItemViewHolderComando(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolderComando
        // This local shadows the field and holds only the entry at this position.
        val list = list[position]


        itemHolder.txt2?.text = list.comandoDescripcion
        // Matching is case-insensitive, so "Green" and "GREEN" both match; a null or unlisted
        // colour sets no background here.
        when (list.color?.lowercase()) {
            "green" -> itemHolder.frameLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.green_comando))
            "red" -> itemHolder.frameLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.red_comando))
            "orange" -> itemHolder.frameLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_comando))
            "blue" -> itemHolder.frameLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_comando))
        }

        itemHolder.chronometer?.setOnChronometerTickListener { chronometer ->
            // stop and hide the timer once two minutes have passed

            if (SystemClock.elapsedRealtime() - chronometer.base >= 120000) {
                itemHolder.chronometer?.stop()
                itemHolder.chronometer?.visibility = View.GONE
            }
        }

        try {
            // The key joins vhid, command and description with underscores, for example 7, "A" and
            // "B" give "7_A_B".
            val key_comando = vhid.toString()+"_"+list.comandoComando+"_"+list.comandoDescripcion
            val comandoTime = SkyViewApp.sharedPreferences.getString(key_comando,"")
            if(!comandoTime.isNullOrEmpty()){
                // The stored text must be in the default locale's medium date-time format; any
                // other text throws and lands in the catch, which hides the timer.
                val df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault())
                val fechaComando = df.parse(comandoTime)
                val diferencia = SkyviewUtils.getDateDiff(fechaComando, Date(), TimeUnit.SECONDS)
                // Seconds are cut down to whole minutes, so 119 seconds gives 1 and shows the
                // timer, while 120 gives 2 and hides it.
                if((diferencia / 60).toInt() < 2){
                    // Back-dating base by the seconds already gone makes a 45-second-old command
                    // show 00:45, and the tick listener stops it once 120000 ms have passed since
                    // base.
                    itemHolder.chronometer?.base = SystemClock.elapsedRealtime()-diferencia*1000
                    itemHolder.chronometer?.visibility = View.VISIBLE
                    itemHolder.chronometer?.start()
                }else{
                    itemHolder.chronometer?.visibility = View.GONE
                }
            }else{
                itemHolder.chronometer?.visibility = View.GONE
            }
        }catch(e:Exception){
            // Any failure in reading or parsing the stored time hides the timer instead of failing
            // the bind.
            itemHolder.chronometer?.visibility = View.GONE
        }

        // The click forwards this section's vhid and the entry at this position.
        itemHolder.frameLayout?.setOnClickListener {
            comandoItemClickListener.onComandoItemClick(vhid,list)
        }
    }



    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        // return a custom instance of ViewHolder for the header of this section
        return HeaderViewHolderComando(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as HeaderViewHolderComando
        headerHolder.tvTitle?.text = title
        // Set on every bind so the arrow matches expanded after the adapter redraws.
        headerHolder.imgArrow.setImageResource(
            if (expanded)
                R.drawable.ic_arrow_up
            else
                R.drawable.ic_arrow_down
        )

        headerHolder.rootView?.setOnClickListener {
            // Flipping this changes the count getContentItemsTotal returns, and the
            // notifyDataSetChanged call below makes the adapter read that new count.
            expanded = !expanded
            headerHolder.imgArrow.setImageResource(
                if (expanded)
                    R.drawable.ic_arrow_up
                else
                    R.drawable.ic_arrow_down
            )
            sectionAdapter.notifyDataSetChanged() //reload the adapter
        }
    }

}
