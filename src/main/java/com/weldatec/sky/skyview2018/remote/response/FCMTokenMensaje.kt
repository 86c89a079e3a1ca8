/*
 * Gson data class reading the JSON keys estado, mensaje, token and us_id; the us_id value must be
 * numeric to fit Int.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

data class FCMTokenMensaje(
        @SerializedName("estado")
        val estado: String,
        @SerializedName("mensaje")
        val mensaje: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("us_id")
        val usId: Int
)
