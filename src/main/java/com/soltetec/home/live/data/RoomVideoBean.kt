/*
 * Same fields as RoomVideo, except that config has type Config rather than ConfigX.
 */
package com.soltetec.home.live.data

data class RoomVideoBean(
    var config: Config? = Config(),
    var introduction: String? = "",
    var status: Int? = 0,
    var userType: Int? = 0,
    var videoActive: Int? = 0
)
