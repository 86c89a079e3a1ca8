/*
 * Builds the navigation actions that leave the vehicle details screen. Destinations that take no
 * arguments get a plain ActionOnlyNavDirections from the companion factories. The commands dialog
 * gets the private data class, which packs a vehicle and its command array into a Bundle when
 * navigation asks for arguments. The global logout action is delegated to MainNavDirections.
 */
package com.weldatec.sky.skyview2018.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class VehicleDetailsFragmentDirections private constructor() {
  private data class ActionVehicleDetailsFragmentToComandosDialog(
    val mVehiculo: CommandoVehicle,
    val mLstComando: Array<Lstcomando>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vehicleDetailsFragment_to_comandosDialog

    /**
     * The vehicle goes in as a Parcelable if CommandoVehicle implements it, otherwise as a
     * Serializable. The type check is reflective, so a type that implements neither throws here
     * only when navigation runs.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
          result.putParcelable("mVehiculo", this.mVehiculo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
          result.putSerializable("mVehiculo", this.mVehiculo as Serializable)
        } else {
          throw UnsupportedOperationException(CommandoVehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The key mLstComando matches the argument that ComandosDialog reads back through its
        // navArgs.
        result.putParcelableArray("mLstComando", this.mLstComando)
        return result
      }
  }

  companion object {
    fun actionVehicleDetailsFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_vehicleDetailsFragment_to_mainFragment)

    fun actionVehicleDetailsFragmentToVehicleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleDetailsFragment_to_vehicleListFragment)

    fun actionVehicleDetailsFragmentToComandosDialog(mVehiculo: CommandoVehicle,
        mLstComando: Array<Lstcomando>): NavDirections = ActionVehicleDetailsFragmentToComandosDialog(mVehiculo, mLstComando)

    fun actionVehicleDetailsFragmentToEmptyComandoDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleDetailsFragment_to_emptyComandoDialog)

    fun actionGlobalConfirmarLogoutDialog(): NavDirections = MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
