/*
 * Fixes BaseResponse's type argument to TripMensaje, so trip replies deserialize into a concrete
 * class.
 */
package com.weldatec.sky.skyview2018.remote.response

class TripResponse: BaseResponse<TripMensaje>()
