package com.weldatec.sky.skyview2018.login.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R

/**
 * Supplies NavDirections for the login fragment: a local action to the main fragment, plus the
 * global logout-confirmation action taken from MainNavDirections. The private constructor leaves
 * only the companion functions.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_mainFragment);

        fun actionGlobalConfirmarLogoutDialog(): NavDirections = MainNavDirections.actionGlobalConfirmarLogoutDialog();
    }
}
