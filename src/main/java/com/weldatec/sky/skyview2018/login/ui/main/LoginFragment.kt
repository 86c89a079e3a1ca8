/*
 * Drives the login form: it fills the user and password fields from shared preferences, checks the
 * input on button click, hashes the password with md5 and passes it to
 * LoginViewModel.getLoginData. The view model answers through showMessage, and the observer
 * matches each message against the companion constants to pick a toast style. On success it saves
 * the credentials, copies the stored token into an AccountManager account, then compares version
 * strings to either open MainMapsActivity or show an upgrade dialog. onBinding fills the fields
 * before it wires the listener and the observer.
 */
package com.weldatec.sky.skyview2018.login.ui.main

import android.accounts.Account
import android.accounts.AccountManager
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.weldatec.SkyViewApp
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseFragment
import com.weldatec.sky.skyview2018.databinding.LoginFragmentBinding
import com.weldatec.sky.skyview2018.main.MainMapsActivity
import com.weldatec.sky.skyview2018.utils.SkyViewLogger
import com.weldatec.sky.skyview2018.utils.SkyViewSharedPrefsUtil
import com.weldatec.sky.skyview2018.utils.SkyviewUtils
import es.dmoral.toasty.Toasty

class LoginFragment : BaseFragment<LoginViewModel, LoginFragmentBinding>() {


    private var latestVersion = ""
    private var forceUpgrade = ""
    var user: String? = ""
    private var token: String? = ""
    private var password: String? = ""


    companion object {
        fun newInstance() = LoginFragment()
        /**
         * The observer in setUpObservers dispatches by equality with these exact strings; any
         * other message is ignored.
         */
        const val ERROR_TOAST = "Ocurrió un error!..."
        const val BLANK_TOAST = "Debe ingresar usuario y pass..."
        const val CORRECT_TOAST = "Credenciales correctas!"
        const val INCORRECT_TOAST = "Credenciales incorrectas..."

    }

    private val viewModel: LoginViewModel by viewModels()
    override val mViewModel: LoginViewModel get() {
    return viewModel
    }


