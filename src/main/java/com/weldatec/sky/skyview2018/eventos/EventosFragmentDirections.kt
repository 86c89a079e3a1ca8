/*
 * Supplies navigation actions from the events screen: one to the main screen by action id, and the
 * global logout confirmation taken from MainNavDirections. The private constructor leaves only the
 * companion functions usable.
 */
package com.weldatec.sky.skyview2018.eventos

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R

class EventosFragmentDirections private constructor() {
  companion object {
    fun actionEventosFragmentToMainFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_eventosFragment_to_mainFragment)

    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
      MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
