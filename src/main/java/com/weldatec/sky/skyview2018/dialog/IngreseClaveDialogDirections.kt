/*
 * Builds the navigation actions available from the password dialog. One goes to the vehicle
 * details screen and carries a vehicle. The other is the global logout confirmation action, which
 * is passed through from MainNavDirections. The private data class pairs the action id with its
 * argument Bundle, so callers only see NavDirections.
 */
package com.weldatec.sky.skyview2018.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import java.io.Serializable

class IngreseClaveDialogDirections private constructor() {
    /**
     * Unlike the dialog's own arguments, the vehicle here is nullable, and a null is put into the
     * Bundle as it is under mVehiculocom.
     */
    private data class ActionIngreseClaveDialogToVehicleDetailsFragment(
        val mVehiculocom: CommandoVehicle?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ingreseClaveDialog_to_vehicleDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The put method is chosen by the declared class, so a null vehicle still goes
                // through this branch and is stored as a null Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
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

    companion object {
        fun actionIngreseClaveDialogToVehicleDetailsFragment(mVehiculocom: CommandoVehicle?):
                NavDirections = ActionIngreseClaveDialogToVehicleDetailsFragment(mVehiculocom)

        fun actionGlobalConfirmarLogoutDialog(): NavDirections =
            MainNavDirections.actionGlobalConfirmarLogoutDialog()
    }
}
