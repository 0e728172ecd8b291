package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

/**
 * @Description: 研究员战绩数据
 */
data class AnalystRecord(
    var totalRate: Double? = 0.0,
    var totalRank: Int? = 0,
    var totalCount: Int? = 0,
    var successStockInfo: RateInfo? = null,
    var targetStockInfo: RateInfo? = null,
    var forecastStockInfo: RateInfo? = null
)
