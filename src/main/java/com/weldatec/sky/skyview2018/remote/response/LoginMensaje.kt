/*
 * Carries the login reply Gson reads from JSON, with each property bound to its annotated key,
 * including a token and a user id.
 */
package com.weldatec.sky.skyview2018.remote.response

import com.google.gson.annotations.SerializedName

data class LoginMensaje(
    @SerializedName("estado")
    val estado: String,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("force_upgrade")
    val forceUpgrade: String,
    @SerializedName("latest_version")
    val latestVersion: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("us_id")
    val usId: Int
)
