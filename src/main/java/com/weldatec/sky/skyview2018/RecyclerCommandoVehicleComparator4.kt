/*
 * Sorts CommandoVehicle items by patente; when either patente is null, compareValues puts the null
 * one first.
 */
package com.weldatec.sky.skyview2018

import com.weldatec.sky.skyview2018.remote.response.CommandoVehicle
import java.util.Comparator
import kotlin.comparisons.compareValues

class RecyclerCommandoVehicleComparator4<T> : Comparator<CommandoVehicle> {
    override fun compare(a: CommandoVehicle, b: CommandoVehicle): Int = compareValues(a.patente, b.patente)
}
