/*
 * Has the same four JSON keys and property types as FCMTokenMensaje and GrabEventMensaje; Gson
 * fills each property from its SerializedName key.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

data class GrabDetailEventResponseMensaje(
        @SerializedName("estado")
        val estado: String,
        @SerializedName("mensaje")
        val mensaje: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("us_id")
        val usId: Int
)
