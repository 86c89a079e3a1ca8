/*
 * Serializes to a JSON array whose elements are VehicleListRequestItem objects.
 */
package com.weldatec.sky.skyview2018.remote.request

class VehicleListRequest : ArrayList<VehicleListRequestItem>()
