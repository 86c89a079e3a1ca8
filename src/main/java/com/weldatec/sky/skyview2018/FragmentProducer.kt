/*
 * Wraps a given Fragment as a function returning that same instance.
 */
package com.weldatec.sky.skyview2018

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
