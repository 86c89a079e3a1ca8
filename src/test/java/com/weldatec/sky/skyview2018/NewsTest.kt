/*
 * Checks the news counter in the toolbar, the news dialog opened from the alert icon, the panic
 * alert raised by a push message and the periodic news reload of the main screen. News comes from
 * Host.server. withNewsAdded edits the server's JSON under its lock and removes the additions in a
 * finally block, so the next tests see the original data. Push callbacks are driven by building
 * MyFirebaseMessagingService with Robolectric and calling onMessageReceived or onNewToken on it
 * directly.
 */
package com.weldatec.sky.skyview2018

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.firebase.MyFirebaseMessagingService
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import fleetstub.FleetServer
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Test
    fun counterShowsTodaysNewsDialogListsThemAndClearHidesThem() {
        val activity = Host.openMain()
        val counter = activity.findViewById<TextView>(R.id.contadorNovedades)
        // The server's data has three news items for today, so the badge shows 3 and is visible.
        assertTrue(Host.waitUntil { counter.text.toString() == "3" && counter.visibility == View.VISIBLE })
        val list = openNews(activity)
        // Right after opening, before the news arrive, the dialog's last line is the no_tiene
        // text.
        assertEquals(activity.getString(R.string.no_tiene), lines(list).last())
        // Once loaded, the three news rows replace what was shown.
        assertTrue(Host.waitUntil { list.childCount == 3 })
        assertEquals(listOf("BCDF12", "RSTV78", "GHJK34"), (0 until 3).map { text(list.getChildAt(it), R.id.patente) })
        // The third row, GHJK34's, has the subject "Botón de pánico".
        assertEquals("Botón de pánico", text(list.getChildAt(2), R.id.asunto))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClear).performClick()
        // Clearing stores 3 under last_novedad_id, after which the badge is hidden.
        assertEquals(3, SkyViewApp.sharedPreferences.getInt("last_novedad_id", 0))
        assertTrue(Host.waitUntil { counter.visibility == View.GONE })
    }

    @Test
    fun badgeWidensOnceForThreeDigitCounts() {
        // Three news items already there plus 97 more gives 100, the first count with three
        // digits.
        withNewsAdded(97) {
            val activity = Host.openMain()
            val counter = activity.findViewById<TextView>(R.id.contadorNovedades)
            assertTrue(Host.waitUntil { counter.text.toString() == "100" })
            // For a three-digit count the badge is twice as wide as it is high.
            assertEquals(2 * counter.layoutParams.height, counter.layoutParams.width)
            val list = openNews(activity)
            assertTrue(Host.waitUntil { list.childCount == 100 })
            // Opening the dialog loads the news again; the width must stay at twice the height and
            // not double a second time.
            assertEquals(2 * counter.layoutParams.height, counter.layoutParams.width)
        }
    }

    @Test
    fun panicPushShowsAlertIconAndTheVehicleInTheNews() {
        val activity = Host.openMain()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        try {
            // Firebase delivers on one of its worker threads
            thread {
                // A message whose data carries only vh_id 14, sent from another thread.
                service.onMessageReceived(RemoteMessage.Builder("1@fcm.googleapis.com").setMessageId("m1").addData("vh_id", "14").build())
            }.join()
            val icon = activity.findViewById<View>(R.id.imgNotification)
            // The alert icon must be visible and laid out with a width.
            assertTrue(Host.waitUntil { icon.isShown && icon.width > 0 })
            val list = openNews(activity)
            // The panic entry for vehicle 14 is the dialog's second line at first.
            assertEquals("\u25E6 14", lines(list)[1])
            // the news rows that load next come under the panic line, which stays
            assertTrue(Host.waitUntil { list.childCount == 4 })
            // When the news rows come in, the panic line stays and moves up to the first child.
            assertEquals("\u25E6 14", (list.getChildAt(0) as TextView).text.toString())
        } finally {
            // panicos is static on MainMapsActivity, so it is emptied even when an assertion
            // fails.
            MainMapsActivity.panicos = mutableListOf()
        }
    }

    @Test
    fun newsReloadOffTheMainThreadHidesTheAlertIcon() {
        val activity = Host.openMain()
        val icon = activity.findViewById<View>(R.id.imgNotification)
        // Shows the alert icon first, so hiding it can be checked.
        activity.activarNotificaciones()
        assertTrue(Host.waitUntil { icon.visibility == View.VISIBLE })
        // cargarNovedades called from a worker thread
        val load = MainMapsActivity::class.java.getDeclaredMethod("cargarNovedades").apply { isAccessible = true }
        var error: Throwable? = null
        // Any exception the method threw arrives wrapped in InvocationTargetException; its cause
        // is kept so that assertNull fails the test with it.
        thread { try { load.invoke(activity) } catch (e: InvocationTargetException) { error = e.cause } }.join()
        assertNull(error)
        assertTrue(Host.waitUntil { icon.visibility == View.GONE })
    }

    @Test
    fun twoMinuteNewsReloadEndsWithTheScreen() {
        Host.signIn()
        val screen = Robolectric.buildActivity(MainMapsActivity::class.java).setup()
        // Starts the two-minute reload and keeps the handle it returns.
        val reload = screen.get().setIntervalNovedades()
        screen.pause().stop().destroy()
        // Destroying the screen cancels the reload.
        assertTrue(reload.isCancelled)
    }

    @Test
    fun newFcmTokenIsRegisteredOnTheNextLoad() {
        val activity = Host.openMain()
        val main = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        assertTrue(Host.waitUntil { ViewModelProvider(main)[MainMapsViewModel::class.java].getPolygonList.value != null })
        val token = "fcm-" + System.nanoTime()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken(token)
        // Ten seconds of main-looper time let the next load run, which sends the new token to the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(Host.waitUntil { Host.server.fcmTokens(Host.server.userName()).contains(token) })
    }

    /** Taps the alert icon; gives the news dialog's list. */
    private fun openNews(activity: MainMapsActivity): LinearLayout {
        activity.findViewById<View>(R.id.toolbarAlert).performClick()
        return ShadowDialog.getLatestDialog().findViewById(R.id.layoutNovedades)
    }

    private fun lines(list: LinearLayout) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Gives the shared stand-in server [count] more news of today for [block], then takes them away. */
    private fun withNewsAdded(count: Int, block: () -> Unit) {
        // The server's JSON data is a private field, read by reflection.
        val data = FleetServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(Host.server) as JsonObject
        val news = data.getAsJsonArray("novedades")
        val added = (1..count).map {
            // Ids start at 1001, all for vehicle id 11, and days_ago 0 makes each one a news item
            // of today.
            JsonObject().apply { addProperty("id", 1000 + it); addProperty("vhid", 11); addProperty("days_ago", 0) }
        }
        // The server is locked while its array changes, so its handlers do not see it half
        // changed.
        synchronized(Host.server) { added.forEach(news::add) }
        try {
            block()
        } finally {
            // Removes the same objects that were added, leaving the original news items in place.
            synchronized(Host.server) { added.forEach { news.remove(it) } }
        }
    }
}
