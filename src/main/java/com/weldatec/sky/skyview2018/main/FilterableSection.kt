/*
 * Contract for sections that narrow their shown items by a text query, which may be null.
 */
package com.weldatec.sky.skyview2018.main

interface FilterableSection {

    fun filter(query: String?)
}
