/*
 * Resolves a ViewModelStore on demand by calling the owner producer and casting its result to
 * ViewModelStoreOwner.
 */
package com.weldatec.sky.skyview2018

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
