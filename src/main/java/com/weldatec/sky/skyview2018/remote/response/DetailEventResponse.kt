package com.weldatec.sky.skyview2018.remote.response

/**
 * Subclass binds BaseResponse to DetailEventMensaje so Gson sees the concrete type.
 */
class DetailEventResponse : BaseResponse<DetailEventMensaje>()
