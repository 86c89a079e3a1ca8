/*
 * Describes one playback entry as Gson maps it from JSON, binding snake_case keys such as
 * horometro_real and odometro_real to camelCase properties through @SerializedName. Every property
 * is nullable, so a key absent from the JSON leaves that property null. Values such as latitud,
 * velocidad and odometro arrive as strings, while evid, tevid, vhid and znid are Ints.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

data class PlaybackResponseMensaje(

    @SerializedName("color")
    val color: String?,
    @SerializedName("direccion")
    val direccion: String?,
    @SerializedName("distancia")
    val distancia: String?,
    @SerializedName("encodedLine")
    val encodedLine: String?,
    @SerializedName("evfecha")
    val evfecha: String?,
    @SerializedName("evid")
    val evid: Int?,
    @SerializedName("horometro")
    val horometro: String?,
    @SerializedName("horometro_real")
    val horometroReal: String?,
    @SerializedName("latitud")
    val latitud: String?,
    @SerializedName("longitud")
    val longitud: String?,
    @SerializedName("odometro")
    val odometro: String?,
    @SerializedName("odometro_real")
    val odometroReal: String?,
    @SerializedName("orientacion")
    val orientacion: String?,
    @SerializedName("teh_id")
    val tehId: String?,
    @SerializedName("tevid")
    val tevid: Int?,
    @SerializedName("velocidad")
    val velocidad: String?,
    @SerializedName("vhid")
    val vhid: Int?,
    @SerializedName("znid")
    val znid: Int?

)
