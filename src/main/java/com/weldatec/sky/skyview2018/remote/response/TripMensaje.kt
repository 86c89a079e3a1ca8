/*
 * Holds one trip record decoded from a JSON reply, and `@SerializedName` ties each property to its
 * JSON key, so the snake_case keys such as `fin_direccion` map to camelCase properties. Every
 * field is a `String` except `velocidadMaxima`, which is an `Int`, so coordinates, distances and
 * times reach callers as text. `@Parcelize` makes instances Parcelable, so a whole trip can travel
 * between Android components in a Bundle.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripMensaje(@SerializedName("conductor") val conductor: String,
                       @SerializedName("diaFin") val diaFin: String,
                       @SerializedName("diaInicio") val diaInicio: String,
                       @SerializedName("distancia") val distancia: String,
                       @SerializedName("encoded") val encoded: String,
                       @SerializedName("fin") val fin: String,
                       @SerializedName("fin_direccion") val finDireccion: String,
                       @SerializedName("finLat") val finLat: String,
                       @SerializedName("finLon") val finLon: String,
                       @SerializedName("fin_poligono") val finPoligono: String,
                       @SerializedName("horaFin") val horaFin: String,
                       @SerializedName("horaInicio") val horaInicio: String,
                       @SerializedName("inicio") val inicio: String,
                       @SerializedName("inicio_direccion") val inicioDireccion: String,
                       @SerializedName("inicioLat") val inicioLat: String,
                       @SerializedName("inicioLon") val inicioLon: String,
                       @SerializedName("inicio_poligono") val inicioPoligono: String,
                       @SerializedName("tiempo") val tiempo: String,
                       @SerializedName("tiempo_detenido") val tiempoDetenido: String,
                       @SerializedName("tiempo_movimiento") val tiempoMovimiento: String,
                       @SerializedName("tipo") val tipo: String,
                       @SerializedName("velocidad_maxima") val velocidadMaxima: Int,
                       @SerializedName("velocidad_prom") val velocidadProm: String): Parcelable
