/*
 * Application subclass that stores itself and a private "USER" SharedPreferences in companion
 * fields during onCreate, so code outside a Context can reach both.
 */
package com.weldatec

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SkyViewApp : Application(){
    
    companion object{
        /**
         * Both lateinit fields throw if read before onCreate has run.
         */
        lateinit var instance: SkyViewApp
        lateinit var sharedPreferences: SharedPreferences
        @JvmStatic
        fun applicationContext() : Context {
            return instance.applicationContext

        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        sharedPreferences = getSharedPreferences("USER", Context.MODE_PRIVATE)
    }
}
