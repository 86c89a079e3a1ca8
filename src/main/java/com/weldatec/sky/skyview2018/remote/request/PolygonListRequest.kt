package com.weldatec.sky.skyview2018.remote.request

import java.util.ArrayList

/**
 * Gson writes this as a JSON array of item objects.
 */
class PolygonListRequest : ArrayList<PolygonListRequestItem>() {
    override fun contains(element: PolygonListRequestItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PolygonListRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PolygonListRequestItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Uses data-class equality, so any item with equal tk matches; removes only the first match,
     * false if none.
     */
    override fun remove(element: PolygonListRequestItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PolygonListRequestItem {
        return super.removeAt(index)
    }
}
