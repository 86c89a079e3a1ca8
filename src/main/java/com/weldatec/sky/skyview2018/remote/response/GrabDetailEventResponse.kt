/*
 * Subclasses BaseResponse with GrabDetailEventResponseMensaje fixed as its type argument, adding
 * no members.
 */
package com.weldatec.sky.skyview2018.remote.response

class GrabDetailEventResponse : BaseResponse<GrabDetailEventResponseMensaje>()
