/*
 * Holds the navigation actions that follow the password check: the events screen on success, the
 * main screen otherwise, and the shared logout confirmation. The first two carry no arguments, so
 * ActionOnlyNavDirections wraps only the action id.
 */
package com.weldatec.sky.skyview2018.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R

class ThirdPassDialogDirections private constructor() {
    companion object {
        fun actionThirdPassDialogToEventosFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_thirdPassDialog_to_eventosFragment
        )

        fun actionThirdPassDialogToMainFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_thirdPassDialog_to_mainFragment
        )

        fun actionGlobalConfirmarLogoutDialog(): NavDirections =
            MainNavDirections.actionGlobalConfirmarLogoutDialog()
    }
}
