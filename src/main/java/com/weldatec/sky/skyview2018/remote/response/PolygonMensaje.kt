/*
 * Polygon record mapped from JSON by Gson that can also travel in an Android Parcel. writeToParcel
 * and Creator.createFromParcel must stay in lockstep: they use the same field order, and the
 * detalle list is written as a count followed by each element through Detalle's own parceling.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PolygonMensaje(
    @SerializedName("amarillo")
    val amarillo: Int,
    @SerializedName("categoria")
    val categoria: String,
    @SerializedName("detalle")
    val detalle: List<Detalle>,
    @SerializedName("direccion")
    val direccion: String,
    @SerializedName("geom")
    val geom: String,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("rojo")
    val rojo: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("verde")
    val verde: Int,
    @SerializedName("znid")
    val znid : Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(amarillo)
        writeString(categoria)
        // The size prefix tells createFromParcel how many Detalle entries to read back, so an
        // empty list writes 0 and reads back as an empty list.
        writeInt(detalle.size)
        detalle.forEach { it.writeToParcel(this, flags) }
        writeString(direccion)
        writeString(geom)
        writeString(nombre)
        writeInt(rojo)
        writeInt(total)
        writeInt(verde)
        writeInt(znid)
    }

    class Creator : Parcelable.Creator<PolygonMensaje> {
        /**
         * Arguments follow constructor order, which matches the write order above, and a null
         * string read from the parcel throws at the !! assertion.
         */
        override fun createFromParcel(source: Parcel): PolygonMensaje = PolygonMensaje(
            source.readInt(),
            source.readString()!!,
            List(source.readInt()) { Detalle.CREATOR.createFromParcel(source) },
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<PolygonMensaje?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolygonMensaje> = Creator()
    }
}
