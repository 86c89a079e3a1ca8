/*
 * Callback that receives the TripMensaje of a clicked trip item.
 */
package com.weldatec.sky.skyview2018.tramos;

import com.weldatec.sky.skyview2018.remote.response.TripMensaje;

public interface TripItemClickListener {
    void onTripItemClick(TripMensaje tripMensaje);
}
