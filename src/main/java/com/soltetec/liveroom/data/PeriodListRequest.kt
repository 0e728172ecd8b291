package com.soltetec.liveroom.data

//期数列表请求参数
data class PeriodListRequest(
    var hasCurrent: Boolean = true,
    var hasVideo: Boolean = true,
    var pageNo: Int? = 0,
    var pageSize: Int? = 0,
    var roomNo: String? = "",
    var sortType: Int? = 0
)
