/*
 * Mutable holder whose fields are nullable but default to non-null values, with config set to a
 * fresh ConfigX.
 */
package com.soltetec.home.live.data

data class RoomVideo(
    var config: ConfigX? = ConfigX(),
    var introduction: String? = "",
    var status: Int? = 0,
    var userType: Int? = 0,
    var videoActive: Int? = 0
)
