/*
 * Carries three non-null strings that Gson writes under the JSON keys tk, euid and estado_evento,
 * as the annotations fix them.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class GrabEventRequest(
    @SerializedName("tk") val tk: String,
    @SerializedName("euid") val euid: String,
    @SerializedName("estado_evento") val estado_evento: String
)
