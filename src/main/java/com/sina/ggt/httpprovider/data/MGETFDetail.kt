/*
 * Holds one ETF quote with its price, profit and diff.
 */
package com.sina.ggt.httpprovider.data

data class MGETFDetail(
        val code: String,
        val name: String,
        val market: String,
        val exchange: String,
        val lastPrice: Double,
        val profit: Double,
        val diff: Double
) {

    /**
     * Scales profit by 100; for example, 0.0123 gives 1.23.
     */
    val formatProfit: Double
        get() = profit * 100
}
