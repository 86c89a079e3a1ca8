package com.weldatec.sky.skyview2018.remote.request

import java.util.ArrayList

/**
 * Gson writes this as a JSON array; an empty list yields [].
 */
class VehicleListRequest : ArrayList<VehicleListRequestItem>() {
    override fun contains(element: VehicleListRequestItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: VehicleListRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VehicleListRequestItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first item with matching tk; returns false if none matches.
     */
    override fun remove(element: VehicleListRequestItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): VehicleListRequestItem {
        return super.removeAt(index)
    }
}
