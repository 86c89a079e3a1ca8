/*
 * Holds one vehicle's status as Gson decodes it from JSON, each property bound to the JSON key in
 * its SerializedName annotation, and lets Android pass it between components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel form one format: every field is written and read in
 * the same fixed order. Strings go through writeString, which carries null. The nullable object,
 * list and Int fields are each preceded by a 0/1 presence flag. The nested Canbus and Lstcomando
 * values are written and read by their own writeToParcel and CREATOR.
 */
package com.weldatec.sky.skyview2018.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except voltaje, and createFromParcel passes the properties by
 * position in this declaration order.
 */
data class CommandoVehicle(

        @field:SerializedName("amarillo")
        val amarillo: String?,

        @field:SerializedName("av_serie")
        val avSerie: String?,

        @field:SerializedName("bateria")
        val bateria: String?,

        @field:SerializedName("canbus")
        val canbus: Canbus?,

        @field:SerializedName("direccion")
        val direccion: String?,

        @field:SerializedName("fecha")
        val fecha: String?,

        @field:SerializedName("grids")
        val grids: String?,

        @field:SerializedName("horometro")
        val horometro: String?,

        @field:SerializedName("latitud")
        val latitud: String?,

        @field:SerializedName("llave")
        val llave: String?,

        @field:SerializedName("longitud")
        val longitud: String?,

        @field:SerializedName("lstcomando")
        val lstcomando: List<Lstcomando>?,

        @field:SerializedName("muestra")
        val muestra: String?,

        @field:SerializedName("odometro")
        val odometro: String?,

        @field:SerializedName("orientacion")
        val orientacion: String?,

        @field:SerializedName("patente")
        val patente: String?,

        @field:SerializedName("rojo")
        val rojo: String?,

        @field:SerializedName("temperatura")
        val temperatura: String?,

        @field:SerializedName("temperatura2")
        val temperatura2: String?,

        @field:SerializedName("temperatura3")
        val temperatura3: String?,

        @field:SerializedName("tiempo_detenido")
        val tiempoDetenido: String?,

        @field:SerializedName("tipoavl")
        val tipoavl: Int?,

        @field:SerializedName("velocidad")
        val velocidad: String?,

        @field:SerializedName("verde")
        val verde: String?,

        @field:SerializedName("vh_ano")
        val vhAno: String?,

        @field:SerializedName("vh_marca")
        val vhMarca: String?,

        @field:SerializedName("vh_modelo")
        val vhModelo: String?,

        @field:SerializedName("vhid")
        val vhid: Int?,

        @field:SerializedName("voltaje")
        val voltaje: String
):Parcelable {

        // The sequence of writes here is the Parcel format, so adding, removing or reordering a
        // field means making the same change in createFromParcel.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amarillo)
                parcel.writeString(avSerie)
                parcel.writeString(bateria)
                // A 1 flag is followed by Canbus's own fields. A lone 0 means null, so the reader
                // checks the flag before it lets Canbus.CREATOR consume anything.
                if(canbus != null){
                        parcel.writeInt(1)
                        canbus.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(direccion)
                parcel.writeString(fecha)
                parcel.writeString(grids)
                parcel.writeString(horometro)
                parcel.writeString(latitud)
                parcel.writeString(llave)
                parcel.writeString(longitud)
                // The list is written as flag, size, then each element. For example, two commands
                // give 1, 2, element, element. An empty list gives 1, 0 and reads back as an empty
                // list, not null.
                if (lstcomando != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(lstcomando.size)
                        lstcomando.forEach { it.writeToParcel(parcel, flags)}
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(muestra)
                parcel.writeString(odometro)
                parcel.writeString(orientacion)
                parcel.writeString(patente)
                parcel.writeString(rojo)
                parcel.writeString(temperatura)
                parcel.writeString(temperatura2)
                parcel.writeString(temperatura3)
                parcel.writeString(tiempoDetenido)
                // writeInt cannot carry null, so a flag comes first. For example, tipoavl 3 is
                // written as 1, 3 and null as a single 0.
                if (tipoavl != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(tipoavl)
                }else{
                        parcel.writeInt(0)

                }
                parcel.writeString(velocidad)
                parcel.writeString(verde)
                parcel.writeString(vhAno)
                parcel.writeString(vhMarca)
                parcel.writeString(vhModelo)
                // vhid uses the same flag-then-value scheme as tipoavl.
                if (vhid != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(vhid)
                }else{
                        parcel.writeInt(0)
                }
                // voltaje is non-null, so it is written with no flag, and the reader asserts it
                // non-null.
                parcel.writeString(voltaje)
        }

        // Returning 0 declares that the parcel holds no file descriptors.
        override fun describeContents(): Int {
                return 0
        }

        // Android looks up the Parcelable factory by the name CREATOR, which is why the companion
        // object carries that name.
        companion object CREATOR : Parcelable.Creator<CommandoVehicle> {
                override fun createFromParcel(parcel: Parcel): CommandoVehicle {
                        val amarillo = parcel.readString()
                        val avSerie = parcel.readString()
                        val bateria = parcel.readString()
                        // The flag is read first, so Canbus's fields are consumed only when the
                        // writer wrote them.
                        val canbus = if (parcel.readInt() == 0) null else Canbus.CREATOR.createFromParcel(parcel)
                        val direccion = parcel.readString()
                        val fecha = parcel.readString()
                        val grids = parcel.readString()
                        val horometro = parcel.readString()
                        val latitud = parcel.readString()
                        val llave = parcel.readString()
                        val longitud = parcel.readString()

                        // The count is read only after a 1 flag. The list is presized to it, and
                        // exactly count elements are taken so the following fields stay aligned.
                        val lstcomando: List<Lstcomando>? = if (parcel.readInt() == 0) null else {
                                val count = parcel.readInt()
                                val lstcomando = ArrayList<Lstcomando>(count)
                                for (i in 0 until count) {
                                        lstcomando.add(Lstcomando.CREATOR.createFromParcel(parcel))
                                }
                                lstcomando
                        }


                        val muestra = parcel.readString()
                        val odometro = parcel.readString()
                        val orientacion = parcel.readString()
                        val patente = parcel.readString()
                        val rojo = parcel.readString()
                        val temperatura = parcel.readString()
                        val temperatura2 = parcel.readString()
                        val temperatura3 = parcel.readString()
                        val tiempoDetenido = parcel.readString()
                        // The second readInt runs only when the flag is non-zero, which mirrors
                        // the writer.
                        val tipoavl = if (parcel.readInt() == 0) null else  parcel.readInt()
                        val velocidad = parcel.readString()
                        val verde = parcel.readString()
                        val vhAno = parcel.readString()
                        val vhMarca = parcel.readString()
                        val vhModelo = parcel.readString()
                        val vhid = if (parcel.readInt() == 0) null else  parcel.readInt()
                        // The !! throws NullPointerException if the parcel held a null string at
                        // this position.
                        val voltaje = parcel.readString()!!
                        // The arguments are positional and must follow the constructor's
                        // declaration order.
                        return CommandoVehicle(amarillo, avSerie, bateria, canbus, direccion, fecha, grids, horometro, latitud, llave, longitud, lstcomando, muestra, odometro, orientacion, patente, rojo, temperatura, temperatura2, temperatura3, tiempoDetenido, tipoavl, velocidad, verde, vhAno, vhMarca, vhModelo, vhid, voltaje)
                }
                /**
                 * Returns an array of nulls of the requested size, as Parcel's array reading
                 * needs.
                 */
                override fun newArray(size: Int): Array<CommandoVehicle?> {
                        return arrayOfNulls(size)
                }
        }
}
