/*
 * Flat record of ratio values and their rankings for one secuCode and endDate. Every field has a
 * default, so it can be built with no arguments, and missing values become empty strings or zeros.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class SolvencyItemBean(
    val turnoverTime: String = "",
    val currentRatio: Double = 0.0,
    val currentRatioRanking: Int = 0,
    val debtAssetsRatio: Double = 0.0,
    val debtAssetsRatioRanking: Int = 0,
    val debtPayingAbility: Double = 0.0,
    val debtPayingAbilityContent: String = "",
    val debtPayingAbilityRanking: Int = 0,
    val endDate: String = "",
    val plateProdName: String = "",
    val plateTotal: Int = 0,
    val quickRatio: Double = 0.0,
    val quickRatioRanking: Int = 0,
    val secuAbbr: String = "",
    val secuCode: String = ""
)
