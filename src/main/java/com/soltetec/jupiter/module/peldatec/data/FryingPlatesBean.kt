/*
 * Holds one entry's stock and industry fields, all nullable, plus helpers that read the industry
 * validity flag and build a code from symbol and market.
 */
package com.soltetec.jupiter.module.peldatec.data

data class FryingPlatesBean(
    val name: String?,
    val symbol: String?,
    val market: String?,
    val pxChangeRate: Double?,
    val industryMarket: String?,
    val industryName: String?,
    val industryCode: String?,
    val isValid: Int?,
    val latestUpTime: Long?,
    val startBoardTime: Long?,
    val netTurnover: Double?,
    val businessBalance: Double?,
    val circulationValue: Double?
) {

    /**
     * Only a flag of exactly 1 counts as valid, so null or any other value yields false.
     */
    fun isIndustryValid() = (isValid == 1)

    fun stockMarketCode() = stockMarketCodeStr(symbol, market)
}
