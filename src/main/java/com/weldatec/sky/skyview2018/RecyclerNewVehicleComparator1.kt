/*
 * Orders NewVehicle items by patente using compareValues, which sorts null values before non-null
 * ones.
 */
package com.weldatec.sky.skyview2018

import com.weldatec.sky.skyview2018.remote.response.NewVehicle
import java.util.Comparator
import kotlin.comparisons.compareValues

class RecyclerNewVehicleComparator1<T> : Comparator<NewVehicle> {
    override fun compare(a: NewVehicle, b: NewVehicle): Int = compareValues(a.patente, b.patente)
}
