/*
 * Callback for a switch toggled on an event row, with its new state.
 */
package com.weldatec.sky.skyview2018.eventos

import com.weldatec.sky.skyview2018.remote.response.Evento

interface SwitchItemClickListener {
    fun onSwitchItemClick(evento: Evento?, state: Boolean?)
}
