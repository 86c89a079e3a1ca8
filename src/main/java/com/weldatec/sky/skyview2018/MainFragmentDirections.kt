/*
 * Builds NavDirections for each navigation action leaving the main fragment, pairing an action id
 * with an argument Bundle. Actions that carry a vehicle use private data classes, and their
 * getArguments puts the nullable vehicle under a fixed key. Parcelable or Serializable storage is
 * chosen by checking the vehicle's class at runtime. The other actions use
 * ActionOnlyNavDirections, which carry no arguments. Callers reach all of these only through the
 * companion factory functions, because the outer constructor is private.
 */
package com.weldatec.sky.skyview2018

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import java.io.Serializable

class MainFragmentDirections private constructor() {
  private data class ActionMainFragmentToVehicleDetailsFragment(
    val mVehiculocom: CommandoVehicle?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_vehicleDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the class, not the value, so a null vehicle is still written under
      // "mVehiculocom" with whichever put method the class supports.
      if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
        result.putParcelable("mVehiculocom", this.mVehiculocom as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
        result.putSerializable("mVehiculocom", this.mVehiculocom as Serializable?)
      } else {
        // Reached only when the class is neither Parcelable nor Serializable; the exception comes
        // from getArguments, not from building the directions object.
        throw UnsupportedOperationException(CommandoVehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionMainFragmentToPlaybackFragment(
    val vehiculo: NewVehicle?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_playbackFragment

    /**
     * Same scheme as above, keyed "vehiculo".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NewVehicle::class.java)) {
        result.putParcelable("vehiculo", this.vehiculo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NewVehicle::class.java)) {
        result.putSerializable("vehiculo", this.vehiculo as Serializable?)
      } else {
        throw UnsupportedOperationException(NewVehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionMainFragmentToVehicleDetailsFragment(mVehiculocom: CommandoVehicle?): NavDirections =
        ActionMainFragmentToVehicleDetailsFragment(mVehiculocom)

    fun actionMainFragmentToVehicleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_vehicleListFragment)

    fun actionMainFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)

    fun actionMainFragmentToPlaybackFragment(vehiculo: NewVehicle?): NavDirections =
        ActionMainFragmentToPlaybackFragment(vehiculo)

    fun actionMainFragmentToThirdPassDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_thirdPassDialog)

    fun actionMainFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_self)

    /**
     * Delegates to the global logout-dialog action, so both classes return the same action id.
     */
    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
