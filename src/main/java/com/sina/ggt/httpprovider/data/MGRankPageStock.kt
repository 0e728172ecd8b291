/*
 * Holds one ranked stock with its values kept as strings; formatProfit turns percent into a
 * Double.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

data class MGRankPageStock(
    val symbol: String,
    val market: String,
    val exchange: String,
    val cn_name: String,
    val price: String,
    val percent: String,
    val change: String
) {
    /**
     * 涨跌幅
     */
    val formatProfit: Double
        get() {
            // An empty percent gives 0.0 without parsing.
            return if (percent.isEmpty()) {
                0.0
            } else {
                // Strips "%" so that "-1.25%" becomes "-1.25" before conversion.
                val formatStr = percent.replace("%","")
                formatStr.toDoubleOrDefault()
            }
        }
}
