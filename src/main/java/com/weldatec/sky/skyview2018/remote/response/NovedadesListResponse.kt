/*
 * Binds BaseResponse to NovedadesMensaje items and adds no members of its own.
 */
package com.weldatec.sky.skyview2018.remote.response

class NovedadesListResponse : BaseResponse<NovedadesMensaje>()
