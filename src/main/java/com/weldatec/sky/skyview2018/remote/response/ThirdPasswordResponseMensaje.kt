/*
 * Gson-mapped pair of estado and mensaje strings, used as EnviaComandoResponse's BaseResponse type
 * argument.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

data class ThirdPasswordResponseMensaje(
    @SerializedName("estado")
    val estado: String,
    @SerializedName("mensaje")
    val mensaje: String
)
