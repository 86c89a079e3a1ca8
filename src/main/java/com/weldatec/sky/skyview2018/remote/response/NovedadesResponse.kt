/*
 * Wraps a status string and a list of NovedadesMensaje parsed from JSON. It flattens them into a
 * Parcel as estado, then the list size, then each message written in place. The private
 * constructor reverses that order.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NovedadesResponse(

    @SerializedName("estado")
    val estado: String,
    @SerializedName("mensaje")
    val mensaje: List<NovedadesMensaje>

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estado)
        // The count written before the items tells the reader how many messages follow; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(mensaje.size)
        for (novedad in mensaje) {
            // Each message writes its own fields inline, so the reader must rebuild it with
            // NovedadesMensaje.CREATOR at the same position.
            novedad.writeToParcel(parcel,flags)
        }
    }

    class Creator : Parcelable.Creator<NovedadesResponse> {
        override fun createFromParcel(parcel: Parcel): NovedadesResponse {
            return NovedadesResponse(parcel)
        }

        override fun newArray(size: Int): Array<NovedadesResponse?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        estado = parcel.readString()!!,
        mensaje = mutableListOf<NovedadesMensaje>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Reads consume the parcel sequentially, so the messages come back in the order
                // they were written.
                add(NovedadesMensaje.CREATOR.createFromParcel(parcel))
            }
        }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovedadesResponse> = Creator()
    }
}
