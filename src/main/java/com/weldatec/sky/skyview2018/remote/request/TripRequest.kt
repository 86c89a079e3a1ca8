package com.weldatec.sky.skyview2018.remote.request

import java.util.ArrayList

/**
 * Gson writes this as a JSON array; an empty list yields [].
 */
class TripRequest : ArrayList<TripRequestItem>() {
    override fun contains(element: TripRequestItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns -1 when no item equals element; equality compares all four fields.
     */
    override fun indexOf(element: TripRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TripRequestItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TripRequestItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TripRequestItem {
        return super.removeAt(index)
    }
}
