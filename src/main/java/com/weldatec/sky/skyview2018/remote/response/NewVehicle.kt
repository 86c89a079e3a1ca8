/*
 * Holds one vehicle record read from a JSON response, with each property bound to its JSON key
 * through Gson's SerializedName, and lets that record pass between Android components as a
 * Parcelable. writeToParcel flattens all 29 properties in constructor order, and
 * Creator.createFromParcel rebuilds the object by reading them back by position in that same
 * order. Only tipoavl and vhId travel as ints; every other property is a string. The framework
 * finds the Creator through the static CREATOR field in the companion object.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all 29 constructor properties.
 */
data class NewVehicle(
    @SerializedName("amarillo")
    val amarillo: String,
    @SerializedName("av_serie")
    val avSerie: String,
    @SerializedName("comando")
    val comando: String,
    @SerializedName("dato_anexo_1")
    val datoAnexo1: String,
    @SerializedName("direccion")
    val direccion: String,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("fecha_zona")
    val fechaZona: String,
    @SerializedName("grids")
    val grids: String,
    @SerializedName("horometro")
    val horometro: String,
    @SerializedName("latitud")
    val latitud: String,
    @SerializedName("llave")
    val llave: String,
    @SerializedName("longitud")
    val longitud: String,
    @SerializedName("marca")
    val marca: String,
    @SerializedName("muestra")
    val muestra: String,
    @SerializedName("observacion")
    val observacion: String,
    @SerializedName("odometro")
    val odometro: String,
    @SerializedName("orientacion")
    val orientacion: String,
    @SerializedName("patente")
    val patente: String,
    @SerializedName("rojo")
    val rojo: String,
    @SerializedName("tiempo_detenido")
    val tiempoDetenido: String,
    @SerializedName("tipoavl")
    val tipoavl: Int,
    @SerializedName("up_estado_motor")
    val upEstadoMotor: String,
    @SerializedName("velocidad")
    val velocidad: String,
    @SerializedName("verde")
    val verde: String,
    @SerializedName("vh_ano")
    val vhAno: String,
    @SerializedName("vh_id")
    val vhId: Int,
    @SerializedName("vh_marca")
    val vhMarca: String,
    @SerializedName("vh_modelo")
    val vhModelo: String,
    @SerializedName("zonas_in")
    val zonasIn: String
) : Parcelable {

    // A Parcel stores no field names, so this order is the format itself: each write must match
    // the read at the same position in createFromParcel, for example tipoavl as the 21st value and
    // vhId as the 26th. Adding or moving a property on only one side shifts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amarillo)
        parcel.writeString(avSerie)
        parcel.writeString(comando)
        parcel.writeString(datoAnexo1)
        parcel.writeString(direccion)
        parcel.writeString(fecha)
        parcel.writeString(fechaZona)
        parcel.writeString(grids)
        parcel.writeString(horometro)
        parcel.writeString(latitud)
        parcel.writeString(llave)
        parcel.writeString(longitud)
        parcel.writeString(marca)
        parcel.writeString(muestra)
        parcel.writeString(observacion)
        parcel.writeString(odometro)
        parcel.writeString(orientacion)
        parcel.writeString(patente)
        parcel.writeString(rojo)
        parcel.writeString(tiempoDetenido)
        parcel.writeInt(tipoavl)
        parcel.writeString(upEstadoMotor)
        parcel.writeString(velocidad)
        parcel.writeString(verde)
        parcel.writeString(vhAno)
        parcel.writeInt(vhId)
        parcel.writeString(vhMarca)
        parcel.writeString(vhModelo)
        parcel.writeString(zonasIn)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewVehicle> {
        override fun createFromParcel(parcel: Parcel): NewVehicle {
            // Arguments are positional and follow writeToParcel exactly; each readString()!!
            // throws NullPointerException if the parcel holds a null string at that slot, since
            // every property type is non-null.
            return NewVehicle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used when a whole array is unparcelled; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<NewVehicle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewVehicle> = Creator()
    }
}
