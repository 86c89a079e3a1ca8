/*
 * Builds the navigation action from the new-trip screen to the trip list and also exposes the
 * global logout-dialog action. The private action class ties the graph action ID to a bundle that
 * holds the trips under "tripList", so the receiving screen must read that same key. The companion
 * functions are the only way to create these actions, since both classes are private or privately
 * constructed.
 */
package com.weldatec.sky.skyview2018.tramos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import java.util.Arrays

class NewTripFragmentDirections private constructor() {
  private data class ActionNewTripFragmentToTripListFragment(
    val tripList: Array<TripMensaje>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_newTripFragment_to_tripListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("tripList", this.tripList)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionNewTripFragmentToTripListFragment) return false
      // The arrays are compared by reference here, while hashCode and toString use their contents.
      if (tripList != other.tripList) return false
      return true
    }

    override fun hashCode(): Int {
      return Arrays.hashCode(tripList)
    }

    override fun toString(): String {
      return "ActionNewTripFragmentToTripListFragment(tripList=" + Arrays.toString(tripList) + ")"
    }
  }

  companion object {
    fun actionNewTripFragmentToTripListFragment(tripList: Array<TripMensaje>): NavDirections =
        ActionNewTripFragmentToTripListFragment(tripList)

    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
