/*
 * Groups GrabEventRequest objects so that Gson can write them together as one JSON array.
 */
package com.weldatec.sky.skyview2018.remote.request

class GrabEventRequests : ArrayList<GrabEventRequest>()
