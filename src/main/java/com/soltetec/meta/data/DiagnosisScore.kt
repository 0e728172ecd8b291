package com.soltetec.meta.data

/**
 * 个股诊断 -- 个股评分
 */
data class DiagnosisScore(
        var appraisement: Double? = 0.0,
        var cashFlow: Double? = 0.0,
        var debtPayingAbility: Double? = 0.0,
        var growthAbility: Double? = 0.0,
        var market: String? = "",
        var name: String? = "",
        var operationAbility: Double? = 0.0,
        var profitAbility: Double? = 0.0,
        var symbol: String? = "",
        var tradingDay: Long? = 0
)
