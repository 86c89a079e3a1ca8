/*
 * Tests the events area, which is reached from the drawer through a second-password dialog. It
 * covers the gate itself, the listed events with their on/off switches and name search, saving one
 * event's switch, and the per-vehicle detail dialog. Tests that change server state read the
 * starting values first. They write those values back in a finally block through ApiInterface with
 * the stored token, since the same server serves every later test.
 */
package com.weldatec.sky.skyview2018

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.VehicleScreens.at
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.VehicleScreens.waitRow
import com.weldatec.sky.skyview2018.dialog.ThirdPassDialog
import com.weldatec.sky.skyview2018.eventos.EventosFragment
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    /** The drawer's events item: the second-password dialog. */
    private fun gate(a: MainMapsActivity): View {
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.thirdPassDialog, 0)
        Host.waitUntil { shown<ThirdPassDialog>(a) != null }
        return shown<ThirdPassDialog>(a)!!.requireView()
    }

    /**
     * Does not wait; callers wait for whatever the answer should produce.
     */
    private fun enter(gate: View, password: String) {
        gate.findViewById<EditText>(R.id.evntEdtPass).setText(password)
        gate.findViewById<View>(R.id.btnEvntAceptar).performClick()
    }

    /**
     * Null while another screen is shown or before the fragment has a view.
     */
    private fun list(a: FragmentActivity): RecyclerView? = shown<EventosFragment>(a)?.view?.findViewById(R.id.recyclerViewEventos)

    /** The events screen behind the right second password, once it lists the events. */
    private fun openEvents(a: MainMapsActivity): RecyclerView {
        enter(gate(a), Host.server.secondPassword())
        // The wait returns false after ten seconds without failing, so an empty list is returned
        // as is and the callers' row checks fail instead.
        Host.waitUntil { (list(a)?.adapter?.itemCount ?: 0) > 0 }
        return list(a)!!
    }

    /** Each row's name and switch. */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { p ->
        at(rv, p)!!.let { it.findViewById<TextView>(R.id.txtName).text.toString() to it.findViewById<SwitchCompat>(R.id.switchEstado).isChecked }
    }

    /**
     * The session token the app stored at sign-in, used by the cleanup calls that go straight to
     * ApiInterface.
     */
    private val token get() = SkyViewApp.sharedPreferences.getString("token", "")!!

    @Test
    fun secondPasswordGate() {
        val a = Host.openMain()
        val g = gate(a)
        // Aceptar with an empty field only toasts.
        g.findViewById<View>(R.id.btnEvntAceptar).performClick()
        assertEquals("Debe ingresar una clave...", ShadowToast.getTextOfLatestToast())
        enter(g, "not-it")
        // A wrong second password closes the gate with an ERROR toast and leaves the main screen
        // shown.
        Host.waitUntil { shown<MainFragment>(a) != null }
        assertEquals("ERROR", ShadowToast.getTextOfLatestToast())
        assertNotNull(shown<MainFragment>(a))
        val again = gate(a)
        enter(again, Host.server.secondPassword())
        again.findViewById<View>(R.id.btnEvntAceptar).performClick()
        // The right password opens EventosFragment once its list has rows.
        assertTrue(Host.waitUntil { (list(a)?.adapter?.itemCount ?: 0) > 0 })
        assertNotNull(shown<EventosFragment>(a))
    }

    @Test
    fun eventsListedWithTheirStateAndSearchedByName() {
        Host.signIn()
        // Built through a controller instead of openMain so the activity can be recreated later.
        val c = Robolectric.buildActivity(MainMapsActivity::class.java).setup()
        Host.waitUntil { Host.mapOf(c.get())?.markers?.isNotEmpty() == true }
        // Event ids 1 to 4 are expected in this order; a switch is on unless the server holds f
        // for that event.
        val states = (1..4).map { Host.server.eventState(it) != "f" }
        val names = listOf("Exceso de velocidad", "Entrada a zona", "Botón de pánico", "Batería desconectada")
        val rv = openEvents(c.get())
        assertEquals(names.zip(states), rows(rv))
        val search = shown<EventosFragment>(c.get())!!.requireView().findViewById<SearchView>(R.id.eventosSearchView)
        // The filter matches part of the name: of the four, only Entrada a zona contains zona.
        search.setQuery("zona", false)
        assertEquals(listOf(names[1] to states[1]), rows(rv))
        // Clearing the query brings back all four rows.
        search.setQuery("", false)
        assertEquals(4, rows(rv).size)
        // the screen built again (e.g. on rotation) lists each event once, also after its new request
        c.recreate()
        // This wait is expected to run out: it gives the recreated screen three seconds to add
        // rows twice, and returns early only if the list grows past four.
        Host.waitUntil(3) { (list(c.get())?.adapter?.itemCount ?: 0) > names.size }
        assertEquals(names.zip(states), rows(list(c.get())!!))
    }

    @Test
    fun switchingAnEventSavesItsState() {
        // Event 2's state is read first so the finally block can put it back.
        val before = Host.server.eventState(2)
        try {
            val a = Host.openMain()
            val rv = openEvents(a)
            // The row is looked up anew for each click rather than kept, since a kept view could
            // belong to a row the list has since redrawn.
            val switch = { waitRow({ rv }, "Entrada a zona").findViewById<View>(R.id.switchEstado) }
            switch().performClick()
            Host.waitUntil { Host.server.eventState(2) != before && ShadowToast.shownToastCount() > 0 }
            // States toggle between t and f: from f the server must now hold t, and from anything
            // else f.
            assertEquals(if (before == "f") "t" else "f", Host.server.eventState(2))
            assertEquals("OK!", ShadowToast.getTextOfLatestToast())
            // switched back on the same screen: one more toast only
            val toasts = ShadowToast.shownToastCount()
            switch().performClick()
            Host.waitUntil { Host.server.eventState(2) == before }
            // Expected to time out: it allows three seconds for a second toast to appear, so the
            // next line catches a repeated one.
            Host.waitUntil(3) { ShadowToast.shownToastCount() > toasts + 1 }
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            switch().performClick()
            Host.waitUntil { Host.server.eventState(2) != before }
            // Leaving and reopening the events screen shows the state read back from the server.
            a.onBackPressedDispatcher.onBackPressed()
            Host.waitUntil { shown<MainFragment>(a) != null }
            // Three clicks leave the event switched, so its switch is checked exactly when the
            // starting state was f.
            assertEquals("Entrada a zona" to (before == "f"), rows(openEvents(a))[1])
        } finally {
            // Writes event 2 back through the API; the text sent is true when the starting state
            // was anything but f.
            runBlocking { ApiInterface.mServices.grabEvent(token, "2", (before != "f").toString()) }
        }
    }

    @Test
    fun eventDetailShowsAndSavesEachVehicleSwitches() {
        // Vehicle 12's push and desk values for event 1 are saved for the restoring call in
        // finally.
        val push12 = Host.server.pushn(1, 12)
        val desk12 = Host.server.deskn(1, 12)
        try {
            val a = Host.openMain()
            val rv = openEvents(a)
            // Each call opens the detail dialog of Exceso de velocidad and returns the newest
            // AlertDialog once it shows.
            val detail = {
                waitRow({ rv }, "Exceso de velocidad").findViewById<View>(R.id.frameLayout).performClick()
                Host.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
                ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            }
            // For each row, gives the plate shown in txtVhid and whether the desk and push
            // switches are on.
            val vehicles = { d: AlertDialog ->
                val list = d.findViewById<RecyclerView>(R.id.recyclerViewDetalleEvento)
                (0 until list.adapter!!.itemCount).map { p ->
                    at(list, p)!!.let {
                        Triple(it.findViewById<TextView>(R.id.txtVhid).text.toString(),
                            it.findViewById<SwitchCompat>(R.id.switchDeskn).isChecked, it.findViewById<SwitchCompat>(R.id.switchPushn).isChecked)
                    }
                }
            }
            // What the server now holds for vehicles 11, 12 and 13 with their plates, with any
            // value but 0 counted as on.
            val stored = { listOf(11 to "BCDF12", 12 to "GHJK34", 13 to "LMNP56").map { (v, p) -> Triple(p, Host.server.deskn(1, v) != "0", Host.server.pushn(1, v) != "0") } }
            val first = detail()
            assertEquals(stored(), vehicles(first))
            val list = first.findViewById<RecyclerView>(R.id.recyclerViewDetalleEvento)
            // Row 1 is vehicle 12 in the expected order; its push switch is saved at once, before
            // Aceptar.
            at(list, 1)!!.findViewById<View>(R.id.switchPushn).performClick()
            Host.waitUntil { Host.server.pushn(1, 12) != push12 }
            // Push values toggle between 0 and 1.
            assertEquals(if (push12 == "0") "1" else "0", Host.server.pushn(1, 12))
            first.findViewById<View>(R.id.btnAceptar).performClick()
            // reset drops the closed dialog, so getLatestAlertDialog in detail waits for the newly
            // opened one.
            ShadowAlertDialog.reset()
            assertEquals(stored(), vehicles(detail()))
        } finally {
            // Puts event 1's push and desk values for vehicle 12 back to the ones read at the
            // start.
            runBlocking { ApiInterface.mServices.grabDetailEvent(token, "1", "12", "true", (push12 != "0").toString(), (desk12 != "0").toString()) }
        }
    }
}
