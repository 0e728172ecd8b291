/*
 * Holds one ranked stock; formatProfit scales profit by 100, so 0.0125 gives 1.25, and the two
 * totals are parsed from strings.
 */
package com.sina.ggt.httpprovider.data

data class MGRankStock(
    val symbol: String,
    val name: String,
    val market: String,
    val exchange: String,
    val lastPrice: Double,
    val profit: Double,
    val TotalVolumn: String,
    val TotalShare: String
) {

    /**
     * 涨跌幅
     */
    val formatProfit: Double
        get() = profit * 100

    /**
     * 总市值
     */
    val formatTotalShare: Double
        get() {
            var format = 0.0
            try {
                format = TotalShare.toDouble()
            } catch (e: Exception) {
            }
            return format
        }

    /**
     * 成交额
     */
    val formatVolume: Double
        get() {
            // TotalVolumn uses the same fallback, so unparseable text yields 0.0.
            var format = 0.0
            try {
                format = TotalVolumn.toDouble()
            } catch (e: Exception) {
            }
            return format

        }
}
