/*
 * Fixes BaseResponse's generic payload type to LoginMensaje for login replies.
 */
package com.weldatec.sky.skyview2018.remote.response

class LoginResponse : BaseResponse<LoginMensaje>()
