/*
 * Serializes to a JSON array whose elements are UserEventRequest objects.
 */
package com.weldatec.sky.skyview2018.remote.request

class UserEventListRequest : ArrayList<UserEventRequest>()
