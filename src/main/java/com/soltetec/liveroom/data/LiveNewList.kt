/*
 * Models one live-room list entry; every property is nullable with a non-null default, and
 * isLiving reads the live state from roomType.
 */
package com.soltetec.liveroom.data

data class LiveNewList(
    var configRecord: Any? = Any(),
    var headImage: String? = "",
    //人气值
    var hit: Int? = 0,
    var image: String? = "",
    var liveRoomDetail: LiveRoomDetail? = LiveRoomDetail(),
    var periodCoverImage: String? = "",
    var periodIntroduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var photoUrl: String? = "",
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var shareImg: String? = "",
    var startTime: Long? = 0,
    var subscribe: Any? = Any(),
    var teacherName: String? = "",
    var teacherNo: String? = "",
    var video: Int? = 0,
    //预约人
    var appointmentCount: Int? = 0,
    var appointmentStatus: Int? = 0,
    var configLive: Any? = Any()
) {
    /**
     * True only for roomType 1; null, 0 or any other value counts as not live.
     */
    val isLiving: Boolean
        get() = roomType == 1
}
