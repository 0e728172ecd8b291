/*
 * Holds a stock's rating, rank and identity fields.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

/**
 * @Description: 评级详情
 */
data class RateInfo(
    var market: String? = "",
    var rate: Double? = 0.0,
    var rank: Int? = 0,
    var stockName: String? = "",
    var symbol: String? = ""
) {
    /**
     * True if any of name, symbol or market is null or empty; rate and rank are not checked.
     */
    fun isRateInfoInValid(): Boolean = stockName.isNullOrEmpty() || symbol.isNullOrEmpty() || market.isNullOrEmpty()
}
