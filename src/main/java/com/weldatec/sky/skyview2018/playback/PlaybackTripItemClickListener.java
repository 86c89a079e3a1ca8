/*
 * Callback invoked with the PlaybackResponseMensaje of a trip item the user clicks.
 */
package com.weldatec.sky.skyview2018.playback;

import com.weldatec.sky.skyview2018.remote.response.PlaybackResponseMensaje;

public interface PlaybackTripItemClickListener {
    void onPlaybackTripItemClick(PlaybackResponseMensaje playbackResponseMensaje);
}
