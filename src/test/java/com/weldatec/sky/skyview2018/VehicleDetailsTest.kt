/*
 * Robolectric tests of the vehicle details screen reached from the main map: its data fields and
 * marker, the periodic refresh, the Google Maps and Waze intents, the canbus panel and the map
 * type and zone buttons. Rows are found by scrolling each adapter position into view and matching
 * a text prefix, then tapped to navigate. openLmnp56 instead fetches LMNP56's entry from the API
 * itself and navigates with a changed copy, so a test can hand over data the server never sends.
 * Most checks come after a wait for the details map's marker.
 */
package com.weldatec.sky.skyview2018

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.weldatec.sky.skyview2018.Host.observers
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.detail.VehicleDetailsFragment
import com.weldatec.sky.skyview2018.detail.VehicleDetailsFragmentArgs
import com.weldatec.sky.skyview2018.dialog.EmptyComandoDialog
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.SkyViewApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** Screen helpers shared by the details, commands and events tests. */
internal object VehicleScreens {
    /**
     * Collects the text of every TextView among the views Host.all gives for v; other views are
     * skipped.
     */
    fun texts(v: View): List<String> = Host.all(v).mapNotNull { (it as? TextView)?.text?.toString() }

    /** The row of [rv] showing a text that starts with [text], scrolled into view. */
    fun row(rv: RecyclerView, text: String): View? =
        (0 until (rv.adapter?.itemCount ?: 0)).asSequence().mapNotNull { at(rv, it) }.firstOrNull { v -> texts(v).any { it.startsWith(text) } }

    /** The row at [position] of [rv], scrolled into view. */
    fun at(rv: RecyclerView, position: Int): View? {
        // scrollToPosition only requests a layout; measuring and laying out at once at the current
        // size runs it now, so the position's view holder exists before the lookup.
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return rv.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The row showing [text] in the [list] of the screen shown, once there. */
    fun waitRow(list: () -> RecyclerView?, text: String): View {
        // This wait's result is not asserted; the next line's !! fails if the row never showed.
        Host.waitUntil { list()?.let { row(it, text) } != null }
        return row(list()!!, text)!!
    }

    /** The main screen, then its panel row of [plate]: the vehicle's details, once their map shows it. */
    fun openDetails(plate: String, activity: MainMapsActivity = Host.openMain()): MainMapsActivity {
        // The row's frameLayout is what takes the click that opens the details.
        waitRow({ activity.findViewById(R.id.recyclerViewVehiculos) }, plate).findViewById<View>(R.id.frameLayout).performClick()
        // One marker on the details map means the screen has drawn its vehicle; the wait's result
        // is not asserted here.
        Host.waitUntil { shown<VehicleDetailsFragment>(activity) != null && Host.mapOf(activity)?.markers?.size == 1 }
        return activity
    }
}

@RunWith(RobolectricTestRunner::class)
class VehicleDetailsTest {

