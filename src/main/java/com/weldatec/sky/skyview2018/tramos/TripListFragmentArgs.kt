/*
 * Packs a trip array into a Bundle under the key tripList and rebuilds it from one, so a
 * destination can receive the list. fromBundle throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package com.weldatec.sky.skyview2018.tramos

import android.os.Bundle
import androidx.navigation.NavArgs
import com.weldatec.sky.skyview2018.remote.response.TripMensaje

data class TripListFragmentArgs(
    val tripList: Array<TripMensaje>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("tripList", this.tripList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripListFragmentArgs {
            // Set before reading so the stored Parcelables are unmarshalled with a loader that can
            // find TripMensaje.
            bundle.classLoader = TripListFragmentArgs::class.java.classLoader
            val __tripList : Array<TripMensaje>?
            if (bundle.containsKey("tripList")) {
                val tripList = bundle.getParcelableArray("tripList")
                if (tripList != null) {
                    // Elements come back typed as Parcelable, so each is cast one by one; a
                    // non-TripMensaje element throws ClassCastException.
                    __tripList = Array<TripMensaje>(tripList.size) { tripList[it] as TripMensaje }
                } else {
                    __tripList = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripList\" is missing and does not have an android:defaultValue")
            }
            if (__tripList == null) {
                throw IllegalArgumentException("Argument \"tripList\" is marked as non-null but was passed a null value.")
            }
            return TripListFragmentArgs(__tripList)
        }
    }
}
