/*
 * Runs the main map screen under Robolectric and checks its vehicle markers, the grouped vehicle
 * panel, search, zone polygons, pull-to-refresh and the repeating vehicle poll. Most tests start
 * from openLoaded, which waits until the view model's polygon list is set. They then read state
 * back through the GoogleMap, the fragment's views and MainMapsViewModel's LiveData. The main
 * looper's clock only moves when idle or redrawn runs it, so the ten-second poll fires just where
 * a test asks for it. Private framework fields and methods are reached by reflection to trigger or
 * count what the UI does not expose.
 */
package com.weldatec.sky.skyview2018

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.Host.observers
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.detail.VehicleDetailsFragment
import com.weldatec.sky.skyview2018.detail.VehicleDetailsFragmentArgs
import com.weldatec.sky.skyview2018.main.ExpandableVehiculesSection
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import com.weldatec.sky.skyview2018.playback.PlaybackFragment
import com.weldatec.sky.skyview2018.playback.PlaybackFragmentArgs
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun markersOnePerVehicleColouredByItsState() {
        val map = Host.mapOf(Host.openMain())!!
        // Keys are the marker titles and values the icon resource ids, so comparing the whole map
        // fails on a missing, extra or differently coloured vehicle.
        val icons = map.markers.associate { it.title to it.icon.resourceId }
        assertEquals(
            mapOf(
                "BCDF12 101" to R.mipmap.ic_direction_green,
                "GHJK34 102" to R.mipmap.ic_direction_dark_yellow,
                "LMNP56 103" to R.mipmap.ic_direction_red,
                "RSTV78 104" to R.drawable.ic_new_stop_red,
                "WXYZ90 105" to R.drawable.ic_new_stop_black,
                "BBCC11 106" to R.mipmap.ic_direction_green
            ), icons
        )
        val moving = map.markers.single { it.title == "BCDF12 101" }
        // The pattern wants two spaces after "Velocidad:", then 62 km/hr, two more spaces and a
        // dd/dd/dd dd:dd time; the time is matched by pattern because it is not fixed, and the
        // snippet is the failure message.
        assertTrue(moving.snippet, moving.snippet.matches(Regex("Velocidad: {2}62 km/hr\\. {2}\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d")))
        assertEquals(LatLng(-33.43720, -70.65060), moving.position)
        assertEquals(45f, moving.rotation)
        // the first load fits the camera on every vehicle; later loads leave it where the user put it
        assertNear(LatLng((-33.59870 - 33.38570) / 2, (-70.75890 - 70.56800) / 2), map.cameraPosition.target)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-33.0, -71.0), 12f))
        // Lets one poll replace the markers, after which the camera must still be where moveCamera
        // put it.
        redrawn(map)
        assertNear(LatLng(-33.0, -71.0), map.cameraPosition.target)
    }

    @Test
    fun vehicleWithoutOrientationIsNotTurnedLikeThePreviousOne() {
        val (activity, main) = openLoaded()
        // The exposed LiveData is cast to MutableLiveData so the test can push a changed list as
        // if a poll had delivered it; setting it on the main thread reaches active observers at
        // once.
        val vehicles = viewModel(main).getVehicleList as MutableLiveData<List<NewVehicle>>
        // Only GHJK34 loses its orientacion, so every other marker is still drawn with a rotation
        // before or after it.
        vehicles.value = vehicles.value!!.map { if (it.patente == "GHJK34") it.copy(orientacion = "") else it }
        // 0f means the marker was not given a rotation left over from another vehicle drawn before
        // it.
        assertEquals(0f, Host.mapOf(activity)!!.markers.single { it.title == "GHJK34 102" }.rotation)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun panelListsVehiclesByGroupFiltersThemAndRowOpensDetails() {
        val (activity, main) = openLoaded()
        val list = main.requireView().findViewById<RecyclerView>(R.id.recyclerViewVehiculos)
        // GHJK34 is listed under both Reparto and Faena, so a vehicle in two groups gets a row in
        // each; here the rows within a section run in plate order.
        assertEquals(
            listOf("Reparto", "BBCC11 - 106", "BCDF12 - 101", "GHJK34 - 102", "Faena", "GHJK34 - 102",
                "LMNP56 - 103", "RSTV78 - 104", "Otros", "WXYZ90 - 105"), rows(list)
        )
        // Passing false changes the query without submitting it.
        main.requireView().findViewById<SearchView>(R.id.searchView).setQuery("Ghj", false)
        idle()
        // "Ghj" still finds GHJK34, so the filter ignores case; all three section headers stay,
        // even Otros with no rows left.
        assertEquals(listOf("Reparto", "GHJK34 - 102", "Faena", "GHJK34 - 102", "Otros"), rows(list))
        // The click goes to the row's frameLayout, the view that opens the details.
        row(list, "GHJK34 - 102").findViewById<View>(R.id.frameLayout).performClick()
        idle()
        // The details screen gets the tapped vehicle's command entry through its navigation
        // arguments; one command in lstcomando shows it is GHJK34's own entry.
        val entry = VehicleDetailsFragmentArgs.fromBundle(shown<VehicleDetailsFragment>(activity)!!.requireArguments())
        assertEquals("GHJK34", entry.mVehiculocom!!.patente)
        assertEquals(1, entry.mVehiculocom!!.lstcomando!!.size)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun playbackModeRowOpensPlaybackOfThatVehicle() {
        val (activity, main) = openLoaded()
        // Switches the panel to its playback list, recyclerViewPlayback.
        main.requireView().findViewById<View>(R.id.btnPlayback).performClick()
        idle()
        row(main.requireView().findViewById(R.id.recyclerViewPlayback), "RSTV78 - 104")
            .findViewById<View>(R.id.frameLayout).performClick()
        idle()
        val args = PlaybackFragmentArgs.fromBundle(shown<PlaybackFragment>(activity)!!.requireArguments())
        // The playback screen receives the tapped vehicle as its vehiculo argument.
        assertEquals("RSTV78", args.vehiculo!!.patente)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun rowWithoutCommandEntryShowsNoCommandAndOpensNoOtherVehicle() {
        val (activity, main) = openLoaded()
        val entries = viewModel(main).getCommandoVehicleInfo as MutableLiveData<List<CommandoVehicle>>
        // Drops GHJK34's command entry, so that vehicle has nothing to match in
        // getCommandoVehicleInfo.
        entries.value = entries.value!!.filter { it.patente != "GHJK34" }
        idle()
        // in Reparto GHJK34 comes after BBCC11 and BCDF12, which have commands
        val row = row(main.requireView().findViewById(R.id.recyclerViewVehiculos), "GHJK34 - 102")
        // With no entry the command icon is hidden, not shown for a neighbour's entry.
        assertEquals(View.GONE, row.findViewById<View>(R.id.imgCommand).visibility)
        row.findViewById<View>(R.id.frameLayout).performClick()
        idle()
        // A null mVehiculocom shows the row passed no entry rather than one belonging to the rows
        // before it.
        assertNull(VehicleDetailsFragmentArgs.fromBundle(shown<VehicleDetailsFragment>(activity)!!.requireArguments()).mVehiculocom)
    }

    @Test
    fun searchLeavesOneVehicleAndCloseBringsAllBack() {
        val (activity, main) = openLoaded()
        val map = Host.mapOf(activity)!!
        val search = main.requireView().findViewById<SearchView>(R.id.searchViewMain)
        val suggestions = main.requireView().findViewById<ListView>(R.id.listview)
        // "10" matches the numbers 101 to 106, and below "ghj" matches a plate, so each suggestion
        // shows the field that matched.
        search.setQuery("10", false)
        assertEquals(View.VISIBLE, suggestions.visibility)
        assertEquals(listOf("101", "102", "103", "104", "105", "106"), items(suggestions))
        search.setQuery("ghj", false)
        assertEquals(listOf("GHJK34"), items(suggestions))
        // Picking the first suggestion with a null view and id 0 is enough for the item click
        // listener here.
        suggestions.performItemClick(null, 0, 0)
        assertEquals(listOf("GHJK34 102"), map.markers.map { it.title })
        // The camera centres on the chosen vehicle at (-33.41850, -70.60410).
        assertNear(LatLng(-33.41850, -70.60410), map.cameraPosition.target)
        // After the next poll the map still shows only the searched vehicle.
        redrawn(map)
        assertEquals(listOf("GHJK34 102"), map.markers.map { it.title })
        main.requireView().findViewById<View>(R.id.close_search).performClick()
        // Closing the search restores all six markers, possibly on a later redraw, hence the wait.
        assertTrue(Host.waitUntil { map.markers.size == 6 })
    }

    @Test
    fun mapTypeButtonsSwitchTheMap() {
        val activity = Host.openMain()
        val map = Host.mapOf(activity)!!
        activity.findViewById<View>(R.id.btnSatelite).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        activity.findViewById<View>(R.id.btnNormal).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
    }

    @Test
    fun zonesSwitchDrawsPolygonsAndTapMarksTheZone() {
        val (activity, main) = openLoaded()
        val map = Host.mapOf(activity)!!
        val zones = main.requireView().findViewById<View>(R.id.switch_ver_zonas)
        zones.performClick()
        // The two zones arrive as polygons of 4 and 5 points.
        assertEquals(listOf(4, 5), map.polygons.map { it.points.size })
        // Calls the map's polygon click listener directly with the second polygon, as a tap on it
        // would.
        map.onPolygonClickListener.onPolygonClick(map.polygons[1])
        val mark = map.markers.single { it.title == "Nombre: Cliente Norte" }
        assertEquals("Dirección: Av. Américo Vespucio 2500, ConchalíCategoría: Cliente", mark.snippet)
        // The zone mark is placed at (-33.386, -70.6685) and the camera zooms to 10.
        assertNear(LatLng(-33.386, -70.6685), mark.position)
        assertEquals(10f, map.cameraPosition.zoom)
        // The second click turns zones off: the polygons and the zone mark go and the six vehicle
        // markers remain.
        zones.performClick()
        assertTrue(map.polygons.isEmpty())
        assertEquals(6, map.markers.size)
    }

    @Test
    fun pullToRefreshReloadsFromTheServer() {
        val (activity, main) = openLoaded()
        val map = Host.mapOf(activity)!!
        // Keeps the token from before the pull, since the pull signs in again and stores a new
        // one.
        val token = token()
        val old = map.markers[0]
        val swipe = main.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        pull(swipe)
        // The refresh spinner is already off right after onRefresh returns.
        assertFalse(swipe.isRefreshing)
        // A reload counts as done once the token changed, six markers are back and the old marker
        // object is gone.
        assertTrue(Host.waitUntil { token() != token && map.markers.size == 6 && old !in map.markers })
        // The server must accept the new token as live.
        assertTrue(Host.server.liveTokens().contains(token()))
    }

    @Test
    fun reloadsAddNoObserversAndDuplicateNothing() {
        val (_, main) = openLoaded()
        val vm = viewModel(main)
        // Observer count on the vehicle LiveData before the reload, for comparison after it.
        val observers = observers(vm.getVehicleList)
        pull(main.requireView().findViewById(R.id.swipeContainer))
        assertEquals(observers, observers(vm.getVehicleList))
        // SlidingUpPanelLayout reports a collapse straight from EXPANDED (no drag) when set before its layout
        val panel = main.requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        // Calls the panel's private state dispatch with EXPANDED to COLLAPSED, the collapse
        // described above, without any drag.
        SlidingUpPanelLayout::class.java.getDeclaredMethod(
            "dispatchOnPanelStateChanged", View::class.java, PanelState::class.java, PanelState::class.java
        ).apply { isAccessible = true }.invoke(panel, panel, PanelState.EXPANDED, PanelState.COLLAPSED)
        idle()
        val adapter = main.requireView().findViewById<RecyclerView>(R.id.recyclerViewVehiculos).adapter
        // Reads the adapter's sections as ExpandableVehiculesSection to check what the collapse
        // rebuilt.
        val sections = (adapter as SectionedRecyclerViewAdapter).copyOfSectionsMap.values.map { it as ExpandableVehiculesSection }
        assertEquals(listOf("Reparto", "Faena", "Otros"), sections.map { it.title })
        // 6 is Reparto's list size after one load; a rebuild that appended to the list instead of
        // replacing it would make it larger.
        assertEquals(6, sections[0].vehicleComandoList!!.size)
        // each rebuild of the list replaces the panel's listener rather than adding one
        assertEquals(1, (SlidingUpPanelLayout::class.java.getDeclaredField("mPanelSlideListeners")
            .apply { isAccessible = true }.get(panel) as List<*>).size)
    }

    @Test
    fun comingBackToTheMapAddsNoSecondObservers() {
        val (activity, main) = openLoaded()
        val vm = viewModel(main)
        val observers = observers(vm.getVehicleList)
        // Opens the vehicle list screen through the drawer menu item, as the user would.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.vehicleListFragment, 0)
        idle()
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.popBackStack()
        idle()
        // The same fragment instance is shown again with a view, so it keeps its view model, and
        // observing again from the new view must not add observers.
        assertTrue(main === shown<Fragment>(activity) && main.view != null)
        assertEquals(observers, observers(vm.getVehicleList))
    }

    @Test
    fun vehiclePollRunsOnceAtATimeAndStopsWithTheScreen() {
        // The activity is built by hand here so the test keeps the controller and can drive the
        // lifecycle down to destroy.
        Host.signIn()
        val screen = Robolectric.buildActivity(MainMapsActivity::class.java).setup()
        val main = shown<Fragment>(screen.get())!!
        assertTrue(Host.waitUntil { viewModel(main).getPolygonList.value != null })
        // After loading, exactly one poll is queued on the main looper.
        assertEquals(1, polls())
        // the pull signs in again, which starts the poll over with the new token
        val loaded = viewModel(main).getVehicleList.value
        pull(main.requireView().findViewById(R.id.swipeContainer))
        // Compared by reference: a new list object means the reload after the pull has landed.
        assertTrue(Host.waitUntil { viewModel(main).getVehicleList.value !== loaded })
        // The poll with the old token was removed when the new one started.
        assertEquals(1, polls())
        screen.pause().stop().destroy()
        // Destroying the screen leaves no poll queued.
        assertEquals(0, polls())
    }

    /** Opens the main screen once the whole load (vehicles, groups, vehiculocom, polygons) has landed. */
    private fun openLoaded(): Pair<MainMapsActivity, Fragment> {
        val activity = Host.openMain()
        val main = shown<Fragment>(activity)!!
        assertTrue(Host.waitUntil { viewModel(main).getPolygonList.value != null })
        return activity to main
    }

    /**
     * Gets the MainMapsViewModel kept in the fragment's own store, creating one if that store
     * holds none.
     */
    private fun viewModel(main: Fragment) = ViewModelProvider(main)[MainMapsViewModel::class.java]

    /**
     * Runs every main-looper task due now, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives an empty string when no token has been stored.
     */
    private fun token() = SkyViewApp.sharedPreferences.getString("token", "")

    /** Lets the 10-s vehicle poll run once and waits until the map is drawn again. */
    private fun redrawn(map: GoogleMap) {
        val before = map.markers.toList()
        // Moves the main looper's clock ten seconds so a delayed poll comes due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The map is redrawn once markers are present and none of them are the marker objects seen
        // before.
        assertTrue(Host.waitUntil { map.markers.isNotEmpty() && map.markers.none { it in before } })
    }

    /** What SwipeRefreshLayout does once the user pulls far enough. */
    private fun pull(swipe: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** The vehicle polls waiting on the main looper (MainMapsViewModel's self-posting runnables). */
    private fun polls(): Int {
        val queue = Looper.getMainLooper().queue
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        // Holding the queue's lock keeps its linked list of messages from changing while it is
        // walked.
        synchronized(queue) {
            // mMessages is the head of the pending messages, and each Message's next field links
            // to the one after it.
            var m = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(queue) as Message?
            var n = 0
            while (m != null) {
                // Counts only messages whose Runnable class is MainMapsViewModel or has its name
                // as prefix.
                if (m.callback?.javaClass?.name?.startsWith(MainMapsViewModel::class.java.name) == true) n++
                m = next.get(m) as Message?
            }
            return n
        }
    }

    /** Section titles and row texts, as laid out. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map {
        val v = list.getChildAt(it)
        (v.findViewById<TextView>(R.id.txt1) ?: v.findViewById(R.id.tvTitle)).text.toString()
    }

    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.txt1)?.text?.toString() == text }

    /**
     * Reads the adapter's items rather than the views, so unlaid suggestions count too.
     */
    private fun items(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it) }

    private fun assertNear(expected: LatLng, actual: LatLng) {
        // Coordinates must agree to within 1e-6 degrees.
        assertEquals(expected.latitude, actual.latitude, 1e-6)
        assertEquals(expected.longitude, actual.longitude, 1e-6)
    }
}
