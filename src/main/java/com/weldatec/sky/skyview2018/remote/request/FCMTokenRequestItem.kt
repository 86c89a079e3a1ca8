/*
 * Holds the four values getFCMToken sends as query parameters, under identical JSON names for
 * Gson.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class FCMTokenRequestItem(
    @SerializedName("tk")
    val tk: String,
    @SerializedName("tkfcm")
    val tkfcm: String,
    @SerializedName("user")
    val user: String,
    @SerializedName("imei")
    val imei: String
)
