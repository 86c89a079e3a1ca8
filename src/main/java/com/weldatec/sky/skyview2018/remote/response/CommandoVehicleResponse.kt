/*
 * Fixes NewBaseResponse's type parameter to CommandoVehicle, giving a concrete response class.
 */
package com.weldatec.sky.skyview2018.remote.response

class CommandoVehicleResponse: NewBaseResponse<CommandoVehicle>()
