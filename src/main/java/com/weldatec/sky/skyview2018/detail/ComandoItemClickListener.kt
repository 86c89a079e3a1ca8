/*
 * Callback a command section calls when a card is tapped, passing its vhid and entry.
 */
package com.weldatec.sky.skyview2018.detail

import com.weldatec.sky.skyview2018.remote.response.Lstcomando

interface ComandoItemClickListener {
    // declaring click action
    fun onComandoItemClick(vhid: Int, comando: Lstcomando)
}
