package com.soltetec.meta.data

/**
 * 市场情绪榜单详情
 */
data class MarketLimitItemBean(
    // 当日连板次数
    var limitCount: String? = "",
    // 连板标签
    var limitName: String? = ""
)
