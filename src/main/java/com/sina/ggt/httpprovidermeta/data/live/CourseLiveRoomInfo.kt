/*
 * Holds a course live room's display data; every field is nullable and defaulted.
 */
package com.sina.ggt.httpprovidermeta.data.live

data class CourseLiveRoomInfo(
    val coverImage: String? = "",  // 封面图片
    val image: String? = "",         // 图片
    val introduction: String? = "",       // 简介
    val onlineUser: String? = "",    // 直播室在线人数
    val periodName: String? = "",    // 期数描述
    val periodNo: String? = "",      // 期数编号
    val reportBeginTime: String? = "",  // 期数开班时间
    val roomName: String? = "",      // 直播室名称
    val roomType: Int? = 0,    // 直播室类型
    val status: Int? = 0,      // 直播室状态，1 为直播中
    val videoActive: Int? = 0
) {
    /**
     * True only for status 1; null, the default 0 or any other code mean not live.
     */
    val isLiveType: Boolean get() = status != null && status == 1
}
