/*
 * Checks the navigation drawer of the main screen: its header name, its five entries and the
 * screen each opens, the vehicle list one entry shows, and the logout entry. Each test signs in
 * through Host.openMain. It then picks entries through the NavigationView menu and reads the
 * result from the nav host, so dialog destinations count as the shown screen.
 */
package com.weldatec.sky.skyview2018

import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.detail.VehicleDetailsFragment
import com.weldatec.sky.skyview2018.detail.VehicleDetailsFragmentArgs
import com.weldatec.sky.skyview2018.dialog.ConfirmarLogoutDialog
import com.weldatec.sky.skyview2018.dialog.ThirdPassDialog
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.main.ExpandableVehiculesSection
import com.weldatec.sky.skyview2018.main.VehiculoItemViewHolder
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.main.MainMapsViewModel
import com.weldatec.sky.skyview2018.tramos.NewTripFragment
import com.weldatec.sky.skyview2018.vehiclelist.VehicleListFragment
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /** Picks a drawer item and gives the screen it opens. */
    private fun pick(activity: MainMapsActivity, id: Int): Fragment {
        // performIdentifierAction runs the item as a tap would, and idling the main looper lets
        // the navigation finish; the !! fails if the nav host shows no fragment.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return shown<Fragment>(activity)!!
    }

    /** The toolbar's up/drawer button. */
    private fun navButton(activity: MainMapsActivity): View {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Toolbar adds its navigation icon as an ImageButton child, and the first such child is
        // taken; the tests use it to open the drawer on the top screen and to go up elsewhere.
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
    }

    @Test
    fun drawerListsTheScreensAndOpensEach() {
        val activity = Host.openMain()
        // The toolbar's lower title shows the signed-in user's name.
        assertEquals(Host.server.userName(), activity.findViewById<TextView>(R.id.toolbarBottomTitulo).text.toString())
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // The menu must hold exactly these five titles in this order.
        assertEquals(listOf("Mapa", "Vehículos", "Viajes", "Eventos", "Cerrar sesión"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        navButton(activity).performClick()
        // The drawer slides open on the frames Robolectric does not draw: run its slide to the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        assertTrue(pick(activity, R.id.vehicleListFragment) is VehicleListFragment)
        // On the vehicle list the toolbar button acts as up and returns to mainFragment.
        navButton(activity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, Host.navHost(activity).navController.currentDestination!!.id)

        assertTrue(pick(activity, R.id.newTripFragment) is NewTripFragment)
        // Eventos opens the second-password dialog rather than the events screen itself.
        assertTrue(pick(activity, R.id.thirdPassDialog) is ThirdPassDialog)
        assertTrue(pick(activity, R.id.confirmarLogoutDialog) is ConfirmarLogoutDialog)
        // Picking Mapa while the logout dialog is the destination brings back MainFragment.
        assertTrue(pick(activity, R.id.mainFragment) is MainFragment)
    }

    @Test
    fun vehicleListGroupsRefreshesAndOpensDetails() {
        val activity = Host.openMain()
        val list = pick(activity, R.id.vehicleListFragment) as VehicleListFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerViewListVehiculos)
        val adapter = recycler.adapter as SectionedRecyclerViewAdapter
        // Sections are read from the adapter on each call, so after a refresh they reflect the
        // rebuilt ones.
        fun sections() = adapter.copyOfSectionsMap.values.map { it as ExpandableVehiculesSection }
        // The expected grouping lists GHJK34 under both Reparto and Faena, so a vehicle appears
        // once in each group it is listed in.
        val grouped = listOf(
            "Reparto" to listOf("BBCC11", "BCDF12", "GHJK34"),
            "Faena" to listOf("GHJK34", "LMNP56", "RSTV78"),
            "Otros" to listOf("WXYZ90")
        )
        // The first load is asynchronous, and waitUntil only returns false on timeout; assertTrue
        // turns a timed-out wait into a failure.
        assertTrue(Host.waitUntil { sections().map { s -> s.title to s.list.map { it.patente } } == grouped })

        // A pull signs in again and rebuilds the list from the vehicles the server sends now.
        val commands = ViewModelProvider(list)[MainMapsViewModel::class.java].getCommandoVehicleInfo
        val before = Host.observers(commands)
        val shown = sections().flatMap { it.list }
        val swipe = list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // No drag gesture is performed here, so the listener is read from SwipeRefreshLayout's
        // private mListener field and called directly.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Identity comparison proves every shown vehicle object was replaced, meaning the list was
        // rebuilt from a new response rather than left as it was.
        assertTrue(Host.waitUntil { sections().flatMap { it.list }.none { v -> shown.any { it === v } } })
        assertEquals(grouped, sections().map { s -> s.title to s.list.map { it.patente } })
        assertFalse(swipe.isRefreshing)
        // An unchanged count means the refresh must not register another observer on the commands
        // LiveData.
        assertEquals(before, Host.observers(commands))

        // Idling lets the RecyclerView lay out its rows so their view holders can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until recycler.childCount).map { recycler.getChildViewHolder(recycler.getChildAt(it)) }
            .filterIsInstance<VehiculoItemViewHolder>().first { it.txt1.text.startsWith("BCDF12") }
        // A tap on the row's frameLayout opens the details destination, whose navigation arguments
        // carry the chosen vehicle.
        row.frameLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = shown<VehicleDetailsFragment>(activity)!!
        assertEquals("BCDF12", VehicleDetailsFragmentArgs.fromBundle(details.requireArguments()).mVehiculocom!!.patente)
    }

    @Test
    fun drawerLogoutAsksFirstThenSignsOut() {
        val activity = Host.openMain()
        val prefs = SkyViewApp.sharedPreferences
        val cancelled = pick(activity, R.id.confirmarLogoutDialog) as ConfirmarLogoutDialog
        // Cancelar only dismisses: the destination stays mainFragment, no activity starts and the
        // stored name is kept.
        cancelled.requireView().findViewById<View>(R.id.btnCancelar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cancelled.isAdded)
        assertEquals(R.id.mainFragment, Host.navHost(activity).navController.currentDestination!!.id)
        assertNull(shadowOf(activity).nextStartedActivity)
        // getString defaults to empty, so this check also fails if the name had been removed.
        assertEquals(Host.server.userName(), prefs.getString("name", ""))

        val dialog = pick(activity, R.id.confirmarLogoutDialog) as ConfirmarLogoutDialog
        // Sí starts LoginActivity and finishes the main one.
        dialog.requireView().findViewById<View>(R.id.btnSi).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Because the default is also empty, these checks pass whether each entry was removed or
        // set to empty.
        assertEquals("", prefs.getString("name", ""))
        assertEquals("", prefs.getString("pass", ""))
        assertEquals("", prefs.getString("token", ""))
    }
}
