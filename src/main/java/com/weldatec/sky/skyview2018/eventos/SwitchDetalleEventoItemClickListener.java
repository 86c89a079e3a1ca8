/*
 * Callback for a detail row's switches, getting the item and both switch states as strings.
 */
package com.weldatec.sky.skyview2018.eventos;

import com.weldatec.sky.skyview2018.remote.response.DetailEventMensaje;

public interface SwitchDetalleEventoItemClickListener {
    void onSwitchDetalleEventoItemClick(DetailEventMensaje detailEventMensaje, String deskn, String pushn);
}
