/*
 * Groups the hot and appointment live lists, each defaulting to an empty list.
 */
package com.soltetec.liveroom.data

data class LiveNewListInfo(
    var hotLiveList: List<LiveNewList>? = ArrayList(),
    var liveAppointmentList: List<LiveNewList>? = ArrayList()
)
