/*
 * Packs the comandos dialog's two arguments, one vehicle and an array of commands, into an Android
 * Bundle under the keys "mVehiculo" and "mLstComando", and reads them back. toBundle writes both
 * values. fromBundle demands that both keys are present and non-null, and throws
 * IllegalArgumentException otherwise. The vehicle is stored as Parcelable or Serializable, chosen
 * at run time by checking which interface its class implements.
 */
package com.weldatec.sky.skyview2018.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.Lstcomando
import java.io.Serializable

data class ComandosDialogArgs(
  val mVehiculo: CommandoVehicle,
  val mLstComando: Array<Lstcomando>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces goes through
    // putParcelable. A class implementing neither throws here, before anything is stored.
    if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
      result.putParcelable("mVehiculo", this.mVehiculo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
      result.putSerializable("mVehiculo", this.mVehiculo as Serializable)
    } else {
      throw UnsupportedOperationException(CommandoVehicle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putParcelableArray only accepts Parcelable elements, so Lstcomando must implement Parcelable
    // for this line to compile.
    result.putParcelableArray("mLstComando", this.mLstComando)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComandosDialogArgs {
      // The class loader lets parcelled app classes such as CommandoVehicle be rebuilt when the
      // bundle is unparcelled.
      bundle.setClassLoader(ComandosDialogArgs::class.java.getClassLoader())
      val __mVehiculo : CommandoVehicle?
      if (bundle.containsKey("mVehiculo")) {
        if (Parcelable::class.java.isAssignableFrom(CommandoVehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(CommandoVehicle::class.java)) {
          // bundle.get reads either storage form. The cast is nullable, so a stored null reaches
          // the check below instead of failing here.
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
      val __mLstComando : Array<Lstcomando>?
      if (bundle.containsKey("mLstComando")) {
        val __array = bundle.getParcelableArray("mLstComando")
        // getParcelableArray returns Array<Parcelable>, so each element is cast into a new typed
        // array, and an element of another type throws ClassCastException. A null array leaves the
        // result null, which is rejected below.
        __mLstComando = __array?.map {
          it as Lstcomando
        }?.toTypedArray()
        if (__mLstComando == null) {
          throw IllegalArgumentException("Argument \"mLstComando\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mLstComando\" is missing and does not have an android:defaultValue")
      }
      return ComandosDialogArgs(__mVehiculo, __mLstComando)
    }
  }
}
