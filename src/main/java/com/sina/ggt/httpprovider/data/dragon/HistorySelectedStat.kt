package com.sina.ggt.httpprovider.data.dragon

/**
 * @Description :龙虎榜-历史精选-统计数据
 */
data class HistorySelectedStat(
    val countAverage: String? = null,
    val countNumber: String? = null,
    val countRankDenominator: String? = null,
    val countRankNumerator: String? = null,
    val netAverage: Double? = null,
    val netRankDenominator: String? = null,
    val netRankNumerator: String? = null,
    val netSum: Double? = null,
    val statPeriod: Int? = null,
    val totalAverage: Double? = null,
    val totalRankDenominator: String? = null,
    val totalRankNumerator: String? = null,
    val totalSum: Double? = null
)
