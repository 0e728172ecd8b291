/*
 * Carries a room video's config, introduction and integer flags, all nullable with non-null
 * defaults.
 */
package com.soltetec.lanralia.data

data class RoomVideoBean(
    var config: Config? = Config(),
    var introduction: String? = "",
    var status: Int? = 0,
    var userType: Int? = 0,
    var videoActive: Int? = 0
)
