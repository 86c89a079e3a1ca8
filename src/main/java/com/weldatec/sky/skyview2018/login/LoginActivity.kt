/*
 * Hosts the login screen for BaseActivity: on binding it requests phone-state permission when it
 * is missing and, on a fresh start only, shows a LoginFragment in the container, while the two
 * overridden properties give the base class its view model and binding.
 */
package com.weldatec.sky.skyview2018.login

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.weldatec.sky.skyview2018.Constants
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.base.BaseActivity
import com.weldatec.sky.skyview2018.databinding.LoginActivityBinding
import com.weldatec.sky.skyview2018.login.ui.main.LoginFragment
import com.weldatec.sky.skyview2018.login.ui.main.LoginViewModel

class LoginActivity : BaseActivity<LoginViewModel, LoginActivityBinding>() {
    private val viewModel: LoginViewModel by viewModels()

    private var mPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)

    private fun loadElements() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, LoginFragment.newInstance()).commitNow()
    }

    companion object {
        const val TAG = "LoginActivity"
    }

    /**
     * Returns false at the first permission not granted, and true when all are granted, when none
     * are passed, or when context is null.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    override val mViewModel: LoginViewModel get() {
        return  viewModel
    }

    override fun onBinding(savedInstanceState: Bundle?) {


        if (!hasPermissions(this, *mPermissions)) {
            ActivityCompat.requestPermissions(this, mPermissions, Constants.PERMISSION_READ)
        }
        // After recreation the fragment manager restores the fragment itself, so the replace is
        // skipped.
        if (savedInstanceState == null) {
            loadElements()
        }
    }

    override val viewBinding: LoginActivityBinding get() {
        // Inflates a new binding on every read.
        return  LoginActivityBinding.inflate(layoutInflater)
    }
}
