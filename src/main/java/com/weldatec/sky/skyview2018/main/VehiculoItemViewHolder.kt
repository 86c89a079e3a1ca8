/*
 * Gives a vehicle list adapter direct handles to one row's labels, icons and tappable container.
 * The lookups run in the property initializers, so every id must exist in the row layout or
 * building the holder throws.
 */
package com.weldatec.sky.skyview2018.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R

/**
 * Child views are resolved once here so binding reuses them.
 */
class VehiculoItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * txt1 begins with the vehicle's plate, which is how the vehicle list test finds a row.
     */
    var txt1: TextView = itemView.findViewById(R.id.txt1)
    var txt2: TextView = itemView.findViewById(R.id.txt2)
    var txt3: TextView = itemView.findViewById(R.id.txt3)
    var txtGrupos: TextView = itemView.findViewById(R.id.txtGrupos)
    var imgPlayback: ImageView = itemView.findViewById(R.id.imgPlayback)
    var imgCommand: ImageView = itemView.findViewById(R.id.imgCommand)
    var frameLayout: FrameLayout = itemView.findViewById(R.id.frameLayout)
}
