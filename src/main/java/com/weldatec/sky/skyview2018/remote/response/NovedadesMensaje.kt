/*
 * Holds one novedad as Gson maps it from JSON, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes id, then the four strings in a fixed order, and the private
 * Parcel constructor reads them back in that same order, so both must change together. CREATOR
 * hands parcel reads to that constructor.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NovedadesMensaje(

    @SerializedName("id")
    val id: Int,
    @SerializedName("patente")
    val patente: String,
    @SerializedName("muestra")
    val muestra: String,
    @SerializedName("ng_fecha")
    val ng_fecha: String,
    @SerializedName("ng_asunto")
    val ng_asunto: String

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(patente)
        parcel.writeString(muestra)
        parcel.writeString(ng_fecha)
        parcel.writeString(ng_asunto)
    }

    class Creator : Parcelable.Creator<NovedadesMensaje> {
        override fun createFromParcel(parcel: Parcel): NovedadesMensaje {
            return NovedadesMensaje(parcel)
        }

        override fun newArray(size: Int): Array<NovedadesMensaje?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString result is forced non-null with !!, so a parcel holding null at any of these
     * positions throws NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        patente = parcel.readString()!!,
        muestra = parcel.readString()!!,
        ng_fecha = parcel.readString()!!,
        ng_asunto = parcel.readString()!!
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<NovedadesMensaje> = Creator()
    }
}
