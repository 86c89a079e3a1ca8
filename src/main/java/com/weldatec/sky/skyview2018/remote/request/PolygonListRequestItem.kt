/*
 * Wraps one tk string, which Gson writes under the JSON key tk.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class PolygonListRequestItem(
    @SerializedName("tk")
    val tk: String
)
