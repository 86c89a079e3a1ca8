/*
 * Converts the password dialog's two arguments, a command and a vehicle, between a typed object
 * and a Bundle. toBundle writes each value under its own key, and fromBundle reads the same keys
 * back, so the key strings in the two methods must match. Each value is stored as Parcelable or
 * Serializable depending on which interface its declared class implements. Both directions throw
 * for a class that implements neither interface, and reading also throws for a missing or null
 * value, because both fields are non-null.
 */
package com.weldatec.sky.skyview2018.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import java.io.Serializable

data class IngreseClaveDialogArgs(
    val comando: Lstcomando,
    val mVehiculo: CommandoVehicle
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value. A class that implements both
        // interfaces is therefore always stored as Parcelable, and each cast is reached only when
        // its check has passed.
        if (Parcelable::class.java.isAssignableFrom(Lstcomando::class.java)) {
            result.putParcelable("comando", this.comando as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lstcomando::class.java)) {
            result.putSerializable("comando", this.comando as Serializable)
        } else {
            throw UnsupportedOperationException(Lstcomando::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same choice as above, for the vehicle under the key mVehiculo. If it throws
        // here, comando has already been put into the Bundle, but that Bundle is never returned.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IngreseClaveDialogArgs {
            // Setting the class loader before reading lets the Bundle unmarshal this app's
            // Parcelable classes.
            bundle.classLoader = IngreseClaveDialogArgs::class.java.classLoader
            val __comando : Lstcomando?
            if (bundle.containsKey("comando")) {
                if (Parcelable::class.java.isAssignableFrom(Lstcomando::class.java) ||
                        Serializable::class.java.isAssignableFrom(Lstcomando::class.java)) {
                    // Bundle.get returns the stored object whichever put method wrote it, so this
                    // one read covers both ways of storing.
                    __comando = bundle.get("comando") as Lstcomando?
                } else {
                    throw UnsupportedOperationException(Lstcomando::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so both constructor arguments are non-null.
                if (__comando == null) {
                    throw IllegalArgumentException("Argument \"comando\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comando\" is missing and does not have an android:defaultValue")
            }
            val __mVehiculo : CommandoVehicle?
            if (bundle.containsKey("mVehiculo")) {
                if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
                    __mVehiculo = bundle.get("mVehiculo") as CommandoVehicle?
                } else {
                    throw UnsupportedOperationException(CommandoVehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mVehiculo == null) {
                    throw IllegalArgumentException("Argument \"mVehiculo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mVehiculo\" is missing and does not have an android:defaultValue")
            }
            return IngreseClaveDialogArgs(__comando, __mVehiculo)
        }
    }
}
