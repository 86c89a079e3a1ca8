/*
 * Carries tk, usid and fecha as non-null strings, each under the JSON key that its annotation
 * names.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class NovedadesListRequestItem(
    @SerializedName("tk") val tk: String,
    @SerializedName("usid") val usid: String,
    @SerializedName("fecha") val fecha: String
)
