package com.weldatec.sky.skyview2018

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.remote.api.ApiInterface
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import fleetstub.FleetServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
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

    /** Leaves what a sign-in of the demo user leaves: its name and password, a token and its id. */
    fun signIn() {
        val user = server.userName()
        val login = runBlocking {
            ApiInterface.mServices.getLoginToken(user, SkyviewUtils.md5(server.password()), "2", "1")
        }.body()!!.mensaje!![0]
        SkyViewSharedPrefsUtil.setUserAndPasswordPref(user, server.password())
        SkyViewSharedPrefsUtil.setToken(login.token)
        SkyViewSharedPrefsUtil.setUserID(login.usId.toString())
    }

    /** Signs in and opens the main screen, as LoginFragment does, once its map shows the vehicles. */
    fun openMain(): MainMapsActivity {
        signIn()
        val activity = Robolectric.buildActivity(MainMapsActivity::class.java).setup().get()
        waitUntil { mapOf(activity)?.markers?.isNotEmpty() == true }
        return activity
    }

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /** The screen shown, if it is a [T]: the open dialog destination, else the current fragment destination. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? {
        val fm = navHost(activity).childFragmentManager
        return (fm.fragments.lastOrNull { it is DialogFragment } ?: fm.primaryNavigationFragment) as? T
    }

    /** In the date-time picker that [fm] shows, [set] sets the views; then Aceptar closes it. */
    fun pickDateTime(fm: FragmentManager, set: (List<View>) -> Unit) {
        waitUntil { fm.findFragmentByTag("SlideDateTimePicker") != null }
        val dialog = (fm.findFragmentByTag("SlideDateTimePicker") as DialogFragment).dialog as AlertDialog
        set(all(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { fm.findFragmentByTag("SlideDateTimePicker") == null }
    }

    /** [v] and every view under it. */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** How many observers [data] has. */
    fun observers(data: LiveData<*>): Int =
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data) as SafeIterableMap<*, *>).size()

    /** The map of the screen shown, if it has one (the newest SupportMapFragment). */
    fun mapOf(activity: FragmentActivity): GoogleMap? {
        var map: GoogleMap? = null
        mapFragments(activity.supportFragmentManager).lastOrNull()?.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map
    }

    private fun mapFragments(fm: FragmentManager): List<SupportMapFragment> = fm.fragments.flatMap { f: Fragment ->
        (if (f is SupportMapFragment) listOf(f) else emptyList()) + mapFragments(f.childFragmentManager)
    }
}
