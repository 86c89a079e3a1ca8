package com.weldatec.sky.skyview2018.remote.request

@Suppress("NAME_SHADOWING")
class FCMTokenRequest : ArrayList<FCMTokenRequestItem>(){
    override fun contains(element: FCMTokenRequestItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FCMTokenRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FCMTokenRequestItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FCMTokenRequestItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FCMTokenRequestItem {
        return super.removeAt(index)
    }
}
