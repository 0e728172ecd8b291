/*
 * Room and period numbers that getLiveRoomInfo posts to request room info.
 */
package com.soltetec.liveroom.model

data class LiveRequest(
    var roomNo: String = "",
    var periodNo: String = ""
)
