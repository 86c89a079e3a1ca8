/*
 * BaseResponse specialised with ThirdPasswordResponseMensaje as its type argument.
 */
package com.weldatec.sky.skyview2018.remote.response

class EnviaComandoResponse : BaseResponse<ThirdPasswordResponseMensaje>()
