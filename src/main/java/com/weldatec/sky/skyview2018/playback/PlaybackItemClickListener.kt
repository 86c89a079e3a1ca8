/*
 * Lets a playback list report which vehicle the user selected.
 */
package com.weldatec.sky.skyview2018.playback

import com.weldatec.sky.skyview2018.remote.response.NewVehicle

interface PlaybackItemClickListener {
    fun onPlaybackItemClick(vehiculo: NewVehicle)
}
