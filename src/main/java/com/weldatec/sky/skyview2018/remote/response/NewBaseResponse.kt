/*
 * Generic base for Gson replies that carry a list payload of T plus status and upgrade fields;
 * mensaje stays null if the key is absent.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

open class NewBaseResponse<T> {
    @SerializedName("mensaje")
    var mensaje: List<T>? = null

    @SerializedName("estado")
    var estado: String = ""

    @SerializedName("force_upgrade")
    var forceUpgrade: String = ""

    @SerializedName("latest_version")
    var latestVersion: String = ""
}
