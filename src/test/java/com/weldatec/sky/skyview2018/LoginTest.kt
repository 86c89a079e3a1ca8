/*
 * Exercises the login screen and logout against the running FleetServer. It covers right, wrong
 * and blank credentials, the upgrade prompt when the server reports a newer version, and logout
 * from the main screen's toolbar. signInWith builds LoginActivity, fills both fields and presses
 * Ingresar. Each test then waits for the outcome it expects: a started activity, a toast, an alert
 * dialog or the stored preferences.
 */
package com.weldatec.sky.skyview2018

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so each read goes to SkyViewApp's current preferences.
     */
    private val prefs get() = SkyViewApp.sharedPreferences

    /** Opens the login screen, types [user] and [pass] and presses Ingresar. */
    private fun signInWith(user: String, pass: String): LoginActivity {
        // Touching Host.server starts the server and sets the skyview.baseUrl property before
        // LoginActivity is built.
        Host.server
        // The phone-state permission is granted before the activity is built, so it is already in
        // place when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtUsuario).setText(user)
        activity.findViewById<EditText>(R.id.edtPass).setText(pass)
        // Only presses Ingresar; the result arrives later and callers wait for it.
        activity.findViewById<View>(R.id.btnIngresar).performClick()
        return activity
    }

    @Test
    fun rightPasswordStoresTheSessionAndOpensTheMainScreen() {
        val activity = signInWith(Host.server.userName(), Host.server.password())
        // The sign-in answer comes from a real thread, so the started activity is polled for; peek
        // leaves it for the next line to take.
        assertTrue(Host.waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainMapsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("Credenciales correctas!", ShadowToast.getTextOfLatestToast())
        // The stored token must be one the server currently accepts.
        assertTrue(prefs.getString("token", "") in Host.server.liveTokens())
        assertEquals(Host.server.userName(), prefs.getString("name", ""))
        assertEquals(Host.server.userId().toString(), prefs.getString("us_id", ""))
    }

    @Test
    fun wrongPasswordIsRefused() {
        // Prefixing x makes the password wrong whatever the real one is.
        val activity = signInWith(Host.server.userName(), "x" + Host.server.password())
        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Credenciales incorrectas..." })
        assertNull(shadowOf(activity).nextStartedActivity)
        // Nothing is stored on failure, which reads as the empty default.
        assertEquals("", prefs.getString("token", ""))
    }

    @Test
    fun emptyFieldAsksForBoth() {
        // A password of spaces counts as empty: the toast is there at once, before any wait, so
        // the check runs without a request.
        val activity = signInWith(Host.server.userName(), "  ")
        assertEquals("Debe ingresar usuario y pass...", ShadowToast.getTextOfLatestToast())
        // The wait is expected to time out after one second with no activity started.
        assertFalse(Host.waitUntil(1) { shadowOf(activity).peekNextStartedActivity() != null })
    }

    @Test
    fun newerVersionAsksForTheUpgradeInsteadOfOpeningTheMainScreen() {
        try {
            // Force 0 keeps Cancelar visible and force 1 hides it; both show the prompt and start
            // no activity until a button is pressed.
            for ((force, cancel) in listOf("0" to View.VISIBLE, "1" to View.GONE)) {
                Host.server.setLatestVersion("5.40", force)
                val activity = signInWith(Host.server.userName(), Host.server.password())
                assertTrue(Host.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
                val dialog = ShadowAlertDialog.getLatestAlertDialog()
                assertEquals(cancel, dialog.findViewById<View>(R.id.btnCancelar).visibility)
                assertNull(shadowOf(activity).nextStartedActivity)
                // Sí opens the app's store page with ACTION_VIEW rather than the main screen.
                dialog.findViewById<View>(R.id.btnSi).performClick()
                val store = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, store.action)
                assertEquals("https://play.google.com/store/apps/details?id=com.weldatec.sky.skyview2021", store.dataString)
                // Cleared so the next round waits for its own dialog, not this one.
                ShadowAlertDialog.reset()
            }
            Host.server.setLatestVersion("5.40", "0")
            val later = signInWith(Host.server.userName(), Host.server.password())
            assertTrue(Host.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
            // With force 0, Cancelar continues to the main screen as a normal sign-in does.
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnCancelar).performClick()
            assertEquals(MainMapsActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
            assertTrue(later.isFinishing)
        } finally {
            // The server outlives this test, so its latest version is put back to 5.37 with force
            // 0 for the tests that follow.
            Host.server.setLatestVersion("5.37", "0")
        }
    }

    @Test
    fun logoutFromTheToolbarEndsTheSessionOnTheServer() {
        Host.signIn()
        val controller = Robolectric.buildActivity(MainMapsActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(Host.waitUntil { Host.mapOf(activity)?.markers?.isNotEmpty() == true })
        // Read before logout, which clears it, so the server side can be checked afterwards.
        val token = prefs.getString("token", "")!!
        activity.findViewById<View>(R.id.imgLogout).performClick()
        // The server answers only once the finished activity is destroyed, as a real network does.
        synchronized(Host.server) {
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnSi).performClick()
            assertTrue(activity.isFinishing)
            // Destroying inside the block makes the activity go away before the logout request
            // gets its answer.
            controller.pause().stop().destroy()
        }
        // LoginActivity is started at once, without waiting for the server.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The server must drop the token and all four stored entries must end empty; the wait
        // covers the request that is answered only after the block above.
        assertTrue(Host.waitUntil {
            token !in Host.server.liveTokens() && listOf("name", "pass", "token", "us_id").all { prefs.getString(it, "") == "" }
        })
    }
}
