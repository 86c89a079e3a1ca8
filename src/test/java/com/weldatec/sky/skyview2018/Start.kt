package com.weldatec.sky.skyview2018

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does, with Robolectric as its host: the stand-in fleet server, then the
 * launcher activity of the manifest, and each activity the app starts after it. -Dinput="id=text,id"
 * types text into, or taps, the views with those ids in turn. It prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        println("Stand-in fleet server: ${Host.server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (step in System.getProperty("input", "").split(',').filter { it.isNotBlank() }) {
            val id = app.resources.getIdentifier(step.substringBefore('='), "id", app.packageName)
            val view = activity.findViewById<View>(id)
            if ('=' in step) (view as TextView).text = step.substringAfter('=') else view.performClick()
            activity = settle(activity)
        }
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { print(it.window!!.decorView) }
        ShadowToast.getTextOfLatestToast()?.let { println("(toast) $it") }
    }

    private fun launch(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return settle(Robolectric.buildActivity(type, intent).setup().get())
    }

    /** Lets the app's requests finish, then follows to the app's activity it started, if any. */
    private fun settle(activity: Activity): Activity {
        Host.waitUntil(3) { false }
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.component != null }
        return started?.let { launch(it) } ?: activity
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "[$it]" }.orEmpty() }
            if (text.isNotBlank()) println(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
