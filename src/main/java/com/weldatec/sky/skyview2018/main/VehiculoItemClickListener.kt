/*
 * Callback for a vehicle row click, with the vehicle and a nullable CommandoVehicle.
 */
package com.weldatec.sky.skyview2018.main

import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import com.weldatec.sky.skyview2018.remote.response.NewVehicle

interface VehiculoItemClickListener {
    fun onVehiculoItemClick(vehiculo: NewVehicle, mVehiculocom: CommandoVehicle?)
}
