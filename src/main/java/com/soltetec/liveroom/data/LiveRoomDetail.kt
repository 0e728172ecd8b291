/*
 * Holds the details of one live room in mutable, nullable properties. A default-constructed
 * instance has no null values: it has empty strings, zeros, fresh nested beans, or a plain Any().
 */
package com.soltetec.liveroom.data

data class LiveRoomDetail(
    var attribute: AttributeXX? = AttributeXX(),
    var companyId: Int? = 0,
    var headImage: String? = "",
    var image: String? = "",
    var interact: Any? = Any(),
    var introduction: String? = "",
    var onlineUser: Int? = 0,
    var periodBean: PeriodListPeriodBean? = PeriodListPeriodBean(),
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var roomVideoBean: PeriodListRoomVideoBean? = PeriodListRoomVideoBean(),
    var subscribe: Any? = Any()
)
