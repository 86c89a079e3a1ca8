/*
 * Shorthands for setting a View's visibility; invisible keeps layout space, gone frees it.
 */
package com.weldatec.sky.skyview2018.utils

import android.view.View

fun View.visible() { visibility = View.VISIBLE }
fun View.invisible() { visibility = View.INVISIBLE }
fun View.gone() { visibility = View.GONE }