    /**
     * Looks the view up in the whole activity, not only in the shown fragment.
     */
    private fun text(a: FragmentActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens LMNP56's details from the map, handing over the server's entry as [handOver] changes it. */
    private fun openLmnp56(a: MainMapsActivity, handOver: (CommandoVehicle) -> CommandoVehicle) {
        // The token the app stored under "token", used for a direct call to the same API the app
        // calls.
        val tk = SkyViewApp.sharedPreferences.getString("token", "")!!
        // runBlocking makes the suspend call synchronously; single fails unless exactly one entry
        // has plate LMNP56.
        val lmnp = runBlocking { ApiInterface.mServices.getCommandoVehicle(tk) }.body()!!.mensaje!!.single { it.patente == "LMNP56" }
        // Navigates as a tap on the map's row would, but with handOver's copy as the argument.
        NavHostFragment.findNavController(shown<MainFragment>(a)!!).navigate(
            R.id.action_mainFragment_to_vehicleDetailsFragment, VehicleDetailsFragmentArgs(handOver(lmnp)).toBundle())
        Host.waitUntil { shown<VehicleDetailsFragment>(a) != null && Host.mapOf(a)?.markers?.isNotEmpty() == true }
    }

    @Test
    fun detailsShowTheVehicleDataAndItsMarker() {
        val a = VehicleScreens.openDetails("BCDF12")
        // fecha arrives as yyyy-MM-dd HH:mm:ss and is shown as dd/MM/yy HH:mm; 2020-01-02 03:04:05
        // shows as 02/01/20 03:04, as the refresh test checks.
        val fecha = VehicleDetailsFragmentArgs.fromBundle(shown<VehicleDetailsFragment>(a)!!.requireArguments()).mVehiculocom!!.fecha
        val shownDate = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
            .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(fecha!!)!!)
        assertEquals(
            listOf("BCDF12", "101", "Av. Recoleta 450, Recoleta", shownDate, "62 kms/hr", "00:00", "100", "12.8", "4.5",
                "120:30 hrs.", "152340.0 kms"),
            listOf(R.id.txt_patente, R.id.txt_muestra, R.id.txt_direccion, R.id.txt_fecha, R.id.txt_velocidad, R.id.txt_tiempo,
                R.id.txt_bateria, R.id.txt_voltaje, R.id.txt_temperature, R.id.txt_vhor, R.id.txt_vodo).map { text(a, it) }
        )
        val marker = Host.mapOf(a)!!.markers.single()
        // The marker title joins the plate and the value shown in txt_muestra.
        assertEquals("BCDF12 101", marker.title)
        assertEquals(R.mipmap.ic_direction_green, marker.icon.resourceId)
        assertEquals(45f, marker.rotation)
        assertEquals(LatLng(-33.43720, -70.65060), marker.position)
        a.onBackPressedDispatcher.onBackPressed()
        // the map belongs to the details screen and leaves with it
        assertTrue(Host.waitUntil { shown<MainFragment>(a) != null })
        assertTrue(a.supportFragmentManager.fragments.none { it is SupportMapFragment })
        // Opening details again from the same activity after going back must work, with a new map.
        VehicleScreens.openDetails("LMNP56", a)
        val unknown = a.getString(R.string.se_desconoce)
        // For LMNP56 the test expects battery and voltage to show the se_desconoce string.
        assertEquals(listOf("LMNP56", unknown, unknown), listOf(R.id.txt_patente, R.id.txt_bateria, R.id.txt_voltaje).map { text(a, it) })
    }

    @Test
    fun slowVehicleWithoutOrientationKeepsItsMarker() {
        val a = Host.openMain()
        // the server always sends an orientation: the row's entry is handed over without one
        openLmnp56(a) { it.copy(orientacion = null) }
        val marker = Host.mapOf(a)!!.markers.single()
        // Without an orientation, the marker takes the red direction icon.
        assertEquals(R.mipmap.ic_direction_red, marker.icon.resourceId)
    }

    @Test
    fun eachRefreshShowsTheNewReportDateThroughOneObserver() {
        val a = Host.openMain()
        // a vehicle without canbus data, handed over with an older report than the server now has
        openLmnp56(a) { it.copy(fecha = "2020-01-02 03:04:05") }
        assertEquals("02/01/20 03:04", text(a, R.id.txt_fecha))
        // The view model is taken with the details fragment as its owner.
        val data = ViewModelProvider(shown<VehicleDetailsFragment>(a)!!)[MainMapsViewModel::class.java].getCommandoVehicleInfo
        repeat(2) {
            val before = data.value
            // Running the main looper 40 seconds ahead lets a refresh happen; the value must then
            // be a new object, and the LiveData must still have one observer after each round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
            assertTrue(Host.waitUntil { data.value != null && data.value !== before })
            assertEquals(1, observers(data))
        }
        // After two refreshes the shown date has moved away from the one handed over.
        assertTrue(text(a, R.id.txt_fecha) != "02/01/20 03:04")
        // The marker's snippet ends with the date the screen now shows.
        assertTrue(Host.mapOf(a)!!.markers.single().snippet.endsWith(text(a, R.id.txt_fecha)))
    }

