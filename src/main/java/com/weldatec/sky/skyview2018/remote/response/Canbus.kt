/*
 * Holds six nullable values that Gson decodes from JSON and that can pass between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the fields in
 * the same order and with the same presence-flag scheme, or each value after a mismatch lands in
 * the wrong field.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Canbus (
        @SerializedName("litrosquemados")
        val litrosquemados: Long?,
        @SerializedName("nivelestanque")
        val nivelestanque: Double?,
        @SerializedName("odometro")
        val odometro:Long?,
        @SerializedName("rendimiento")
        val rendimiento:String?,
        @SerializedName("rpm")
        val rpm:Int?,
        @SerializedName("velocidad")
        val velocidad:Int?
) : Parcelable {
    // Each nullable number is preceded by a presence flag: 0 = null, 1 = value follows
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Writes the fields in the same order the parcel constructor reads them. For example, rpm =
     * null writes only 0, while rpm = 1500 writes 1 and then 1500.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (litrosquemados == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(litrosquemados)
        }
        if (nivelestanque == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nivelestanque)
        }
        if (odometro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(odometro)
        }
        // No flag is written here, because writeString records null itself and the constructor
        // reads it back with readString.
        parcel.writeString(rendimiento)
        if (rpm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rpm)
        }
        if (velocidad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(velocidad)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android's Parcel machinery can find it and rebuild Canbus instances
     * through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Canbus> {
        override fun createFromParcel(parcel: Parcel): Canbus {
            return Canbus(parcel)
        }

        override fun newArray(size: Int): Array<Canbus?> {
            return arrayOfNulls(size)
        }
    }


}
