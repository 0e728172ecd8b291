/*
 * Pairs course and room details with a mutable recommend-tab flag, false by default.
 */
package com.sina.ggt.httpprovider.vip

data class VipRoomData(
        val courseInfo:CourseInfo? = null,
        val roomDTO:RoomDTO? = null,
        var isVipRecommendTab : Boolean = false
)
