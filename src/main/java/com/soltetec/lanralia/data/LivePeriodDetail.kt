/*
 * Holds one live room's details, its current period and its video bean; every field is nullable
 * and defaults to an empty value.
 */
package com.soltetec.lanralia.data

data class LivePeriodDetail(
    var attribute: Attribute? = Attribute(),
    var companyId: Int? = 0,
    var headImage: String? = "",
    var image: String? = "",
    var interact: Any? = Any(),
    var introduction: String? = "",
    var onlineUser: Int? = 0,
    var periodBean: PeriodBean? = PeriodBean(),
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var roomVideoBean: RoomVideoBean? = RoomVideoBean(),
    var subscribe: Any? = Any()
){
    fun isPlay(): Boolean {
        // True when any of the three replay fields in the video config is non-empty; a null
        // roomVideoBean or config counts as empty, so the result is false.
        return !(roomVideoBean?.config?.aliyunLubo.isNullOrEmpty() && roomVideoBean?.config?.baijiayunLubo.isNullOrEmpty() &&
               roomVideoBean?.config?.zhanshiLubo.isNullOrEmpty())

    }
}
