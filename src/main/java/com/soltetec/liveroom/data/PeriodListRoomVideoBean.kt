/*
 * Groups a Config, an introduction and integer status, userType and videoActive values, with
 * numbers defaulting to zero.
 */
package com.soltetec.liveroom.data

data class PeriodListRoomVideoBean(
    var config: Config? = Config(),
    var introduction: String? = "",
    var status: Int? = 0,
    var userType: Int? = 0,
    var videoActive: Int? = 0
)