    override val viewBinding: LoginFragmentBinding get() {
        return  LoginFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Returns the value stored under key for the first account of the given type whose name
     * matches case-insensitively, or an empty string when no such account exists.
     */
    private fun getToken(key: String): String? {
        val mgr = AccountManager.get(context)
        val accounts = mgr.getAccountsByType("com.weldatec.sky.skyview2018")
        for (acc in accounts) {
            if (acc.name.equals("bermann_account", ignoreCase = true)) {
                return mgr.getUserData(acc, key)
            }
        }
        return ""
    }


    /**
     * usuario and pass hold the trimmed input from the last click; the success branch saves these,
     * not the prefilled user and password.
     */
    private var usuario: String = ""
    var pass =""

    override fun onBinding() {
        setUpLoader(mViewBinding.layoutLoader)

        val sharedPrefs = SkyViewApp.sharedPreferences
        // Missing keys default to empty strings, so the fields start blank on first launch.
        user = sharedPrefs.getString("name", "")
        password = sharedPrefs.getString("pass", "")

        mViewBinding.edtUsuario.setText(user)
        mViewBinding.edtPass.setText(password)

         setUpListeners()
         setUpObservers()
    }

    private fun setUpObservers(){
        mViewModel.showMessage.observe(viewLifecycleOwner) { s: String? ->
            if (s != null) {
                when(s) {
                    BLANK_TOAST -> {
                        Toasty.warning(requireContext(), s, Toast.LENGTH_SHORT, true).show()
                    }
                    CORRECT_TOAST -> {
                        Toasty.success(requireContext(), s, Toast.LENGTH_SHORT, true).show()
                        // Saves the credentials captured at click time, with pass in plain form
                        // rather than its md5 digest.
                        SkyViewSharedPrefsUtil.setUserAndPasswordPref(
                            usuario,
                            pass
                        )
                        // Copies whatever is stored under "token" in shared preferences, or an
                        // empty string when the key is absent.
                        token = SkyViewApp.sharedPreferences.getString(
                            "token",
                            ""
                        )
                        SkyViewLogger.d(
                            "Shared Prefs",
                            "User: $usuario"
                        )
                        val account = Account(
                            "bermann_account",
                            "com.weldatec.skyview.skyview2018"
                        )
                        val mAccountManager = AccountManager.get(context)
                        // Adds the account with no password and no extras; setUserData then
                        // attaches the token to it.
                        mAccountManager.addAccountExplicitly(
                            account,
                            null,
                            null
                        )
                        mAccountManager.setUserData(
                            account,
                            "token",
                            token.toString()
                        )


                        // -----force update-----
                        val sharedPrefs: SharedPreferences =
                            SkyViewApp.sharedPreferences
                        val latestVersion = sharedPrefs.getString("latest_version", "")
                        val current_version: String =
                            requireContext().getString(R.string.latest_version)
                        val forceUpgrade = sharedPrefs.getString("force_upgrade", "")
                        Log.i(
                            "force_upgrade",
                            "$forceUpgrade-==$latestVersion===$current_version"
                        )
                        // String.compareTo is lexicographic: a current "1.2" against a stored
                        // "1.3" gives a negative result and enters the upgrade branch, while an
                        // empty stored version never does, because any string compares greater
                        // than or equal to "".
                        if (current_version.compareTo(latestVersion.toString()) < 0) {
                            // A force_upgrade value of exactly "1" shows the dialog without a way
                            // past it; any other value offers the choice to continue.
                            if (forceUpgrade == "1") {
                                Log.i("YHAN", "HAN")
                                appFourceUpgrade()
                            } else {
                                Log.i("YHAN", "NA")
                                appContinueUpgrade()
                            }
                        } else {
                            startActivity(
                                Intent(
                                    activity,
                                    MainMapsActivity::class.java
                                )
                            )
                            // Finishing the host activity keeps the login screen out of the back
                            // stack.
                            requireActivity().finish()
                        }

                    }
                    INCORRECT_TOAST -> {
                        Toasty.error(requireContext(), s, Toast.LENGTH_SHORT, true)
                            .show()
                    }
                    ERROR_TOAST -> {
                        Toasty.error(requireContext(), s, Toast.LENGTH_SHORT, true)
                            .show()
                    }
                }
            }

        }
    }

    /**
     * Shows the upgrade dialog with the cancel button hidden; the yes button dismisses it and
     * opens the store listing, and nothing in this dialog leads on to MainMapsActivity.
     */
    fun appFourceUpgrade() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val v = inflater.inflate(R.layout.dialouge_force_upgrade, null)
        builder.setView(v)
        val dialogBtnYes = v.findViewById<Button>(R.id.btnSi)
        val dialogBtnCancel = v.findViewById<Button>(R.id.btnCancelar)
        val msg = v.findViewById<TextView>(R.id.t1)
        dialogBtnCancel.visibility = View.GONE
        val dialog: AlertDialog? = builder.create()
        dialog?.show()
        dialogBtnYes.setOnClickListener {
            dialog?.dismiss()
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.weldatec.sky.skyview2021")
                )
            )
        }
    }

    /**
     * Same dialog as appFourceUpgrade, but with cancel visible: yes opens the store listing, while
     * cancel dismisses the dialog, opens MainMapsActivity and finishes this activity.
     */
    fun appContinueUpgrade() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val v = inflater.inflate(R.layout.dialouge_force_upgrade, null)
        builder.setView(v)
        val dialogBtnYes = v.findViewById<Button>(R.id.btnSi)
        val dialogBtnCancel = v.findViewById<Button>(R.id.btnCancelar)
        val msg = v.findViewById<TextView>(R.id.t1)
        val dialog: AlertDialog? = builder.create()
        dialog?.show()
        dialogBtnYes.setOnClickListener {
            dialog?.dismiss()
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.weldatec.sky.skyview2021")
                )
            )
        }
        dialogBtnCancel.setOnClickListener { view ->
            if (view.id == R.id.btnCancelar) {
                if (dialog != null) {
                    dialog.dismiss()
                }
                startActivity(Intent(activity, MainMapsActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    private fun setUpListeners() {
        mViewBinding.btnIngresar.setOnClickListener{
            usuario = mViewBinding.edtUsuario.text.toString().trim()
            pass = mViewBinding.edtPass.text.toString().trim()


            // compareTo against "" is non-zero for any non-empty string, so both fields must be
            // non-blank after trim; an input of "  " trims to "" and falls through to the warning.
            if (((usuario.compareTo("", true) != 0) &&
                        pass.compareTo("", true) != 0)
            ) {

                // Only the md5 digest goes to the view model; the plain text stays in pass so the
                // success branch can save it.
                val newPassword = SkyviewUtils.md5(pass)
                mViewModel.getLoginData(usuario, newPassword)


            } else {
                // The toast is shown directly here, not through showMessage.
                Toasty.warning(
                    requireContext(),
                    BLANK_TOAST,
                    Toast.LENGTH_SHORT,
                    true
                ).show()

            }
        }
    }
}
