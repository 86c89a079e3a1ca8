/*
 * Fixes BaseResponse's type argument to NewVehicle, so vehicle list replies deserialize into a
 * concrete class.
 */
package com.weldatec.sky.skyview2018.remote.response

class VehicleListResponse : BaseResponse<NewVehicle>()
