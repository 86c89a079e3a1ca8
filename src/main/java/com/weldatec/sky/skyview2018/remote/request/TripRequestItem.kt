/*
 * Has the same four string fields and JSON keys as PlaybackRequestItem, but is a separate type.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class TripRequestItem(
    @SerializedName("tk")
    val tk: String,
    @SerializedName("avserie")
    val avserie: String,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("fecha2")
    val fecha2: String
)
