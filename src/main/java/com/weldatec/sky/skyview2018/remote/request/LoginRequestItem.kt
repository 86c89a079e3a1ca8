/*
 * Carries user, pass, app and os strings, and each annotation fixes its JSON key, so renaming a
 * property leaves the wire format unchanged.
 */
package com.weldatec.sky.skyview2018.remote.request

import com.google.gson.annotations.SerializedName

data class LoginRequestItem(
    @SerializedName("user") val user: String,
    @SerializedName("pass") val pass: String,
    @SerializedName("app") val app: String,
    @SerializedName("os") val os: String
)
