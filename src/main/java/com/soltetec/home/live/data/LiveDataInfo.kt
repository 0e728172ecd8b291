/*
 * Holds a live room listing in nullable, defaulted fields, and derives flags and a type label from
 * them.
 */
package com.soltetec.home.live.data

import com.soltetec.liveroom.data.Attribute

data class LiveDataInfo(
    var appointmentCount: Long? = 0,
    var appointmentStatus: Int? = 0,
    var lanraLia: Int? = 0,
    var roomType: Int? = 0,
    var startTime: Long? = 0,
    var teacherName: String? = "",
    var photoUrl: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var roomNo: String? = "",
    var periodCoverImage: String? = "",
    var attribute: Attribute? = Attribute(),
    var liveRoomDetail: LiveRoomDetail? = LiveRoomDetail()
) {
    val isLanraLia: Boolean
        get() = lanraLia == 1

    /**
     * False if attribute, liveRoomDetail, the video bean, its config or the angle is null; true
     * only for angle 0.
     */
    val isLandVideo: Boolean
        get() = attribute?.let { it ->
            liveRoomDetail?.let {
                (it.roomVideoBean?.config?.screenAngle == 0)
            }
        } ?: false

    /**
     * Maps 0 to "0" and 2 to "1"; any other code, such as 1, gives "".
     */
    fun getType(type: Int): String {
        return when (type) {
            0 -> {
                "0"
            }
            2 -> {
                "1"
            }
            else -> {
                ""
            }
        }
    }
}
