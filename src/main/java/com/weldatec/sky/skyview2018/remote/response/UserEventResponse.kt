/*
 * Fixes BaseResponse's type argument to Evento, so user event replies deserialize into a concrete
 * class.
 */
package com.weldatec.sky.skyview2018.remote.response

class UserEventResponse : BaseResponse<Evento>()
