/*
 * Gson envelope pairing a status string with an optional list of type-T payload items.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {
        @SerializedName("estado")
        var estado: String = ""
        @SerializedName("mensaje")
        var mensaje: List<T>? = null
}
