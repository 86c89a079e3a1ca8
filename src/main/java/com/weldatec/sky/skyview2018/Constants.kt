package com.weldatec.sky.skyview2018

class Constants {
    companion object {
        /**
         * Compile-time constant, inlined at use sites, so callers need recompiling after changes.
         */
        const val PERMISSION_READ = 1
    }
}
