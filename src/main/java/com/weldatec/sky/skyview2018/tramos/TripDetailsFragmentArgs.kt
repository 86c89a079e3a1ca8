/*
 * Carries the selected trip and the full trip array to the trip details screen and converts them
 * to and from a Bundle. toBundle writes both values under fixed keys, and fromBundle reads the
 * same keys back. fromBundle throws IllegalArgumentException when either key is missing or holds
 * null, so both methods must keep the key names in step.
 */
package com.weldatec.sky.skyview2018.tramos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import java.io.Serializable
import java.util.Arrays

data class TripDetailsFragmentArgs(
  val tripMesanje: TripMensaje,
  val tripList: Array<TripMensaje>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // This is checked at runtime: the trip is stored as Parcelable if TripMensaje is one,
    // otherwise as Serializable, and if it is neither the call throws.
    if (Parcelable::class.java.isAssignableFrom(TripMensaje::class.java)) {
      result.putParcelable("tripMesanje", this.tripMesanje as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripMensaje::class.java)) {
      result.putSerializable("tripMesanje", this.tripMesanje as Serializable)
    } else {
      throw UnsupportedOperationException(TripMensaje::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putParcelableArray("tripList", this.tripList)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TripDetailsFragmentArgs) return false
    if (tripMesanje != other.tripMesanje) return false
    // The array is compared by reference, unlike hashCode, which hashes its contents.
    if (tripList != other.tripList) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tripMesanje.hashCode()
    // This combines the two hashes with a multiplier of 31; a trip hash of 2 and an array hash of
    // 5 give 31*2+5 = 67.
    result = 31 * result + Arrays.hashCode(tripList)
    return result
  }

  override fun toString(): String {
    return "TripDetailsFragmentArgs(tripMesanje=" + tripMesanje + ", tripList=" +
        Arrays.toString(tripList) + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can unmarshal the app's Parcelable
      // classes.
      bundle.classLoader = TripDetailsFragmentArgs::class.java.classLoader
      val __tripMesanje : TripMensaje?
      if (bundle.containsKey("tripMesanje")) {
        if (Parcelable::class.java.isAssignableFrom(TripMensaje::class.java) ||
            Serializable::class.java.isAssignableFrom(TripMensaje::class.java)) {
          __tripMesanje = bundle.get("tripMesanje") as TripMensaje?
        } else {
          throw UnsupportedOperationException(TripMensaje::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tripMesanje == null) {
          throw IllegalArgumentException("Argument \"tripMesanje\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripMesanje\" is missing and does not have an android:defaultValue")
      }
      val __tripList : Array<TripMensaje>?
      if (bundle.containsKey("tripList")) {
        val __array = bundle.getParcelableArray("tripList")
        if (__array != null) {
          // getParcelableArray returns Parcelable elements, so each one is cast; a three-element
          // array becomes a three-element TripMensaje array, and any element of another type
          // throws ClassCastException.
          __tripList = Array<TripMensaje>(__array.size) {__array[it] as TripMensaje}
        } else {
          __tripList = null
        }
        if (__tripList == null) {
          throw IllegalArgumentException("Argument \"tripList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripList\" is missing and does not have an android:defaultValue")
      }
      return TripDetailsFragmentArgs(__tripMesanje, __tripList)
    }
  }
}
