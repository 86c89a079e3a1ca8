/*
 * Subclasses BaseResponse with Grupo fixed as its type argument, adding no members.
 */
package com.weldatec.sky.skyview2018.remote.response

class GroupListResponse : BaseResponse<Grupo>()
