/*
 * Callback for a vehicle chosen on the map, passing that NewVehicle.
 */
package com.weldatec.sky.skyview2018.main

import com.weldatec.sky.skyview2018.remote.response.NewVehicle

interface VehiculeMapItemClickListener {
    fun onVehiculeMapItemClick(vehiculo: NewVehicle)
}
