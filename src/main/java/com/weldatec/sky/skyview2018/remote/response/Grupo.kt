/*
 * A group that Gson builds from JSON and that can also pass through Android Parcels, writing and
 * then reading id followed by nombre in the same order.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Grupo(
        @SerializedName("id")
        val id: Int,
        @SerializedName("nombre")
        val nombre: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the writes must match createFromParcel, Int first and then String, or the
     * fields read back wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nombre)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Grupo> = object : Parcelable.Creator<Grupo> {
            override fun createFromParcel(source: Parcel): Grupo {
                val id = source.readInt()

                // Throws if the parcel held a null string, because nombre is non-null.
                val nombre = source.readString()!!

                return Grupo(id,nombre)
            }

            override fun newArray(size: Int): Array<Grupo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
