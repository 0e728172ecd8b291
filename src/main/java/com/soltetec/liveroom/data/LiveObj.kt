/*
 * Holds one live-room list entry whose numeric roomType (0 reservation, 1 live, 2 playback, per
 * its doc) drives both the adapter view type and the status checks below. Every field is nullable
 * with a default, so partial data still constructs.
 */
package com.soltetec.liveroom.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LiveObj(
    val liveDetail: LiveRoomInfo? = null,
    val isDigital: Boolean? = false,//是否展示数币直播间
    val hit: Double? = 0.0,
    val image: String? = "",
    val periodCoverImage: String? = "",
    val periodIntroduction: String? = "",
    val periodName: String? = "",
    val periodNo: String? = "",
    val photoUrl: String? = "",
    val roomName: String? = "",
    val roomNo: String? = "",
    val roomType: Double? = 0.0,
    val shareImg: String? = "",
    val startTime: Double? = 0.0,
    val teacherCover: String? = "",
    val teacherName: String? = "",
    val teacherNo: String? = "",
    val thumb: String? = "",
    val video: Double? = 0.0
) : MultiItemEntity {
    /**
     * 0 预约 1 直播中 2 回放
     */
    override fun getItemType(): Int = when (roomType?.toInt()) {
            // roomType is a Double, so toInt truncates it before matching: 1.0 maps to LIVE, while
            // 0, null or any other value falls to NONE, so reservations get no view type of their
            // own.
            1 -> ColumnLeftType.LIVE.viewType
            2 -> ColumnLeftType.LIVE_PLAY_BACK.viewType
            else -> ColumnLeftType.NONE.viewType
        }

    /**
     * 是否是正在直播
     */
    fun isLiving() = roomType?.toInt() == 1

    /**
     * 是否是预约列表
     */
    fun isLiveReservation() = roomType?.toInt() == 0

    /**
     * 是否是回放列表
     */
    fun isLivePlayBack() = roomType?.toInt() == 2

    /** 正在直播，不是数字货币的 */
    fun isLivingWithoutDigital(): Boolean {
        // A null isDigital counts as not digital here, since only an explicit true excludes the
        // room.
        return isLiving() && isDigital != true
    }
}
