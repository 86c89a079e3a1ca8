/*
 * Holds a command card's text, clickable layout and chronometer, found by id once when the holder
 * is created so each bind reuses them; a null view throws at construction.
 */
package com.weldatec.sky.skyview2018.detail

import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R

class ItemViewHolderComando(view: View?) :
    RecyclerView.ViewHolder(view!!) {

    var txt2: TextView? = null
    var frameLayout: LinearLayout? = null
    var chronometer: Chronometer? = null

    init {
        txt2 = itemView.findViewById(R.id.txt_card)
        frameLayout = itemView.findViewById(R.id.frameLayout_card)
        chronometer = itemView.findViewById(R.id.simpleChronometer)

    }

}
