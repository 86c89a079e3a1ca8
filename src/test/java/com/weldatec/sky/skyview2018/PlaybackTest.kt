/*
 * Tests the playback screen of one vehicle: opening it from the main panel, the route first drawn,
 * picking a range, and replaying points with speed, pause, resume and stop. openPlayback reaches
 * the screen through BCDF12's row and waits until the map has markers and the view model has no
 * running coroutines. reproducir turns animations off and presses Reproducir; it returns once the
 * points LiveData holds a new list. tick moves the main looper's clock, so replay steps are
 * counted in ticks; after btn3x each 200 ms adds one point.
 */
package com.weldatec.sky.skyview2018

import android.animation.ValueAnimator
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.weldatec.sky.skyview2018.playback.PlaybackAdapter
import com.weldatec.sky.skyview2018.playback.PlaybackFragment
import com.weldatec.sky.skyview2018.playback.PlaybackTripItemClickListener
import com.weldatec.sky.skyview2018.playback.PlaybackViewModel
import com.weldatec.sky.skyview2018.Host.all
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.remote.response.PlaybackResponseMensaje
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {



    private fun vm(f: Fragment) = ViewModelProvider(f)[PlaybackViewModel::class.java]

    private fun click(f: Fragment, id: Int) = f.requireView().findViewById<View>(id).performClick()

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    private fun rows(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerViewPlayback)

    private fun tick(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Latitude and longitude arrive as strings and are parsed to doubles for comparison with map
     * positions.
     */
    private fun at(p: PlaybackResponseMensaje) = LatLng(p.latitud!!.toDouble(), p.longitud!!.toDouble())

    /** The main screen's panel in playback mode, then the row of BCDF12: the playback screen once its route is drawn. */
    private fun openPlayback(): Pair<FragmentActivity, PlaybackFragment> {
        val a = Host.openMain()
        val main = shown<Fragment>(a)!!.requireView()
        main.findViewById<View>(R.id.btnPlayback).performClick()
        val panel = main.findViewById<RecyclerView>(R.id.recyclerViewPlayback)
        // The panel is filled after the click, so the row is waited for; its text starts with
        // "BCDF12 - ".
        assertTrue(Host.waitUntil { row(panel, "BCDF12 - ") != null })
        row(panel, "BCDF12 - ")!!.findViewById<View>(R.id.frameLayout).performClick()
        assertTrue(Host.waitUntil {
            val f = shown<PlaybackFragment>(a)
            // The screen is ready when it is shown, the map has markers and every child coroutine
            // of the view model's scope has finished.
            f != null && Host.mapOf(a)?.markers?.isNotEmpty() == true && vm(f).viewModelScope.coroutineContext.job.children.none()
        })
        // Runs the UI work the finished loads posted.
        shadowOf(Looper.getMainLooper()).idle()
        return a to shown<PlaybackFragment>(a)!!
    }

    /** The row of [rv] whose text starts with [text], laid out. */
    private fun row(rv: RecyclerView, text: String): View? {
        // Measures with up to 10000 px of height so every row is laid out, even when the list has
        // not yet been laid out by the test.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        rv.layout(rv.left, rv.top, rv.right, rv.top + rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { row -> all(row).any { (it as? TextView)?.text?.startsWith(text) == true } }
    }

    /** Sets [time] in the date-time picker that [button] opens. */
    private fun pick(f: Fragment, button: Int, time: Calendar) {
        click(f, button)
        Host.pickDateTime(f.parentFragmentManager) { views ->
            views.filterIsInstance<DatePicker>().single().updateDate(time[Calendar.YEAR], time[Calendar.MONTH], time[Calendar.DAY_OF_MONTH])
            views.filterIsInstance<TimePicker>().single().apply { hour = time[Calendar.HOUR_OF_DAY]; minute = time[Calendar.MINUTE] }
        }
    }

    /** Presses Reproducir; the points of the range it asked for, once they arrive. */
    private fun reproducir(f: Fragment): List<PlaybackResponseMensaje> {
        // animations off, as for UI tests: the plate's blinking would move the clock, and the replay with it, on every idle
        ValueAnimator.setDurationScale(0f)
        val before = vm(f).getPlaybackMensaje.value
        click(f, R.id.btnReproducir)
        // Compared by reference, so even a list equal to the one before counts as a new answer.
        assertTrue(Host.waitUntil { vm(f).getPlaybackMensaje.value !== before })
        return vm(f).getPlaybackMensaje.value!!
    }

    @Test
    fun openingShowsThePlateItsLastKnownDataAndTheRouteOfTheLastFourHours() {
        val (a, f) = openPlayback()
        assertTrue(Host.waitUntil { vm(f).getVehicleInfo.value != null })
        assertEquals("BCDF12", vm(f).getVehicleInfo.value!!.single().patente)
        assertEquals("BCDF12", text(f, R.id.txtPatente))
        val points = vm(f).getPlaybackMensaje.value!!
        // The first route covers the last four hours, 10 points in the server's data.
        assertEquals(10, points.size)
        val map = Host.mapOf(a)!!
        assertEquals(points.map { at(it) }, map.polylines.last().points)
        assertEquals(points.map { at(it) }.toSet(), map.markers.map { it.position }.toSet())
        // The route uses three marker icons in all.
        assertEquals(setOf(R.drawable.ic_new_stop_red, R.mipmap.ic_direction_red, R.drawable.ic_direction_green), map.markers.map { it.icon.resourceId }.toSet())
        // The camera ends on the route's last point.
        assertEquals(at(points.last()), map.cameraPosition.target)
    }

    @Test
    fun reproducirReplaysThePickedRangeWithSpeedPauseResumeAndStop() {
        val (a, f) = openPlayback()
        val now = Calendar.getInstance()
        fun minutes(n: Int) = (now.clone() as Calendar).apply { add(Calendar.MINUTE, n) }
        // An end 60 minutes in the future is refused with a toast.
        pick(f, R.id.btnModificarFin, minutes(60))
        click(f, R.id.btnReproducir)
        assertEquals("Fecha fin debe ser menor a la fecha actual!", ShadowToast.getTextOfLatestToast())
        // From -300 to -5 minutes spans 295 minutes, over the 4-hour limit, so it is refused too.
        pick(f, R.id.btnModificarInicio, minutes(-300))
        pick(f, R.id.btnModificarFin, minutes(-5))
        click(f, R.id.btnReproducir)
        assertEquals("Consulta máxima de periodo 4 horas!", ShadowToast.getTextOfLatestToast())
        // Neither refusal starts a request: the view model's scope has no child jobs.
        assertTrue(vm(f).viewModelScope.coroutineContext.job.children.none())

        // From -180 to -5 minutes spans 175 minutes, within the limit; this range holds 5 points.
        pick(f, R.id.btnModificarInicio, minutes(-180))
        click(f, R.id.btn3x)
        val points = reproducir(f)
        assertEquals(5, points.size)
        val map = Host.mapOf(a)!!
        // After one 200 ms tick the first point is replayed as one row and one marker.
        tick(200)
        assertEquals(1, rows(f).adapter!!.itemCount)
        assertEquals(listOf(at(points[0])), map.markers.map { it.position })
        assertEquals("BCDF12 - Reproduciendo", text(f, R.id.txtPatente))
        click(f, R.id.btnPausa)
        assertEquals("BCDF12", text(f, R.id.txtPatente))
        // While paused, a whole second adds no row.
        tick(1000)
        assertEquals(1, rows(f).adapter!!.itemCount)
        click(f, R.id.btnReanudar)
        // After resuming, the next tick adds the second point's marker.
        tick(200)
        assertEquals(listOf(at(points[0]), at(points[1])), map.markers.map { it.position })
        click(f, R.id.btnDetener)
        // Stopping clears both the rows and the markers.
        assertEquals(listOf(0, 0), listOf(rows(f).adapter!!.itemCount, map.markers.size))
        assertEquals("BCDF12", text(f, R.id.txtPatente))

        // a second Reproducir replays once: one point a tick
        reproducir(f)
        // One tick adding one row means only one replay is running.
        tick(200)
        assertEquals(1, rows(f).adapter!!.itemCount)
    }

    @Test
    fun reproducirAfterARangeWithoutPointsReplaysTheNewRangeWithoutAnAlert() {
        val (_, f) = openPlayback()
        val now = Calendar.getInstance()
        fun minutes(n: Int) = (now.clone() as Calendar).apply { add(Calendar.MINUTE, n) }
        // A four-minute range from -8 to -4 minutes has no points.
        pick(f, R.id.btnModificarInicio, minutes(-8))
        pick(f, R.id.btnModificarFin, minutes(-4))
        assertEquals(0, reproducir(f).size)
        val alert = "No hay puntos de trayecto para esas fechas seleccionadas."
        fun alerts() = ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.txtMensaje)?.text?.toString() == alert }
        // The empty answer shows the alert exactly once.
        assertEquals(1, alerts())

        // the empty answer kept from the first range starts nothing: no second alert, and the new range replays
        pick(f, R.id.btnModificarInicio, minutes(-180))
        click(f, R.id.btn3x)
        // The new 175-minute range returns its 5 points.
        assertEquals(5, reproducir(f).size)
        assertEquals(1, alerts())
        tick(200)
        assertEquals(1, rows(f).adapter!!.itemCount)
    }

    @Test
    fun tappingAReplayedRowMovesTheCameraToThatPoint() {
        val (a, f) = openPlayback()
        click(f, R.id.btn3x)
        val points = reproducir(f)
        // Ticks 100 ms at a time until three points have been replayed.
        while (rows(f).adapter!!.itemCount < 3) tick(100)
        click(f, R.id.btnPausa)
        tick(100)
        // rows are newest first: the second row is the second point
        rows(f).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.frameLayout).performClick()
        val camera = Host.mapOf(a)!!.cameraPosition
        assertEquals(at(points[1]), camera.target)
        // The camera zooms to 16 on the tapped point.
        assertEquals(16f, camera.zoom)
    }

    @Test
    fun theEndOfAReplayTellsTheDistanceCovered() {
        val (_, f) = openPlayback()
        click(f, R.id.btn3x)
        val points = reproducir(f)
        // 200 ms for each point plus one tick more lets the replay reach its end.
        tick(200L * (points.size + 1))
        // Sums the points' distancia in metres and divides by 1000, kept to two decimals in the
        // default locale.
        val km = String.format("%.2f", points.sumOf { it.distancia!!.toDouble() } / 1000)
        assertEquals("Ha completado el trayecto con $km kilómetros recorridos, desde ${points.first().direccion} hasta ${points.last().direccion}.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMensaje).text.toString())
    }

    @Test
    fun aReplyWithoutAListLeavesTheRouteShown() {
        val (a, f) = openPlayback()
        val markers = Host.mapOf(a)!!.markers.size
        // a server answering OK without "mensaje"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 200 with a body that has estado OK and no mensaje list.
        server.createContext("/") { ex ->
            val body = """{"estado":"OK"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Asks the view model directly for data from this server instead of the usual address.
            vm(f).getPlaybackData("http://127.0.0.1:${server.address.port}/trayectovehiculorangodl")
            assertTrue(Host.waitUntil { vm(f).viewModelScope.coroutineContext.job.children.none() })
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            server.stop(0)
        }
        // The route's markers stay as they were.
        assertEquals(markers, Host.mapOf(a)!!.markers.size)
    }

    @Test
    fun aDistanceWithoutADecimalPointIsShownWhole() {
        // A themed context lets the row layout inflate outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Each point has only distancia set: "123" with no decimal point, and "45.678".
        val points = listOf("123", "45.678").map { Gson().fromJson("""{"distancia":"$it"}""", PlaybackResponseMensaje::class.java) }
        val adapter = PlaybackAdapter(context, points.toMutableList(), PlaybackTripItemClickListener { })
        // "123" is shown whole, while "45.678" is cut to "45.6", one decimal with no rounding up.
        assertEquals(listOf("123 mts recorridos", "45.6 mts recorridos"), points.indices.map { i ->
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, i) }
            holder.itemView.findViewById<TextView>(R.id.txtDistancia).text.toString()
        })
    }
}
