/*
 * Room video data; every property has a default, so RoomVideo() needs no arguments.
 */
package com.soltetec.liveroom.data

data class RoomVideo(
    var config: ConfigX? = ConfigX(),
    var introduction: String? = "",
    var status: Int? = 0,
    var userType: Int? = 0,
    var videoActive: Int? = 0
)
