/*
 * Moves the single nullable CommandoVehicle navigation argument into and out of a Bundle under the
 * key "mVehiculocom". In both directions the code checks by reflection whether CommandoVehicle
 * implements Parcelable or Serializable. If it implements neither, it throws
 * UnsupportedOperationException.
 */
package com.weldatec.sky.skyview2018.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import java.io.Serializable

data class VehicleDetailsFragmentArgs(
    val mVehiculocom: CommandoVehicle?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A null mVehiculocom is stored as a null entry under the key.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleDetailsFragmentArgs {
            // The class loader is set so the bundle can rebuild the app's own CommandoVehicle
            // class when the value is read.
            bundle.classLoader = VehicleDetailsFragmentArgs::class.java.classLoader
            // The key must be present even though its value may be null; an absent key throws.
            if (!bundle.containsKey("mVehiculocom")) {
                throw IllegalArgumentException("Required argument \"mVehiculocom\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
                throw UnsupportedOperationException(CommandoVehicle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key present with a null value gives args whose mVehiculocom is null.
            val mVehiculocom = bundle.get("mVehiculocom") as CommandoVehicle?
            return VehicleDetailsFragmentArgs(mVehiculocom)
        }
    }
}
