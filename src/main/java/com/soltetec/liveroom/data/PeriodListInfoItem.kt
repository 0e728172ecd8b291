/*
 * Holds one live-room period entry, with every field nullable and defaulted, and derives a
 * viewer-count label from hit and a period check from room type and two video statuses.
 */
package com.soltetec.liveroom.data

import java.text.DecimalFormat

data class PeriodListInfoItem(
    var attribute: Attribute? = Attribute(),
    var lanraLia: Any? = Any(),
    var configRecord: ConfigRecord? = ConfigRecord(),
    var coverImage: String? = "",
    var hit: Int? = 0,
    var introduction: String? = "",
    var liveRoomDetail: LiveRoomDetail? = LiveRoomDetail(),
    var liveStockInfoList: List<StockInfo>? = ArrayList(),
    var periodName: String? = "",
    var periodNo: String? = "",
    var photoUrl: Any? = Any(),
    var remark: String? = "",
    var roomNo: String? = "",
    var roomVideo: RoomVideo? = RoomVideo(),
    var sortNum: Int? = 0,
    var teacherName: Any? = Any(),
    var teacherNo: Any? = Any()
) {
    /**
     * 热度文本
     */
    fun getHitText(): String {
        // A null hit gives an empty label.
        if (hit == null) return ""
        val format = DecimalFormat("0.0")
        //超过9999，则以万为单位
        return if (hit!! > 9999) "${format.format(hit!! / 10000.0)}万观看"
        else "$hit" + "观看"
    }

    fun isPeriod(): Boolean {
        val roomType = liveRoomDetail?.roomType
        // Only room types 2 and 3 qualify, and a null type fails.
        if (roomType != 2 && roomType != 3) {
            return false
        }
        // Both video statuses must equal 1, so a null on either side gives false.
        if (roomVideo?.status == 1 && liveRoomDetail?.roomVideoBean?.status == 1) {
            return true
        }
        return false
    }

}
