/*
 * Robolectric tests of the trip search flow: the new-trip screen opened from the drawer, the date
 * pickers, the plate search, the trip list with a route map in each row, and the details screen
 * that steps through that list. Each helper drives real views and then polls with Host.waitUntil
 * until the navigation or the server's answer has landed, so each call expects the screen before
 * it to have settled. Views are looked up in the fragment currently shown rather than in the
 * activity. The expected plates, trips and addresses are the data the server behind Host answers
 * with.
 */
package com.weldatec.sky.skyview2018

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.maps.android.PolyUtil
import com.weldatec.sky.skyview2018.Host.observers
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.main.MainActivityViewModel
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import com.weldatec.sky.skyview2018.tramos.NewTripFragment
import com.weldatec.sky.skyview2018.tramos.TripDetailsFragment
import com.weldatec.sky.skyview2018.tramos.TripListFragment
import com.weldatec.sky.skyview2018.tramos.TripListFragmentArgs
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TripsTest {


    /**
     * Searches the shown fragment's view, not the whole activity, so an id is resolved on the
     * visible screen; the !! throws when no fragment is shown.
     */
    private fun <T : View> view(a: FragmentActivity, id: Int): T = shown<Fragment>(a)!!.requireView().findViewById(id)

    private fun text(a: FragmentActivity, id: Int) = view<TextView>(a, id).text.toString()

    /** The main screen, then the drawer's trips item, once the vehicle field offers the plates. */
    private fun openNewTrip(): FragmentActivity {
        val a = Host.openMain()
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.newTripFragment, 0)
        // Six is the number of plates the server answers; waiting for the adapter to hold them,
        // not just for the fragment, ensures the vehicle list has arrived before a test types a
        // plate.
        assertTrue(Host.waitUntil { shown<NewTripFragment>(a)?.view?.findViewById<AutoCompleteTextView>(R.id.actvVehicle)?.adapter?.count == 6 })
        return a
    }

    /** Types [plate] and searches; the trip list that opens. */
    private fun search(a: FragmentActivity, plate: String): List<TripMensaje> {
        // With filter false the plate is set without running the autocomplete filter, so no
        // dropdown opens over the search button.
        view<AutoCompleteTextView>(a, R.id.actvVehicle).setText(plate, false)
        view<View>(a, R.id.btnSearchTrips).performClick()
        assertTrue(Host.waitUntil { shown<TripListFragment>(a) != null })
        // The trips are read from the arguments the list fragment was opened with, which is what
        // the search handed on, not what the RecyclerView binds.
        return TripListFragmentArgs.fromBundle(shown<Fragment>(a)!!.requireArguments()).tripList.toList()
    }

    /** Opens the date picker from the end icon of [til] and sets the day [daysAgo] days back; the day it opened at. */
    private fun pickDate(a: FragmentActivity, til: Int, daysAgo: Int): String {
        val layout = view<TextInputLayout>(a, til)
        // The end icon is found by its content description among the layout's descendants;
        // single() fails if none or more than one view matches.
        val icon = ArrayList<View>().also { layout.findViewsWithText(it, layout.endIconContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        // Taken before the click, while the search screen is still the one shown; this manager is
        // handed to Host.pickDateTime to reach the dialog the icon opens.
        val fm = shown<Fragment>(a)!!.parentFragmentManager
        icon.single().performClick()
        var opened = ""
        Host.pickDateTime(fm) { views ->
            val picker = views.filterIsInstance<DatePicker>().single()
            // Records the day the picker opened at, before it is changed, formatted with the app's
            // formatDate so it compares with day().
            opened = SkyviewUtils.formatDate.format(Calendar.getInstance().apply { set(picker.year, picker.month, picker.dayOfMonth) }.time)
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        }
        // Only the first 10 characters are kept, the same cut day() makes, so both sides of a
        // comparison are formatted alike.
        return opened.substring(0, 10)
    }


    private fun rowMap(v: View): GoogleMap {
        var map: GoogleMap? = null
        // A row's MapView hands over its GoogleMap through a callback; the wait lets that callback
        // run, and map!! fails if it never came.
        v.findViewById<MapView>(R.id.trip_item_map).getMapAsync { map = it }
        Host.waitUntil { map != null }
        return map!!
    }

    /**
     * The day daysAgo days before today, formatted and cut like pickDate's result: day(0) is today
     * and day(5) is five days back.
     */
    private fun day(daysAgo: Int) = SkyviewUtils.formatDate.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }.time).substring(0, 10)

    @Test
    fun searchOffersThePlatesTakesThePickedDatesAndListsTheVehicleMoves() {
        val a = openNewTrip()
        val plates = view<AutoCompleteTextView>(a, R.id.actvVehicle).adapter
        assertEquals(listOf("BCDF12", "GHJK34", "LMNP56", "RSTV78", "WXYZ90", "BBCC11"), (0 until plates.count).map { plates.getItem(it) })
        // Start date five days back; the day this picker opened at is not checked.
        pickDate(a, R.id.tilStartDate, 5)
        // the end picker opens at today, not at the start date just picked
        assertEquals(day(0), pickDate(a, R.id.tilEndDate, 0))
        assertEquals(listOf(day(5), day(0)), listOf(text(a, R.id.tietStartDate), text(a, R.id.tietEndDate)))
        val trips = search(a, "BCDF12")
        // the server has four trips of BCDF12 in the range; the stop ("D") is left out
        assertEquals(listOf("M", "M", "M"), trips.map { it.tipo })
        assertEquals(listOf("Av. Matta 1200, Santiago", "Av. Recoleta 450, Recoleta", "Av. Matta 1100, Santiago"), trips.map { it.inicioDireccion })
        // The RecyclerView holds as many rows as the three trips the arguments carry.
        assertEquals(3, view<RecyclerView>(a, R.id.rvTrips).adapter!!.itemCount)

        // back to the same search screen, which still holds that answer: the next search lists its own
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(Host.waitUntil { shown<NewTripFragment>(a)?.view?.findViewById<AutoCompleteTextView>(R.id.actvVehicle)?.adapter?.count == 6 })
        // Kept so the search screen's view model can still be reached after search() navigates
        // away from it.
        val newTrip = shown<Fragment>(a)!!
        // GHJK34 has no trips, so the list opens empty and raises the toast checked below.
        assertEquals(emptyList<TripMensaje>(), search(a, "GHJK34"))
        // each search waits for its answer with the one observer, not one more per tap
        assertEquals(1, observers(ViewModelProvider(newTrip)[MainActivityViewModel::class.java].getTripList))
        assertEquals("List is empty!", ShadowToast.getTextOfLatestToast())
        // The empty list's back button returns to the search screen, which must again offer its
        // six plates.
        view<View>(a, R.id.btnBack).performClick()
        assertTrue(Host.waitUntil { shown<NewTripFragment>(a)?.view?.findViewById<AutoCompleteTextView>(R.id.actvVehicle)?.adapter?.count == 6 })
    }

    @Test
    fun searchWhileThePlatesStillLoadLosesNeither() {
        val a = Host.openMain()
        // Assigned inside the synchronized block and read after it; Kotlin accepts the val because
        // synchronized runs its block exactly once.
        val screen: NewTripFragment
        // the stand-in answers nothing while its lock is held: both requests are in flight together
        synchronized(Host.server) {
            a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.newTripFragment, 0)
            Host.waitUntil { shown<NewTripFragment>(a) != null }
            screen = shown<NewTripFragment>(a)!!
            // The search tap goes out while the vehicle-list request is still unanswered.
            view<View>(a, R.id.btnSearchTrips).performClick()
        }
        val vm = ViewModelProvider(screen)[MainActivityViewModel::class.java]
        // Once the lock is released, both the list opened by the search and the six plates must
        // arrive; losing either answer makes the wait fail.
        assertTrue(Host.waitUntil { shown<TripListFragment>(a) != null && vm.getVehicleList.value?.size == 6 })
    }

    @Test
    @Config(qualifiers = "land")
    fun tripRowsShowTheirTripAndRouteSurviveQuickScrollsAndOpenTheDetails() {
        val a = openNewTrip()
        // An empty plate; the answer holds four trips, one more than BCDF12 alone gets.
        val trips = search(a, "")
        assertEquals(4, trips.size)
        val rv = view<RecyclerView>(a, R.id.rvTrips)
        Host.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val t = trips[0]
        // The row shows each day converted from formatDate to datefmt, after its hour, as in
        // horaInicio followed by the start day.
        val start = SkyviewUtils.datefmt.format(SkyviewUtils.formatDate.parse(t.diaInicio)!!)
        val end = SkyviewUtils.datefmt.format(SkyviewUtils.formatDate.parse(t.diaFin)!!)
        assertEquals(listOf("${t.horaInicio} $start", "${t.horaFin} $end", t.tiempo, t.distancia),
            listOf(R.id.tvStart, R.id.tvEnd, R.id.tvTime, R.id.tvDistance).map { row.findViewById<TextView>(it).text.toString() })
        val map = rowMap(row)
        Host.waitUntil { map.polylines.isNotEmpty() }
        // The row's one polyline must hold exactly the points decoded from the trip's encoded
        // route.
        assertEquals(PolyUtil.decode(t.encoded), map.polylines.single().points)

        // down to the end and back at once, before the new rows' maps are ready
        rv.scrollBy(0, 10000)
        rv.scrollBy(0, -10000)

        // The first row is tapped after the quick scrolls, which shows it survived them, and the
        // tap opens that trip's details.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.trip_item_layout).performClick()
        assertTrue(Host.waitUntil { shown<TripDetailsFragment>(a) != null })
        // The first details line joins the start address and the start zone with a newline and a
        // space.
        assertEquals(t.inicioDireccion + "\n " + t.inicioPoligono, text(a, R.id.tvDetails1))
    }

    @Test
    fun detailsShowTheTripAndStepThroughTheList() {
        val a = openNewTrip()
        val trips = search(a, "BCDF12")
        val rv = view<RecyclerView>(a, R.id.rvTrips)
        Host.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.trip_item_layout).performClick()
        // The route is drawn on the details map after the screen opens; waiting for a polyline
        // makes the checks below see the first trip.
        assertTrue(Host.waitUntil { shown<TripDetailsFragment>(a) != null && Host.mapOf(a)?.polylines?.isNotEmpty() == true })
        val t = trips[0]
        val details = listOf(R.id.tvDetails1, R.id.tvDetails2, R.id.tvDetailsInicio, R.id.tvDetailsFin, R.id.tvDistance, R.id.ivPVelocity)
        assertEquals(listOf("Av. Matta 1200, Santiago\n Bodega Central", "Av. Américo Vespucio 2500, Conchalí\n Cliente Norte",
            t.horaInicio, t.horaFin, "Distancia: ${t.distancia} kms", "91"), details.map { text(a, it) })
        assertEquals(PolyUtil.decode(t.encoded), Host.mapOf(a)!!.polylines.single().points)

        view<View>(a, R.id.back).performClick()
        // On the first trip, back does not move and shows a toast instead.
        assertEquals("No trips before this!", ShadowToast.getTextOfLatestToast())
        view<View>(a, R.id.forward).performClick()
        // Forward moves to the second trip; the wait is for its route to replace the first one on
        // the map.
        assertTrue(Host.waitUntil { Host.mapOf(a)!!.polylines.single().points == PolyUtil.decode(trips[1].encoded) })
        assertEquals(listOf("Av. Recoleta 450, Recoleta", "Av. Matta 1200, Santiago\n Bodega Central"), details.take(2).map { text(a, it) })
        // the last trip ends outside any zone: its end address goes to the end field
        view<View>(a, R.id.forward).performClick()
        assertEquals(listOf("Av. Matta 1100, Santiago\n Bodega Central", "Santa Isabel 300, Santiago"), details.take(2).map { text(a, it) })
        view<View>(a, R.id.forward).performClick()
        // On the last trip, forward does not move and shows a toast instead.
        assertEquals("No trips after this!", ShadowToast.getTextOfLatestToast())
        // the map belongs to the details screen and leaves with it
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(Host.waitUntil { shown<TripListFragment>(a) != null })
        assertTrue(a.supportFragmentManager.fragments.none { it is SupportMapFragment })
    }

    @Test
    @Config(qualifiers = "land")
    fun aReusedRowShowsEmptyFieldsOfItsTripEmpty() {
        val a = openNewTrip()
        val trips = search(a, "")
        // a trip with no time, start or distance, after enough rows that its row is a reused one
        val blank = trips[0].copy(tiempo = "", inicio = "", distancia = "")
        // Opens the list directly with thirteen trips, three copies of the four plus the blank
        // one, without a search, so the blank entry sits last.
        NavHostFragment.findNavController(shown<Fragment>(a)!!).navigate(R.id.tripListFragment, TripListFragmentArgs((trips + trips + trips + blank).toTypedArray()).toBundle())
        // Thirteen is 3 × 4 + 1, so this wait means the list got every entry handed over.
        assertTrue(Host.waitUntil { shown<TripListFragment>(a)?.view?.findViewById<RecyclerView>(R.id.rvTrips)?.adapter?.itemCount == 13 })
        val rv = view<RecyclerView>(a, R.id.rvTrips)
        Host.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        // scrolled down a little at a time, as a finger does, so rows that leave are bound again
        while (rv.findViewHolderForAdapterPosition(12) == null && rv.canScrollVertically(1)) rv.scrollBy(0, 50)
        val row = rv.findViewHolderForAdapterPosition(12)!!.itemView
        // All four fields of the blank trip must be empty, not left with the texts of the trip the
        // reused row showed before.
        assertEquals(listOf("", "", "", ""), listOf(R.id.tvStart, R.id.tvEnd, R.id.tvTime, R.id.tvDistance).map { row.findViewById<TextView>(it).text.toString() })
    }
}
