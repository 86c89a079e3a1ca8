/*
 * Holds one dated record whose values are all typed as non-null strings and read from snake_case
 * JSON keys by Gson.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike Canbus, this class is not Parcelable, so it cannot be put directly into a Bundle.
 */
data class CanbusItem (
        @SerializedName("fecha")
        val fecha:String,
        @SerializedName("litros_quemados")
        val litrosQuemados:String,
        @SerializedName("nivel_estanque")
        val nivelEstanque:String,
        @SerializedName("odometro")
        val odometro:String,
        @SerializedName("rendimiento")
        val rendimiento:String,
        @SerializedName("rpm")
        val rpm:String,
        @SerializedName("velocidad")
        val velocidad:String
)
