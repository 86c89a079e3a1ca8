package com.weldatec.sky.skyview2018

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.internal.SafeIterableMap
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

    /** The current destination of the main screen's navigation host. */
    fun shown(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment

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
