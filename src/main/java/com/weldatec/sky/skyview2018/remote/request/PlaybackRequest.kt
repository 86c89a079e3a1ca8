/*
 * Holds PlaybackRequestItem entries; Gson writes such a list as one JSON array.
 */
package com.weldatec.sky.skyview2018.remote.request

class PlaybackRequest : ArrayList<PlaybackRequestItem>()
