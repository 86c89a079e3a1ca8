/*
 * Exposes the global navigation action to confirmarLogoutDialog as a NavDirections with no
 * arguments.
 */
package com.weldatec.sky.skyview2018

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
  companion object {
    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_confirmarLogoutDialog)
  }
}
