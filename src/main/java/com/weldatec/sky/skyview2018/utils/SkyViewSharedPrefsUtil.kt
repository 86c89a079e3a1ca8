/*
 * Writes session, timing, version and vehicle values into the app-wide SharedPreferences held by
 * SkyViewApp, each under one of the key constants declared here, and reads back the user id. Every
 * setter opens an editor, puts one or two values and calls apply, which updates memory at once and
 * writes to disk in the background.
 */
package com.weldatec.sky.skyview2018.utils

import android.content.SharedPreferences
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import com.google.gson.Gson

object SkyViewSharedPrefsUtil {
    const val NAME = "name"
    const val PASS = "pass"
    const val TOKEN = "token"
    const val USER = "USER"
    const val TIMER = "timer"
    const val FCM_TOKEN = "fcm_token"
    const val CURRENT_DATE = "current_date"
    const val US_ID = "us_id"
    const val LAST_NOVEDAD_ID = "last_novedad_id"
    const val CURRENT_TIME = "current_time"
    const val LATEST_VERSION = "latest_version"
    const val FORCE_UPGRADE = "force_upgrade"
    const val ALL_VEHICLE_LIST = "all_vehicle_list"

    /**
     * Both values go into one edit, so they are applied together rather than as two separate
     * writes.
     */
    fun setUserAndPasswordPref(
        name: String,
        password: String
    ) {
        SkyViewApp.sharedPreferences
                .edit()
                ?.putString(NAME, name)
                ?.putString(PASS, password)
                ?.apply()
    }

    fun setToken(token: String) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(TOKEN, token)
            ?.apply()
    }

    fun setFCMToken(fcmToken: String) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(FCM_TOKEN, fcmToken)
            ?.apply()
    }

    /**
     * Stored as a long, so it must be read back with getLong; reading this key as another type
     * throws ClassCastException.
     */
    fun setTimer(timer: Long) {
        SkyViewApp.sharedPreferences
            .edit()?.putLong(
                TIMER,
                timer
            )?.apply()
    }

    fun setCurrentDate(dateString: String) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(CURRENT_DATE, dateString)
            ?.apply()
    }

    /**
     * The key comes from the caller, so passing a name equal to one of the constants above would
     * overwrite that entry.
     */
    fun setCurrentComando(
            keyCommand: String,
            dateString: String
    ) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(keyCommand, dateString)
            ?.apply()
    }

    fun setUserID(usId: String) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(US_ID, usId)
            ?.apply()
    }

    /**
     * Returns an empty string when no user id has been stored.
     */
    fun getUserID(): String {
        return SkyViewApp.sharedPreferences
            .getString(US_ID, "").toString()
    }

    fun setLatestVersion(version: String) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(LATEST_VERSION, version)
            ?.apply()
    }

    fun setCurrentTime(time: Long) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putLong(CURRENT_TIME, time)
            ?.apply()
    }

    fun setForceUpgrade(forceUpgrade: String) {
        SkyViewApp.sharedPreferences
            .edit()
            ?.putString(FORCE_UPGRADE, forceUpgrade)
            ?.apply()
    }

    /**
     * Stores the list as one JSON string; reading it back needs Gson deserialisation into the
     * matching list type.
     */
    fun setVehicles(allVehicles: List<NewVehicle>) {
        SkyViewApp.sharedPreferences.edit()?.putString(ALL_VEHICLE_LIST, Gson().toJson(allVehicles))?.apply()
    }
}
