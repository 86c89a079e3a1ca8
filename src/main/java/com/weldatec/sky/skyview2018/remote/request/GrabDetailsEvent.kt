/*
 * Holds GrabDetailEventRequest items; Gson writes such a list as one JSON array.
 */
package com.weldatec.sky.skyview2018.remote.request

class GrabDetailsEvent : ArrayList<GrabDetailEventRequest>()
