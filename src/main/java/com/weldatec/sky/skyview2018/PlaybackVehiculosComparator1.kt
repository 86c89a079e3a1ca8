/*
 * Orders NewVehicle items by patente; compareValues places null values before any non-null one.
 */
package com.weldatec.sky.skyview2018

import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import java.util.Comparator
import kotlin.comparisons.compareValues

class PlaybackVehiculosComparator1<T> : Comparator<NewVehicle> {
    override fun compare(a: NewVehicle, b: NewVehicle): Int = compareValues(a.patente, b.patente)
}
