/*
 * Carries five strings, tk, avserie, comando, md5pass and user, which Gson writes under JSON keys
 * matching each property name.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class SendCommandRequestItem(
    @SerializedName("tk")
    val tk: String,
    @SerializedName("avserie")
    val avserie: String,
    @SerializedName("comando")
    val comando: String,
    @SerializedName("md5pass")
    val md5pass: String,
    @SerializedName("user")
    val user: String
)
