/*
 * Exposes only the global logout-dialog action from trip details, delegating to the main
 * navigation directions.
 */
package com.weldatec.sky.skyview2018.tramos

import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections

class TripDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
