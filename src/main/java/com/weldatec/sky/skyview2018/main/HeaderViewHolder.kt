/*
 * Holds the views of a section header: the clickable root, the title text and the expand arrow.
 * They are looked up once when the holder is created.
 */
package com.weldatec.sky.skyview2018.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R

class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val rootView: FrameLayout = view.findViewById(R.id.rootView)

    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val imgArrow: ImageView = view.findViewById(R.id.imgArrow)

}
