/*
 * Exposes the app-wide logout-confirmation action by delegating to MainNavDirections. It holds no
 * state.
 */
package com.weldatec.sky.skyview2018.dialog

import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections

class ConfirmarLogoutDialogDirections private constructor() {
  companion object {
    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
