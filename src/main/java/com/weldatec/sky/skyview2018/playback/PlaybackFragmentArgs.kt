/*
 * Carries a nullable NewVehicle as the playback screen's navigation argument, stored in a Bundle
 * under the key "vehiculo". Both directions check at run time whether NewVehicle is Parcelable or
 * Serializable and throw UnsupportedOperationException if it is neither.
 */
package com.weldatec.sky.skyview2018.playback

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.weldatec.sky.skyview2018.remote.response.NewVehicle

import java.io.Serializable

data class PlaybackFragmentArgs (
        val vehiculo: NewVehicle?
) : NavArgs {
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaybackFragmentArgs {
            // The class loader is set so the stored vehicle can be rebuilt from the Bundle.
            bundle.classLoader = PlaybackFragmentArgs::class.java.classLoader
            val __vehiculo: NewVehicle?
            if (bundle.containsKey("vehiculo")) {
                if (!Parcelable::class.java.isAssignableFrom(NewVehicle::class.java) && !Serializable::class.java.isAssignableFrom(NewVehicle::class.java)) {
                    throw UnsupportedOperationException(NewVehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __vehiculo = bundle["vehiculo"] as NewVehicle?
            } else __vehiculo = throw IllegalArgumentException("Required argument \"vehiculo\" is missing and does not have an android:defaultValue")
            return PlaybackFragmentArgs(vehiculo = __vehiculo)
        }
    }
}
