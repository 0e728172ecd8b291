package com.soltetec.liveroom.data

/**
 *   预告更多数据
 */
data class PreviousMoreBean(

    var coverImage: String? = "",

    var createTime: Long? = 0,

    var periodName: String? = "",

    var periodNo: String? = "",

    var roomNo: String? = "",

    var attribute: Attributes? = null
)
