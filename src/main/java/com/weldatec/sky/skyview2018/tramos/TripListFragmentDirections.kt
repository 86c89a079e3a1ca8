/*
 * Builds the navigation actions that leave the trip list: a global logout-confirmation action
 * delegated to MainNavDirections, an argument-free action to the new-trip screen, and an action to
 * trip details carrying the chosen trip and the whole list. The details action packs both values
 * into a new Bundle each time getArguments is called.
 */
package com.weldatec.sky.skyview2018.tramos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R
import com.weldatec.sky.skyview2018.remote.response.TripMensaje
import java.io.Serializable

class TripListFragmentDirections private constructor() {
    companion object {
        fun actionGlobalConfirmarLogoutDialog(): NavDirections =
                MainNavDirections.actionGlobalConfirmarLogoutDialog()

        fun actionTripListFragmentToTripDetailsFragment(
            tripMesanje: TripMensaje,
            tripList: Array<TripMensaje>
        ): NavDirections = ActionTripListFragmentToTripDetailsFragment(tripMesanje, tripList)

        fun actionTripListFragmentToNewTripFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tripListFragment_to_newTripFragment)
    }

    /**
     * As a data class holding an array, equality compares tripList by reference, not by contents.
     */
    private data class ActionTripListFragmentToTripDetailsFragment(
        val tripMesanje: TripMensaje,
        val tripList: Array<TripMensaje>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_tripListFragment_to_tripDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable; the keys tripMesanje and tripList must match what the destination reads.
            if (Parcelable::class.java.isAssignableFrom(TripMensaje::class.java)) {
                result.putParcelable("tripMesanje", tripMesanje as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripMensaje::class.java)) {
                result.putSerializable("tripMesanje", tripMesanje as
                        Serializable)
            } else {
                throw UnsupportedOperationException(TripMensaje::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putParcelableArray("tripList", this.tripList)
            return result
        }
    }
}
