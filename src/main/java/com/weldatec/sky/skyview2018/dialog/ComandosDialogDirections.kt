/*
 * Builds the navigation actions that leave the comandos dialog. Each companion function wraps its
 * arguments in a private data class, which reports the destination action id and packs those
 * arguments into a Bundle only when getArguments is called. Packing uses the same runtime check,
 * Parcelable first and then Serializable, so a class that implements neither fails at navigation
 * time, not when the action is created. The global logout action is passed on to
 * MainNavDirections, and the private constructor leaves only the companion functions in use.
 */
package com.weldatec.sky.skyview2018.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import java.io.Serializable

class ComandosDialogDirections private constructor() {
  /**
   * The vehicle is nullable here, so a null is stored under "mVehiculocom" rather than rejected.
   */
  private data class ActionComandosDialogToVehicleDetailsFragment(
    val mVehiculocom: CommandoVehicle?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_comandosDialog_to_vehicleDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
        // Casting to Parcelable? lets a null vehicle pass through, and the key is still written
        // with a null value.
        result.putParcelable("mVehiculocom", this.mVehiculocom as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
        result.putSerializable("mVehiculocom", this.mVehiculocom as Serializable?)
      } else {
        throw UnsupportedOperationException(CommandoVehicle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionComandosDialogToIngreseClaveDialog(
    val comando: Lstcomando,
    val mVehiculo: CommandoVehicle
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_comandosDialog_to_ingreseClaveDialog

    /**
     * Writes the command under "comando" and then the vehicle under "mVehiculo". Either step
     * throws UnsupportedOperationException if its class implements neither interface.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Lstcomando::class.java)) {
        result.putParcelable("comando", this.comando as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Lstcomando::class.java)) {
        result.putSerializable("comando", this.comando as Serializable)
      } else {
        throw UnsupportedOperationException(Lstcomando::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
        result.putParcelable("mVehiculo", this.mVehiculo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
        result.putSerializable("mVehiculo", this.mVehiculo as Serializable)
      } else {
        throw UnsupportedOperationException(CommandoVehicle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()

    /**
     * No null check is made, so a null vehicle is accepted and forwarded.
     */
    fun actionComandosDialogToVehicleDetailsFragment(mVehiculocom: CommandoVehicle?): NavDirections
        = ActionComandosDialogToVehicleDetailsFragment(mVehiculocom)

    fun actionComandosDialogToIngreseClaveDialog(comando: Lstcomando, mVehiculo: CommandoVehicle):
        NavDirections = ActionComandosDialogToIngreseClaveDialog(comando, mVehiculo)
  }
}
