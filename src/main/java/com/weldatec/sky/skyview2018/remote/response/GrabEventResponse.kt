/*
 * Subclasses BaseResponse with GrabEventMensaje fixed as its type argument, adding no members.
 */
package com.weldatec.sky.skyview2018.remote.response

class GrabEventResponse : BaseResponse<GrabEventMensaje>()
