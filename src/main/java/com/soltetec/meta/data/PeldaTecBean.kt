package com.soltetec.meta.data

/**
 * 市场情绪
 */
data class PeldaTecBean(
    var tradingDay: Long? = 0L,
    var totalScore: Double? = null,
    var upLimitCount: Long? = null,
    var downLimitCount: Long? = null
)
