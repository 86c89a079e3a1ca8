/*
 * Forwards debug messages to Android's Log.d with the given tag unchanged.
 */
package com.weldatec.sky.skyview2018.utils

import android.util.Log

object SkyViewLogger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
