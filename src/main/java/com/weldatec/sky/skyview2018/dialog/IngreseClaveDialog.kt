/*
 * Asks the user for a password before sending a remote command for a vehicle. onBinding reads the
 * command and vehicle from the navigation arguments, plus the stored token and user id. Accept
 * then hashes the entered password, builds an enviacomando query and hands it to the view model.
 * The observer on showMessage records the command in shared preferences on success, shows a toast
 * and closes the dialog. The click handler reads the lateinit command and vehicle, so it relies on
 * onBinding having filled them first.
 */
package com.weldatec.sky.skyview2018.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.base.BaseDialog
import com.weldatec.sky.skyview2018.databinding.DialogIngreseClaveBinding
import com.weldatec.sky.skyview2018.dialogviewmodel.IngreseClaveViewModel
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import es.dmoral.toasty.Toasty
import java.net.URLEncoder
import java.util.Date

class IngreseClaveDialog : BaseDialog<IngreseClaveViewModel, DialogIngreseClaveBinding>() {
    companion object {
        const val TAG = "IngreseClaveDialog"
        const val OK = "ok"
    }

    override val mViewModel: IngreseClaveViewModel by viewModels()

    private val args: IngreseClaveDialogArgs by navArgs()

    private lateinit var comando: Lstcomando
    private lateinit var mVehiculo: CommandoVehicle
    /**
     * This is the key under which a successful send is recorded, built in onBinding from the
     * vehicle id, the command and its description joined by underscores.
     */
    private var current_comando: String = ""
    /**
     * Both values are read from shared preferences with an empty default, so the null checks below
     * skip the send only if a stored value is null.
     */
    private var token: String? = ""
    private var userId: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }

    private fun setupClickListeners(view:View) {
        val binding = mViewBinding
        binding.btnCancelar.setOnClickListener{
            // Hiding the keyboard is best effort: a failure, such as a context that is not an
            // Activity, is only printed, and the dialog is dismissed either way.
            try{
                val inputManager: InputMethodManager =
                    (context as Activity).getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    binding.edtPass.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }catch (ex:Exception){
                println("error inputManager : ${ex.localizedMessage}")
            }
            dismiss()
        }
        binding.btnAceptar.setOnClickListener{
            // Empty input shows a warning and keeps the dialog open, and nothing is sent.
            if (binding.edtPass.text.toString().equals("", ignoreCase = true)) {
                context?.let{context ->
                    Toasty.warning(
                        context,
                        "Debe ingresar una clave...",
                        Toasty.LENGTH_SHORT,
                        true
                    ).show()
                }
            } else {
                val pass = SkyviewUtils.md5(binding.edtPass.text.toString())
                // An empty hash is treated as a failure and also stops before sending.
                if (pass.equals("", ignoreCase = true)) {
                    context?.let{context ->
                        Toasty.warning(
                            context,
                            "Ocurrió un problema con la clave...",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                } else {
                    // If any needed value is null the request is skipped, but the observers are
                    // still registered again below.
                    if (token != null && userId != null && comando.comandoComando != null) {
                        // Only the command text is URL-encoded; the token, serial, user id and
                        // hash go into the query as they are.
                        var params: String = "enviacomando?tk=" + token + "&avserie=" + mVehiculo.avSerie +
                                "&user=" + userId + "&md5pass=" + pass + "&comando=" + URLEncoder.encode(
                            comando.comandoComando, "UTF-8"
                        )
                        // Logged without token and password hash
                        SkyViewLogger.d("command", "avserie=" + mVehiculo.avSerie + " comando=" + comando.comandoComando)
                        mViewModel.enviaComando(params)
                    }
                    // setUpObservers first removes earlier observers, so calling it on each accept
                    // leaves a single observer and each result is handled once.
                    setUpObservers()
                }
            }
        }
    }

    override val viewBinding: DialogIngreseClaveBinding get() =
        DialogIngreseClaveBinding.inflate(layoutInflater)

    override fun onBinding() {
        comando = args.comando
        mVehiculo = args.mVehiculo
        setUpLoader(mViewBinding.ingreseLoader)
        token = SkyViewApp.sharedPreferences.getString("token", "");
        userId = SkyViewApp.sharedPreferences.getString("us_id", "");
        // For example, vhid 42, command X and description Y give the key 42_X_Y.
        current_comando = mVehiculo.vhid.toString() + "_" + comando.comandoComando + "_" + comando.comandoDescripcion
        mViewBinding.t1.setText("Ingrese clave para : " + comando.comandoDescripcion)
        setUpObservers()
    }

    private fun setUpObservers() {
        // Removing first keeps repeated calls from stacking observers on showMessage, which would
        // otherwise repeat the toasts and dismiss calls.
        mViewModel.showMessage.removeObservers(viewLifecycleOwner)
        mViewModel.showMessage.observe(viewLifecycleOwner) { data ->
            if (data!=null) {
                // Only these three exact strings show a toast; any other value, or null, just
                // closes the dialog.
                when(data){
                    "SUCCESS" -> {
                        if (current_comando != null) {
                            // The send time is stored with the command key, formatted with the
                            // shared date format.
                            val reportDate: String = SkyviewUtils.df.format(Date())
                            SkyViewSharedPrefsUtil.setCurrentComando(
                                current_comando,
                                reportDate
                            )
                        }
                        Toasty.success(
                            requireContext(),
                            "Exitoso",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                    "ERROR" -> {
                        Toasty.error(
                            requireContext(),
                            data,
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                    "ERROR2" -> {
                        Toasty.error(
                            requireContext(),
                            "Clave Incorrecta",
                            Toasty.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }

            }
            // This runs for every emission, so the dialog closes after any reported result,
            // whether it succeeded or not.
            dismiss()
        }
    }
}
