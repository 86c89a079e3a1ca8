/*
 * Serializes to a JSON array whose elements are PolygonListRequestItem objects.
 */
package com.weldatec.sky.skyview2018.remote.request

class PolygonListRequest : ArrayList<PolygonListRequestItem>()
