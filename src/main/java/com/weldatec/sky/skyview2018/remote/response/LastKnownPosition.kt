/*
 * Gson model of the last reported position and state, in which every field is a String except
 * odometro, so callers parse coordinates and readings themselves.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

/**
 * If odometro holds a non-numeric value, Gson throws while parsing. The String fields take numeric
 * or text JSON values as text, so latitud and longitud must be converted before any arithmetic.
 */
data class LastKnownPosition(
        @SerializedName("av_serie")
        val avSerie: String,
        @SerializedName("bateria")
        val bateria: String,
        @SerializedName("direccion")
        val direccion: String,
        @SerializedName("estado_movimiento")
        val estadoMovimiento: String,
        @SerializedName("fecha")
        val fecha: String,
        @SerializedName("horometro")
        val horometro: String,
        @SerializedName("latitud")
        val latitud: String,
        @SerializedName("longitud")
        val longitud: String,
        @SerializedName("max_velocidad")
        val maxVelocidad: String,
        @SerializedName("muestra")
        val muestra: String,
        @SerializedName("odometro")
        val odometro: Int,
        @SerializedName("orientacion")
        val orientacion: String,
        @SerializedName("patente")
        val patente: String,
        @SerializedName("tiempo_detenido")
        val tiempoDetenido: String,
        @SerializedName("voltaje")
        val voltaje: String
)