    @Test
    fun googleMapsAndWazeOpenTheVehiclePosition() {
        val a = VehicleScreens.openDetails("BCDF12")
        a.findViewById<View>(R.id.img_google_maps).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so the next call gets
        // Waze's intent, not Maps' again.
        val maps = shadowOf(a).nextStartedActivity
        a.findViewById<View>(R.id.img_waze).performClick()
        val waze = shadowOf(a).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), listOf(maps.action, waze.action))
        // The intent's URI is the assertion's message, so a failure shows it.
        assertTrue(maps.dataString, maps.dataString!!.contains("-33.43720,-70.65060"))
        assertTrue(waze.dataString, waze.dataString!!.startsWith("waze://?-33.43720,-70.65060"))
    }

    @Test
    fun canbusPanelWithAllReadingsOtherwiseTheNoDataDialog() {
        val a = VehicleScreens.openDetails("BCDF12")
        a.findViewById<View>(R.id.btnCanbus).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.canbus_info).visibility)
        assertEquals(
            listOf("12480 L", "62.5 %", "152340 Kms", "8.4 Kms/Lt", "1850", "62 kms/hr"),
            listOf(R.id.txt_canbus_litros, R.id.txt_canbus_nivel, R.id.txt_canbus_odometro, R.id.txt_canbus_rendimiento,
                R.id.txt_canbus_rpm, R.id.txt_canbus_velocidad).map { text(a, it) }
        )
        a.onBackPressedDispatcher.onBackPressed()
        VehicleScreens.openDetails("RSTV78", a)
        // For RSTV78 the test expects the canbus button to be hidden at first.
        assertTrue(a.findViewById<View>(R.id.btnCanbus).visibility != View.VISIBLE)
        // the panel's expand button shows both buttons whatever the data
        repeat(2) { a.findViewById<View>(R.id.imgExpand).performClick() }
        a.findViewById<View>(R.id.btnCanbus).performClick()
        // The dialog is found by its tag; the check on the next line asserts its type.
        Host.waitUntil { a.supportFragmentManager.findFragmentByTag("EmptyComandoDialog") != null }
        assertTrue(a.supportFragmentManager.findFragmentByTag("EmptyComandoDialog") is EmptyComandoDialog)
    }

    @Test
    fun mapTypeButtonsAndZonesThenDataAgain() {
        val a = Host.openMain()
        // a tap before the map is ready does nothing
        VehicleScreens.waitRow({ a.findViewById(R.id.recyclerViewVehiculos) }, "BCDF12").findViewById<View>(R.id.frameLayout).performClick()
        (a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.executePendingTransactions()
        shown<VehicleDetailsFragment>(a)!!.requireView().findViewById<View>(R.id.btnSatelite).performClick()
        Host.waitUntil { Host.mapOf(a)?.markers?.size == 1 }
        val map = Host.mapOf(a)!!
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        a.findViewById<View>(R.id.btnSatelite).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        a.findViewById<View>(R.id.btnNormal).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)
        a.findViewById<View>(R.id.btnZonas).performClick()
        // After Zonas, the one polygon has a single point at the vehicle's position, and the
        // vehicle marker is gone.
        assertEquals(listOf(LatLng(-33.43720, -70.65060)), map.polygons.single().points)
        assertTrue(map.markers.isEmpty())
        // Datos removes the polygons and brings back the vehicle's single marker.
        a.findViewById<View>(R.id.btnDatos).performClick()
        assertTrue(map.polygons.isEmpty())
        assertEquals("BCDF12 101", map.markers.single().title)
    }
}
