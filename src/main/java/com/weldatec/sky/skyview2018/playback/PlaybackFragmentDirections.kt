/*
 * Supplies argument-free NavDirections for the actions that leave the playback screen. Two wrap
 * this screen's own action ids, and the logout dialog action is delegated to the graph-wide
 * MainNavDirections.
 */
package com.weldatec.sky.skyview2018.playback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weldatec.sky.skyview2018.MainNavDirections
import com.weldatec.sky.skyview2018.R

public class PlaybackFragmentDirections private constructor() {
  public companion object {
    public fun actionPlaybackFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playbackFragment_to_mainFragment)

    public fun actionPlaybackFragmentToVehicleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playbackFragment_to_vehicleListFragment)

    /**
     * Global action, so the same direction works from any destination in the graph.
     */
    public fun actionGlobalConfirmarLogoutDialog(): NavDirections =
        MainNavDirections.actionGlobalConfirmarLogoutDialog()
  }
}
