/*
 * Caches the text, image and frame views of one playback vehicle row, found once by id, so binding
 * can set text and click handlers directly.
 */
package com.weldatec.sky.skyview2018.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.weldatec.sky.skyview2018.R

class PlaybackItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var txt1: TextView = itemView.findViewById(R.id.txt1)
    var imgPlayback: ImageView = itemView.findViewById(R.id.imgPlayback)
    var frameLayout: FrameLayout = itemView.findViewById(R.id.frameLayout)
}
