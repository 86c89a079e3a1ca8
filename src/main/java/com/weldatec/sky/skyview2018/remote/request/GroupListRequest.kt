/*
 * Holds GroupListRequestItem entries; Gson writes such a list as a JSON array.
 */
package com.weldatec.sky.skyview2018.remote.request

class GroupListRequest : ArrayList<GroupListRequestItem>()
