package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

/**
 * A user's configurable event; euEstado "f" means switched off.
 */
data class Evento(
    @SerializedName("euid")
    val euid: Int,
    @SerializedName("eu_nombre")
    val euNombre: String,
    @SerializedName("eu_estado")
    val euEstado: String
)
