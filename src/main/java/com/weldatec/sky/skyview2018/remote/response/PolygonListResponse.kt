/*
 * Specializes BaseResponse with PolygonMensaje as its type argument.
 */
package com.weldatec.sky.skyview2018.remote.response

class PolygonListResponse : BaseResponse<PolygonMensaje>()
