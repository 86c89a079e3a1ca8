/*
 * Shows a password prompt, sends the entered password together with the stored token through
 * ThirdPassViewModel, and navigates according to the view model's reply. onBinding attaches the
 * loader view and reads the token and user id from shared preferences. The accept button sends the
 * request and subscribes to showMessage, and the cancel button hides the keyboard and dismisses
 * the dialog. A reply of SUCCESS opens the events screen; any other reply is shown as an error
 * toast and opens the main screen.
 */
package com.weldatec.sky.skyview2018.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.base.BaseDialog
import com.weldatec.sky.skyview2018.databinding.ThirdPassPopUpBinding
import com.weldatec.sky.skyview2018.dialogviewmodel.ThirdPassViewModel
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import es.dmoral.toasty.Toasty

class ThirdPassDialog :
    BaseDialog<ThirdPassViewModel, ThirdPassPopUpBinding>() {

    /* Interfaz que maneja la respuesta de la acción del usuario dentro del dialog */
    interface EnviaComandoListener {
        fun onItemSelected(eventString: String)
    }
    companion object {
        const val TAG = "ThirdPassDialog"
        const val CANCEL = "CANCEL"
        const val OK = "OK"
    }

    /**
     * Set to SUCCESS when the view model reports that the password was accepted.
     */
    private var eventString: String? = null
    /**
     * Starts as an empty string and is filled in onBinding, which falls back to an empty string
     * when the key is absent.
     */
    private var token: String? = ""
    private var userId: String? = ""
    override val mViewModel: ThirdPassViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners(view)
    }


    @Suppress("DEPRECATION")
    @SuppressLint("ServiceCast")
    private fun setupClickListeners(view: View) = with(mViewBinding) {
        btnEvntAceptar.setOnClickListener {
            println("Clicked")
            // The text is trimmed before the check, so input made only of spaces counts as empty.
            // It shows a warning toast and sends no request.
            if (mViewBinding.evntEdtPass.text.toString().trim().compareTo("", ignoreCase = true) == 0) {
                context?.let { ctx ->
                    Toasty.warning(ctx, "Debe ingresar una clave...",Toast.LENGTH_SHORT, true).show()
                }
            } else {
                if (mViewBinding.evntEdtPass.text.toString().trim().compareTo("", ignoreCase = true) == 0) {
                    context?.let { ctx ->
                        Toasty.warning(ctx, "Ocurrió un problema con la clave...",Toast.LENGTH_SHORT, true).show()

                    }
                } else {
                    // The trimmed password is passed through SkyviewUtils.md5, and that result,
                    // not the raw text, goes into the md5pass query parameter.
                    val passMD5 = SkyviewUtils.md5(mViewBinding.evntEdtPass.text.toString().trim())
                    // With a null token no request is sent, but the observer below is still
                    // attached.
                    token?.let { tk ->
                        mViewModel.enviaThirdPass("secondpassauth?tk=$tk&md5pass=$passMD5")
                    }
                    // Removing earlier observers first stops repeated taps from stacking several
                    // observers that would each navigate on a single reply.
                    mViewModel.showMessage.removeObservers(viewLifecycleOwner)
                    // Subscribing after sending still catches a fast reply, because LiveData
                    // delivers its latest value to a new active observer.
                    mViewModel.showMessage.observe(viewLifecycleOwner, { message ->
                        when (message) {
                            "SUCCESS" -> {
                                eventString = "SUCCESS"
                                findNavController().navigate(
                                    ThirdPassDialogDirections.actionThirdPassDialogToEventosFragment()
                                )
                            }
                            else -> {
                                // Any reply other than SUCCESS, such as an error text, is shown to
                                // the user and moves from the dialog to the main screen.
                                Toasty.error(requireContext(), message,Toast.LENGTH_SHORT, true).show()
                                findNavController().navigate(
                                    ThirdPassDialogDirections.actionThirdPassDialogToMainFragment()
                                )
                            }
                        }
                    })

                    // requireContext throws when the dialog is detached. The try block turns that,
                    // or a failed cast, into a printed message instead of a crash in the click
                    // handler.
                    try {
                        var inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(mViewBinding.evntEdtPass.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }catch (e: Exception){
                        println("error inputManager : " + e.localizedMessage )
                    }
                }
            }
        }

        btnEvntCancelar.setOnClickListener {
            try {
                var inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(mViewBinding.evntEdtPass.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }catch (e: Exception){
                println("error inputManager : " + e.localizedMessage )
            }
            // Closes the dialog without navigating and without calling the view model.
            dismiss()
        }
    }


    override fun onBinding() {
        // Gives the base dialog its loader view and loads the session values that the accept
        // button uses.
        setUpLoader(mViewBinding.thirdLoader)
        token = SkyViewApp.sharedPreferences.getString("token", "")
        userId = SkyViewApp.sharedPreferences.getString("us_id", "")
    }

    /**
     * This is a getter rather than a stored value, so every access inflates a new layout.
     */
    override val viewBinding
        get() = ThirdPassPopUpBinding.inflate(layoutInflater)

}
