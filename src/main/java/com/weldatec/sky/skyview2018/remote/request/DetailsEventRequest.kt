package com.weldatec.sky.skyview2018.remote.request

@Suppress("NAME_SHADOWING")
class DetailsEventRequest : ArrayList<DetailEventRequest>(){
    override fun contains(element: DetailEventRequest): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DetailEventRequest): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DetailEventRequest): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DetailEventRequest): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DetailEventRequest {
        return super.removeAt(index)
    }
}
