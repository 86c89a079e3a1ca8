/*
 * Runs the main drawer screen: it hosts the navigation graph, counts and lists news messages
 * ("novedades") plus panic lines in a dialog, and offers logout. onBinding wires navigation,
 * registers the activity for panic callbacks, loads the news once and starts a two-minute reload
 * loop. cargarNovedades fetches on the IO dispatcher, filters by the id saved in shared
 * preferences under "last_novedad_id", and updates the counter and, once mostrarNovedades has
 * built its dialog, the dialog rows. The two methods share the novedades list, the layoutNovedades
 * reference and the companion panicos list, and the dialog's clear button feeds a new id back into
 * the filter.
 */
package com.weldatec.sky.skyview2018.main

import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseActivity
import com.weldatec.sky.skyview2018.databinding.MainDrawerBinding
import com.weldatec.sky.skyview2018.firebase.MyFirebaseMessagingService
import com.weldatec.sky.skyview2018.firebase.NotificationPanicListener
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.appmodel.State
import com.weldatec.sky.skyview2018.remote.request.NovedadesListRequestItem
import com.weldatec.sky.skyview2018.remote.response.NovedadesMensaje
import com.weldatec.sky.skyview2018.repository.NovedadesRepository
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import com.weldatec.sky.skyview2018.utils.gone
import com.weldatec.sky.skyview2018.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MainMapsActivity : BaseActivity<MainActivityViewModel, MainDrawerBinding>(),
    NotificationPanicListener {
    override val mViewModel: MainActivityViewModel by viewModels()
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var animReduce: Animation? = null
    /**
     * Points at the rows container of the last dialog built by mostrarNovedades and is not cleared
     * when that dialog closes, so later loads keep writing into it.
     */
    var layoutNovedades: LinearLayout? = null
    /**
     * Replaced as a whole by each successful load and read by the clear button to find the highest
     * id.
     */
    var novedades = ArrayList<NovedadesMensaje>()
    private lateinit var navController: NavController
    /**
     * The load currently collecting; each new load cancels it first, so two results never race to
     * fill the same rows.
     */
    private var job: Job? = null
    var currentFragment: Fragment? = null
    private var savedTime: Long = 0

    override val viewBinding: MainDrawerBinding get() =
        MainDrawerBinding.inflate(layoutInflater)

    /**
     * Asks the nav host again for its controller; if navigateUp declines, the default activity
     * behaviour runs instead.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun mostrarNovedades() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_novedades, null)
        dialogBuilder.setView(dialogView)
        val boton: Button = dialogView.findViewById(R.id.btnAceptar)
        val titulo: TextView = dialogView.findViewById(R.id.t1)
        val btnclear: Button = dialogView.findViewById(R.id.btnClear)
        val ll: LinearLayout = dialogView.findViewById(R.id.layoutNovedades)
        layoutNovedades = ll
        val layoutParamsNovedades =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ll.layoutParams = layoutParamsNovedades
        // An untagged blank first row; it is not kept when news rows are rebuilt, because only
        // "panico" rows survive that pass.
        var tv = TextView(applicationContext)
        tv.layoutParams = layoutParamsNovedades
        tv.text = ""
        ll.addView(tv)
        for (i in panicos.indices) {
            tv = TextView(applicationContext)
            tv.layoutParams = layoutParamsNovedades
            tv.text = "\u25E6 " + panicos[i]
            // This tag marks rows that cargarNovedades must keep when it removes old news rows.
            tv.tag = "panico"
            tv.setTextColor(resources.getColor(R.color.colorGrey2))
            ll.addView(tv)
        }
        // With no panic lines the alert icon is hidden and a "no_tiene" text is shown; that text
        // is also untagged, so it goes away once news rows arrive.
        if (panicos.isEmpty()) {
            mViewBinding.imgNotification.gone()
            tv = TextView(applicationContext)
            tv.layoutParams = layoutParamsNovedades
            tv.text = getString(R.string.no_tiene)
            ll.addView(tv)
        }
        val dialog = dialogBuilder.create()
        dialog.show()
        dialog.setOnDismissListener {
            dialog.dismiss()
            // Panic lines are shown for one dialog only; closing it empties the shared list.
            panicos = ArrayList()
        }
        boton.setOnClickListener {
            dialog.dismiss()
        }
        btnclear.setOnClickListener {
            // Remember the newest message id so older ones are hidden from now on
            var lastId = 0
            for (novedad in novedades) {
                if (novedad.id.toInt() > lastId) {
                    lastId = novedad.id.toInt()
                }
            }
            val prefs = SkyViewApp.sharedPreferences
            val prefsEditor: SharedPreferences.Editor = prefs.edit()
            prefsEditor.putInt("last_novedad_id", lastId)
            prefsEditor.apply()
            cargarNovedades()
        }
    }

    /**
     * Builds the request from the stored token, the user id and today's date as yyyy-MM-dd, then
     * collects the repository flow off the main thread; only Success with estado "OK" changes
     * anything, so other states and other estado values leave the previous list and counter as
     * they were.
     */
    private fun cargarNovedades() {
        val token = SkyViewApp.sharedPreferences.getString("token", "")
        val lastNId = SkyViewApp.sharedPreferences.getInt("last_novedad_id", 0)
        val today = Calendar.getInstance().time
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val hoy = dateFormatter.format(today)
        val request = NovedadesListRequestItem("$token", SkyViewSharedPrefsUtil.getUserID(), hoy)
        // The icon is hidden before each load; a later panic callback turns it back on.
        runOnUiThread { mViewBinding.imgNotification.gone() }
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.IO) {
            NovedadesRepository.getNovedadesList(
                request = request
            ).collect { state ->
                when (state) {
                    is State.Success -> {
                        val data = state.data
                        when (data.estado) {
                            "OK" -> {
                                val lista = ArrayList<NovedadesMensaje>()
                                data.mensaje?.forEach {
                                    // Keep only messages newer than the last cleared one
                                    var valid = lastNId == 0
                                    if (it.id.toInt() > lastNId) {
                                        valid = true
                                    }
                                    if (valid) {
                                        lista.add(it)
                                    }
                                }
                                // Swapped in whole, so the UI never reads a half-filled list
                                novedades = lista
                                // Views may only be touched on the main thread, and this code runs
                                // on the IO dispatcher.
                                runOnUiThread {
                                    val histTxt =
                                        mViewBinding.drawerLayout.findViewById<TextView>(R.id.contadorNovedades)
                                    histTxt.text = "${novedades.size}"
                                    if (novedades.size > 0) {
                                        // Counts of three digits or more get a width of twice the
                                        // height, so for example "100" fits in the badge.
                                        if (novedades.size >= 100) {
                                            val cn = mViewBinding.contadorNovedades
                                            cn.layoutParams.width = cn.layoutParams.height * 2
                                        }
                                        // layoutNovedades is set only by mostrarNovedades, so rows
                                        // are filled only once the dialog has been built; before
                                        // that the safe calls do nothing. The panic lines stay.
                                        layoutNovedades?.let { ll ->
                                            (ll.childCount - 1 downTo 0).filter { ll.getChildAt(it).tag != "panico" }.forEach(ll::removeViewAt)
                                        }
                                        for (i in novedades.indices) {
                                            val viewH = LinearLayout(applicationContext)
                                            // Inflating with a root attaches the item to viewH and
                                            // returns viewH, so each row is a wrapper that holds
                                            // one item layout.
                                            val viewHist = LayoutInflater.from(applicationContext).inflate(R.layout.novedad_item, viewH)
                                            viewHist.findViewById<TextView>(R.id.fecha).text =
                                                novedades[i].ng_fecha
                                            viewHist.findViewById<TextView>(R.id.patente).text =
                                                novedades[i].patente
                                            viewHist.findViewById<TextView>(R.id.muestra).text =
                                                novedades[i].muestra
                                            viewHist.findViewById<TextView>(R.id.asunto).text =
                                                novedades[i].ng_asunto
                                            layoutNovedades?.addView(viewHist)
                                        }
                                        histTxt.visible()
                                    } else {
                                        histTxt.gone()
                                    }
                                }
                            }
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Shows the framework confirmation dialog; "yes" sends the logout through the view model and
     * goes straight to the login screen without waiting for that call, and finishing this activity
     * takes it out of the back stack.
     */
    fun estaSeguroLogout() {
        val dialogBuilder = android.app.AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_confirmar_logout, null)
        dialogBuilder.setView(dialogView)
        val botonSi: Button = dialogView.findViewById(R.id.btnSi)
        val botonCancelar: Button = dialogView.findViewById(R.id.btnCancelar)
        val titulo: TextView = dialogView.findViewById(R.id.t1)
        val dialog: android.app.AlertDialog? = dialogBuilder.create()
        dialog?.show()

        botonSi.setOnClickListener { view ->
            when (view.id) {
                R.id.btnSi -> {
                    val token = SkyViewApp.sharedPreferences.getString("token", "")
                    // With no stored token the server logout is skipped, but the user is still
                    // sent to the login screen.
                    if (token != null) mViewModel.getLogoutData(token)
                    dialog?.dismiss()
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    finish()
                }
            }
        }

        botonCancelar.setOnClickListener { view ->
            when(view.id) {
                R.id.btnCancelar -> {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Called by the messaging service once onBinding has registered this activity; it shows the
     * alert icon and plays the default notification sound.
     */
    override fun onNotificationPanicListener(mensaje: String?) {
        println("WORK")
        activarNotificaciones()
        playNotificationSound()
    }

    private fun playNotificationSound() {
        // Any failure to look up or play the ringtone is caught and only printed, so a sound
        // problem does not end the activity.
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(this, notification)
            r.play()
        } catch (e: Exception) {
            println("ExESPTION SOUND : ${e.localizedMessage}")
        }
    }

    fun activarNotificaciones() {
        try {
            // Wrapped in runOnUiThread so the panic callback may arrive on any thread.
            runOnUiThread { mViewBinding.imgNotification.visible() }
        } catch (e: Exception) {
            println("esc activate noti : ${e.localizedMessage}")
        }
    }

    // Reloads the news list every two minutes, on the main thread, until the activity is destroyed
    fun setIntervalNovedades() = lifecycleScope.launch {
        // The loop ends only when lifecycleScope is cancelled; the first reload comes 120000 ms
        // after start, after the load that onBinding runs right away.
        while (true) {
            delay(120000)
            cargarNovedades()
        }
    }

    /**
     * The nav controller must be taken from the host before the drawer menu, the app bar
     * configuration and the action bar are tied to it, so these steps keep this order.
     */
    override fun onBinding(savedInstanceState: Bundle?) {
        setSupportActionBar(mViewBinding.toolbar)
        MyFirebaseMessagingService.newOnNotificationPanicListener(this)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        mViewBinding.navView.setupWithNavController(navController)
        appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(mViewBinding.drawerLayout)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // The time is stored again when none was saved (0) or the saved one is from another day,
        // so it keeps the first start of the current day; savedTime itself keeps the old value.
        savedTime = SkyViewApp.sharedPreferences.getLong("current_time", 0)

        if (savedTime == 0L || !SkyviewUtils.isTheSameDay(savedTime)) {
            SkyViewSharedPrefsUtil.setCurrentTime(System.currentTimeMillis())
        }

        mViewBinding.imgLogout.setOnClickListener {
            mViewBinding.imgLogout.animation = animReduce
            estaSeguroLogout()
        }

        mViewBinding.toolbarAlert.setOnClickListener {
            // The load is asynchronous, so its rows go into layoutNovedades as it stands when the
            // result reaches the main thread, which is after the dialog below has been built.
            cargarNovedades()
            mostrarNovedades()
        }

        mViewBinding.toolbarBottomTitulo.text = SkyViewApp.sharedPreferences.getString("name", "")
        cargarNovedades()
        setIntervalNovedades()
    }

    companion object {
        /**
         * Kept in the companion so panic lines outlive any single activity instance; read by
         * mostrarNovedades and emptied when its dialog closes.
         */
        var panicos = mutableListOf<String>()
        const val TAG = "MainMapsActivity"
    }

}
