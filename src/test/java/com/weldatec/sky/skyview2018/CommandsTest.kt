/*
 * Drives the commands flow of the vehicle details screen under Robolectric against the FleetServer
 * that Host starts. It covers the commands dialog, its accessory sections and coloured cards, the
 * password dialog each command opens, and what reaches the server. The helpers open the dialog for
 * a plate, find a card by its text and walk the password dialog, waiting through Host.waitUntil
 * because requests run on real threads. Server state outlives each test, so the sending test
 * counts commands relative to the number seen at its start.
 */
package com.weldatec.sky.skyview2018

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldatec.sky.skyview2018.Host.shown
import com.weldatec.sky.skyview2018.VehicleScreens.waitRow
import com.weldatec.sky.skyview2018.dialog.ComandosDialog
import com.weldatec.sky.skyview2018.dialog.EmptyComandoDialog
import com.weldatec.sky.skyview2018.dialog.IngreseClaveDialog
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.remote.RetrofitInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommandsTest {

    /**
     * Opens the details screen for the plate through VehicleScreens and waits for the commands
     * dialog; returns the activity that every later lookup goes through.
     */
    private fun openCommands(plate: String): MainMapsActivity {
        val a = VehicleScreens.openDetails(plate)
        a.findViewById<View>(R.id.btnComandos).performClick()
        Host.waitUntil { shown<ComandosDialog>(a) != null }
        return a
    }

    /**
     * Finds the row showing the text in the open commands dialog's list; accessory headers and
     * command cards are both found this way, and calling it with no commands dialog open throws at
     * the !!.
     */
    private fun card(a: MainMapsActivity, text: String) = waitRow({ shown<ComandosDialog>(a)!!.requireView().findViewById(R.id.recyclerViewComandos) }, text)

    /** Picks the card [command] and, in the password dialog it opens, types [password] (if any) and accepts. */
    private fun pick(a: MainMapsActivity, command: String, password: String? = null): View {
        card(a, command).performClick()
        Host.waitUntil { shown<IngreseClaveDialog>(a) != null }
        val clave = shown<IngreseClaveDialog>(a)!!.requireView()
        // With no password the dialog is left open, so the caller can press Aceptar with an empty
        // or chosen field; with one, the helper waits until the dialog closes.
        password?.let {
            clave.findViewById<EditText>(R.id.edtPass).setText(it)
            clave.findViewById<View>(R.id.btnAceptar).performClick()
            Host.waitUntil { shown<IngreseClaveDialog>(a) == null }
        }
        // The returned view may belong to a dialog already dismissed; it is read here only when no
        // password was given.
        return clave
    }

    /**
     * True when the card's chronometer is visible, which the sending test expects on the command
     * just sent.
     */
    private fun timerShown(a: MainMapsActivity, command: String) =
        card(a, command).findViewById<View>(R.id.simpleChronometer).visibility == View.VISIBLE

    @Test
    fun commandsGroupedByAccessoryInColouredCardsOrTheEmptyDialog() {
        val a = openCommands("BCDF12")
        // Clicking an accessory header expands its section, so its command cards exist to be
        // found.
        card(a, "Motor").performClick()
        card(a, "Puertas").performClick()
        // Cards are read in the order motor cut, motor enable, doors open, doors close; each
        // background must be a plain ColorDrawable or the cast fails.
        val colours = listOf("Cortar motor", "Habilitar motor", "Abrir puertas", "Cerrar puertas").map {
            (card(a, it).background as ColorDrawable).color
        }
        // Colours are compared as resolved ARGB ints, so the expected resource ids are first
        // turned into colours through the activity.
        assertEquals(listOf(R.color.red_comando, R.color.green_comando, R.color.orange_comando, R.color.blue_comando)
            .map { ContextCompat.getColor(a, it) }, colours)
        shown<ComandosDialog>(a)!!.requireView().findViewById<View>(R.id.btnCancelar).performClick()
        Host.waitUntil { shown<ComandosDialog>(a) == null }
        // Back leaves the details screen before another vehicle's details open in the same
        // activity.
        a.onBackPressedDispatcher.onBackPressed()
        VehicleScreens.openDetails("LMNP56", a)
        repeat(2) { a.findViewById<View>(R.id.imgExpand).performClick() }
        a.findViewById<View>(R.id.btnComandos).performClick()
        // For LMNP56 the expected result is EmptyComandoDialog, and the next line also checks it
        // is the newest fragment in the nav host, not just one still present.
        Host.waitUntil { shown<EmptyComandoDialog>(a) != null }
        assertEquals(EmptyComandoDialog::class.java, Host.navHost(a).childFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun sendingACommandChecksThePasswordAndStartsItsTimer() {
        // Host.server lives for the whole JVM, so commands sent by earlier tests are counted first
        // and only the ones after are compared.
        val before = Host.server.sentCommands().size
        val a = openCommands("BCDF12")
        card(a, "Motor").performClick()
        val clave = pick(a, "Cortar motor")
        assertEquals("Ingrese clave para : Cortar motor", clave.findViewById<TextView>(R.id.t1).text.toString())
        // Aceptar with an empty field only toasts; the dialog stays open, so the same view is
        // reused below.
        clave.findViewById<View>(R.id.btnAceptar).performClick()
        assertEquals("Debe ingresar una clave...", ShadowToast.getTextOfLatestToast())
        // The right password makes the app send the command; the dialog closes once the reply is
        // handled.
        clave.findViewById<EditText>(R.id.edtPass).setText(Host.server.password())
        clave.findViewById<View>(R.id.btnAceptar).performClick()
        Host.waitUntil { shown<IngreseClaveDialog>(a) == null }
        assertEquals("Exitoso", ShadowToast.getTextOfLatestToast())
        // Each sent command is rendered as serial and command text; exactly one, the motor cut for
        // this vehicle's unit, must have reached the server.
        assertEquals(listOf("860100000000011 CORTE ON"), Host.server.sentCommands().drop(before).map { "${it.avSerie} ${it.comando}" })
        // the section redrawn (collapsed and expanded again) shows the timer on the command just sent only
        repeat(2) { card(a, "Motor").performClick() }
        assertEquals(listOf(true, false), listOf(timerShown(a, "Cortar motor"), timerShown(a, "Habilitar motor")))

        // Choosing the same command again right away toasts instead of opening the password
        // dialog; idling the looper lets the toast and any dialog appear before both are checked.
        card(a, "Cortar motor").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shown<IngreseClaveDialog>(a))
        assertEquals("Debe haber un lapso de 2 minutos para ejecutar el comando nuevamente…", ShadowToast.getTextOfLatestToast())
        // A wrong password on another command is refused, and the count check below shows no
        // command was sent for it.
        pick(a, "Habilitar motor", "not-the-password")
        assertEquals("Clave Incorrecta", ShadowToast.getTextOfLatestToast())
        assertEquals(1, Host.server.sentCommands().size - before)
    }

    @Test
    fun aNetworkErrorShowsTheErrorToast() {
        val a = openCommands("BCDF12")
        card(a, "Motor").performClick()
        val clave = pick(a, "Cortar motor")
        // Any text works here, because the request never gets an answer before it is cancelled.
        clave.findViewById<EditText>(R.id.edtPass).setText("any")
        // The connection drops while the server has not answered yet: the server is held busy and
        // the app's own HTTP client cancels its calls in flight.
        synchronized(Host.server) {
            clave.findViewById<View>(R.id.btnAceptar).performClick()
            // cancelAll runs on every poll, so the call started by Aceptar is cancelled once it
            // reaches the client's dispatcher; the wait ends when the failure closes the dialog.
            Host.waitUntil { RetrofitInstance.client.dispatcher.cancelAll(); shown<IngreseClaveDialog>(a) == null }
        }
        assertNull(shown<IngreseClaveDialog>(a))
        // A failed request ends with the plain ERROR toast rather than a password message.
        assertEquals("ERROR", ShadowToast.getTextOfLatestToast())
    }
}
