package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

/**
 * One vehicle's desk and push notification settings for an event; "0" means off.
 */
data class DetailEventMensaje(
    @SerializedName("euid")
    val euid: Int,
    @SerializedName("vhid")
    val vhid: Int,
    @SerializedName("patente")
    val patente: String,
    @SerializedName("deskn")
    val deskn: String,
    @SerializedName("pushn")
    val pushn: String
)
