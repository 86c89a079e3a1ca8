package com.weldatec.sky.skyview2018

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun markersOnePerVehicleColouredByItsState() {
        val map = Host.mapOf(Host.openMain())!!
        val icons = map.markers.associate { it.title to it.icon.resourceId }
        assertEquals(
            mapOf(
                "BCDF12 101" to R.mipmap.ic_direction_green,
                "GHJK34 102" to R.mipmap.ic_direction_dark_yellow,
                "LMNP56 103" to R.mipmap.ic_direction_red,
                "RSTV78 104" to R.drawable.ic_new_stop_red,
                "WXYZ90 105" to R.drawable.ic_new_stop_black,
                "BBCC11 106" to R.mipmap.ic_direction_green
            ), icons
        )
    }
}
