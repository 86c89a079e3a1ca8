/*
 * Holds one command entry that Gson fills from JSON and that Android can pass between components
 * as a Parcelable; writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Lstcomando(
    var inSection: Boolean = false,
    @SerializedName("accesorio")
    val accesorio: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("comandoComando")
    val comandoComando: String?,
    @SerializedName("comandoDescripcion")
    val comandoDescripcion: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (inSection) 1 else 0)
        parcel.writeString(accesorio)
        parcel.writeString(color)
        parcel.writeString(comandoComando)
        parcel.writeString(comandoDescripcion)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Lstcomando> {
        override fun createFromParcel(parcel: Parcel): Lstcomando {
            // The reads follow the write order exactly; swapping two of them would silently mix up
            // the string fields.
            return Lstcomando(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Lstcomando?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Lstcomando> = Creator()
    }
}
