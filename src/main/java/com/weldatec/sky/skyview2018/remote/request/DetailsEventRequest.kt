/*
 * Named list of DetailEventRequest that Gson writes as a JSON array.
 */
package com.weldatec.sky.skyview2018.remote.request

class DetailsEventRequest : ArrayList<DetailEventRequest>()
