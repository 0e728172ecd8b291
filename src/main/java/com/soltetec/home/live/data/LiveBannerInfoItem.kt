package com.soltetec.home.live.data

import com.soltetec.liveroom.data.Attribute

/**
 * Every field is nullable but defaults to a non-null value, so Kotlin also generates a no-argument
 * constructor. isLanraLia and isLiving compare against 1, so null or any other flag value reads as
 * false.
 */
data class LiveBannerInfoItem(
    var appointmentCount: Int? = 0,
    var appointmentStatus: Int? = 0,
    var attribute: Attribute? = Attribute(),
    var lanraLia: Int? = 0,   //大直播间标识
    var configLive: ConfigLive? = ConfigLive(),
    var configRecord: ConfigRecord? = ConfigRecord(),
    var headImage: String? = "",
    var hit: Int? = 0,
    var image: String? = "", //大图图片
    var liveRoomDetail: LiveRoomDetail? = LiveRoomDetail(),
    var liveStockInfoList: List<LiveStockInfo>? = emptyList(),
    var periodCoverImage: String? = "",
    var periodIntroduction: String?="",
    var periodName: String? ="",
    var periodNo: String? = "",
    var photoUrl: String? = "", //	轮播图图片
    var remark: String? ="",
    var roomName: String? ="",
    var roomNo: String?="",
    var roomType: Int? = 0,  //直播间标识：1-直播中
    var roomVideo: RoomVideo? = RoomVideo(),
    var shareImg: String? = "",
    var sortNum: Int? = 0,
    var startTime: Long? = 0, //开播时间
    var subscribe: Int?= 0,
    var teacherName: String? = "",
    var teacherNo: String? = "",
    var video: Int? = 0
) {
    //1是大直播间
    fun isLanraLia() = lanraLia == 1
    //判断直播间是否在直播
    fun isLiving() = roomType  == 1
}
