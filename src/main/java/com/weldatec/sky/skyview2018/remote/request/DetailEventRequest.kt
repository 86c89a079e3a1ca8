/*
 * Holds tk and euid under identical JSON names for Gson.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class DetailEventRequest(
    @SerializedName("tk")
    val tk: String,
    @SerializedName("euid")
    val euid: String
)
