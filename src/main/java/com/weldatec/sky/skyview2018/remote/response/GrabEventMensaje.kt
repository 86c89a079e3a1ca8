/*
 * Gson target with the same keys as FCMTokenMensaje; a change to one of these classes does not
 * carry over to the others.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

data class GrabEventMensaje(
        @SerializedName("estado")
        val estado: String,
        @SerializedName("mensaje")
        val mensaje: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("us_id")
        val usId: Int
)
