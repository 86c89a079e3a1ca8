package com.weldatec.sky.skyview2018.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseDialog
import com.weldatec.sky.skyview2018.databinding.DialogConfirmarLogoutBinding
import com.weldatec.sky.skyview2018.dialogviewmodel.IngreseClaveViewModel
import com.weldatec.sky.skyview2018.login.LoginActivity
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil

/**
 *  ConfirmarLogoutDialog.kt
 *  Muestra el diálogo para confirmar el logout del ussuario, si confirma, se cierra la sesión.
 */
class ConfirmarLogoutDialog : BaseDialog<IngreseClaveViewModel, DialogConfirmarLogoutBinding>() {

  /**
   * Filled in onBinding. An absent pref falls back to the empty string default.
   */
  private var token: String? = ""
  private var userId: String? = ""

  /**
   * Each read inflates a new binding from layoutInflater.
   */
  override val viewBinding: DialogConfirmarLogoutBinding
    get (){
      return DialogConfirmarLogoutBinding.inflate(layoutInflater)
    }
  override val mViewModel: IngreseClaveViewModel by viewModels()

  /**
   * onViewCreated
   * Setea la vista apenas se crea la misma.
   * PARAMS:
   *  view:View
   *  savedInstanceState:Bundle?
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //Setea los clicklisteners en el otro método.
    setupClickListeners(view)
  }
  /**
  * setupClickListeners.
  * Setea los click listeners de los botones.
  * PARAMS:
  *  view:View
  */
  private fun setupClickListeners(view: View) {
    // The when checks the clicked view id, so the branch runs only for btnSi.
    mViewBinding.btnSi.setOnClickListener {
      when (it.id) {
        //Confirma el cerrado de sesión y se borran los sharedpref del login.
        R.id.btnSi -> {
          // The stored user, password and token are blanked before the dialog closes and the login
          // screen opens, so the session is ended before LoginActivity starts; the main screen
          // closes, so back does not return to it.
          SkyViewSharedPrefsUtil.setUserAndPasswordPref("", "")
          SkyViewSharedPrefsUtil.setToken("")
          dismiss()
          startActivity(Intent(requireContext(), LoginActivity::class.java))
          requireActivity().finish()
        }
      }
    }
    mViewBinding.btnCancelar.setOnClickListener {
      when (it.id) {
        //Cancela el deslogeo y sigue en el Main activity.
        R.id.btnCancelar -> dismiss()
      }
    }
  }
  /**
   * onBinding
   * Lee el token y el id de usuario de los sharedpref.
   * PARAMS:
   *    NO
   */
  override fun onBinding() {
    // Same keys as the session prefs. Missing entries give empty strings, not null.
    token = SkyViewApp.sharedPreferences.getString("token", "")
    userId = SkyViewApp.sharedPreferences.getString("us_id", "")
  }

  companion object {
    const val TAG = "ConfirmarLogoutDialog"
    const val OK = "ok"
    const val CANCEL = "cancel"
  }

}
