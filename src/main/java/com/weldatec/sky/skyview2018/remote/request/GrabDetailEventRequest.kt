/*
 * Mirrors the six query parameters of grabDetailEvent under identical JSON names. All six are
 * non-null Strings, the three estado states included.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class GrabDetailEventRequest(
    @SerializedName("tk")
    val tk: String,
    @SerializedName("euid")
    val euid: String,
    @SerializedName("vhid")
    val vhid: String,
    @SerializedName("estado_evento")
    val estado_evento: String,
    @SerializedName("estado_pushn")
    val estado_pushn: String,
    @SerializedName("estado_deskn")
    val estado_deskn: String
)
