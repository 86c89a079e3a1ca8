/*
 * Holds one compile-time integer constant in a companion object.
 */
package com.weldatec.sky.skyview2018

class Constants {
    companion object {
        const val PERMISSION_READ = 1
    }
}
