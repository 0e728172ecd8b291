/*
 * Mutable data class grouping a live room's details, with PeriodBean and other nested objects.
 */
package com.soltetec.home.live.data

/**
 * Defaults are non-null, so a no-argument instance holds empty strings, zeros and fresh nested
 * objects.
 */
data class LiveRoomDetail(
    var attribute: AttributeX? = AttributeX(),
    var companyId: Int? = 0,
    var headImage: String? = "",
    var image: String? = "",
    var interact: Int? = 0,
    var introduction: String? = "",
    var onlineUser: Int? = 0,
    var periodBean: PeriodBean? = PeriodBean(),
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var roomVideoBean: RoomVideoBean? = RoomVideoBean(),
    var subscribe: Int? = 0
)
