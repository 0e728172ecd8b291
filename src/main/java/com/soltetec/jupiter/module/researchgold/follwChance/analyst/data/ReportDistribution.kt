/*
 * Holds per-stock aggregate figures on research reports and nests one ReportInfo; each field is a
 * nullable var with a non-null default except report.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

data class ReportDistribution(
    // 个券名称
    var stockName: String? = "",
    // 个券标记代码
    var symbol: String? = "",
    // 市场代码
    var market: String? = "",
    // 机构数
    var count: Int? = 0,
    // 成功率
    var successRate: Double? = 0.0,
    // 预测涨幅
    var forecastRate: Double? = 0.0,
    var targetRate: Double? = 0.0,
    var report: ReportInfo? = null
)
