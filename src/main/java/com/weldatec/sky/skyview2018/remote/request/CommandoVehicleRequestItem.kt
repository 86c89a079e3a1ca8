/*
 * Single item holding tk under the same JSON name for Gson.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class CommandoVehicleRequestItem(
    @SerializedName("tk")
    val tk: String
)
