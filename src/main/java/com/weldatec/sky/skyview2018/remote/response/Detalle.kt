/*
 * Carries one latitude/longitude pair as strings, filled by Gson from the server response, and can
 * be written to a Parcel and rebuilt from one.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One vertex of a zone polygon.
 */
data class Detalle(
        @SerializedName("latitud")
        val latitud: String,
        @SerializedName("longitud")
        val longitud: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: latitud first, then longitud.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitud)
        parcel.writeString(longitud)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Detalle> = object : Parcelable.Creator<Detalle> {
            override fun createFromParcel(source: Parcel): Detalle {
                // readString can return null; the !! makes a parcel without both strings throw
                // instead of building a Detalle with null coordinates.
                return Detalle(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Detalle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
