package com.weldatec.sky.skyview2018

import android.os.Looper
import fleetstub.FleetServer
import org.robolectric.Shadows.shadowOf

/**
 * What the tests and the start share: the stand-in fleet server, which the app reaches through the
 * skyview.baseUrl property, and a bounded wait for the app's network work.
 */
object Host {
    val server: FleetServer by lazy {
        FleetServer.start(0).also { System.setProperty("skyview.baseUrl", it.baseUrl()) }
    }

    /** Runs the main looper until [done] holds, for at most [seconds]; requests run on real threads. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }
}
