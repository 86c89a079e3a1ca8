/*
 * Holds four strings that Gson writes under the JSON keys tk, avserie, fecha and fecha2, as
 * annotated.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class PlaybackRequestItem(
    @SerializedName("tk")
    val tk: String,
    @SerializedName("avserie")
    val avserie: String,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("fecha2")
    val fecha2: String
)
