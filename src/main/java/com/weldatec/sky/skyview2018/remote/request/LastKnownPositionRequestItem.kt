/*
 * Pairs tk with avserie, and the annotations keep these JSON keys even if the properties are
 * renamed.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class LastKnownPositionRequestItem(
    @SerializedName("tk") val tk: String,
    @SerializedName("avserie") val avserie: String
)
