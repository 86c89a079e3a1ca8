package com.weldatec.sky.skyview2018.remote.request

import java.util.ArrayList

/**
 * Holds UserEventRequest items; Gson writes it as a JSON array.
 */
class UserEventListRequest : ArrayList<UserEventRequest>() {
    override fun contains(element: UserEventRequest): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: UserEventRequest): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UserEventRequest): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UserEventRequest): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size.
     */
    override fun removeAt(index: Int): UserEventRequest {
        return super.removeAt(index)
    }

}
