package com.weldatec.sky.skyview2018.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatec.sky.skyview2018.R

/**
 * Header row. The casts throw if the layout lacks tvTitle or imgArrow.
 */
class HeaderViewHolderComando(val view: View) : RecyclerView.ViewHolder(view) {
    var rootView: View? = view

    //The text view to display the title of the section.
    var tvTitle: TextView? = view.findViewById<View>(R.id.tvTitle) as TextView

    // Arrow showing whether the section is expanded
    val imgArrow: ImageView = view.findViewById<View>(R.id.imgArrow) as ImageView
}
