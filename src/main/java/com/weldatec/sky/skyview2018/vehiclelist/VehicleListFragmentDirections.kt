/*
 * Builds the navigation requests that leave the vehicle list: a menu return, a details screen
 * carrying a CommandoVehicle, a playback screen carrying a NewVehicle, and the shared logout
 * dialog. The companion factories are the only way in, because the class and its two argument
 * holders are private. Each holder pairs a fixed action id with a Bundle built on demand in
 * getArguments, under a fixed key that the receiving screen must read back.
 */
package com.weldatec.sky.skyview2018.vehiclelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import java.io.Serializable

class VehicleListFragmentDirections private constructor() {
  /**
   * Being a data class, two requests for an equal vehicle compare equal.
   */
  private data class ActionVehicleListFragmentToVehicleDetailsFragment(
    val mVehiculocom: CommandoVehicle?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vehicleListFragment_to_vehicleDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen from the declared class, not the value, so a null vehicle still
        // takes it and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
            result.putParcelable("mVehiculocom", this.mVehiculocom as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
            result.putSerializable("mVehiculocom", this.mVehiculocom as Serializable?)
        } else {
            // Since the test never looks at the instance, either every call throws here or none
            // does.
            throw UnsupportedOperationException(CommandoVehicle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }

  private data class ActionVehicleListFragmentToPlaybackFragment(
    val vehiculo: NewVehicle?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vehicleListFragment_to_playbackFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Same rule as the details request, but under the key "vehiculo".
        if (Parcelable::class.java.isAssignableFrom(NewVehicle::class.java)) {
            result.putParcelable("vehiculo", this.vehiculo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewVehicle::class.java)) {
            result.putSerializable("vehiculo", this.vehiculo as Serializable?)
        } else {
            throw UnsupportedOperationException(NewVehicle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }

  companion object {
    /**
     * This action carries no arguments.
     */
    fun actionVehicleListFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleListFragment_to_mainFragment)

    fun actionVehicleListFragmentToVehicleDetailsFragment(mVehiculocom: CommandoVehicle?):
        NavDirections = ActionVehicleListFragmentToVehicleDetailsFragment(mVehiculocom)

    fun actionVehicleListFragmentToPlaybackFragment(vehiculo: NewVehicle?): NavDirections =
        ActionVehicleListFragmentToPlaybackFragment(vehiculo)

    /**
     * Forwards to the app-wide action so this screen can open the logout confirmation.
     */
    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
