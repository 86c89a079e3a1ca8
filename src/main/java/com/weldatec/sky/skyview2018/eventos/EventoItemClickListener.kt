/*
 * Callback through which the events list reports a tapped event.
 */
package com.weldatec.sky.skyview2018.eventos

import com.weldatec.sky.skyview2018.remote.response.Evento

interface EventoItemClickListener {
    fun onEventoItemClick(evento: Evento?)
}
