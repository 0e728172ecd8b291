/*
 * Holds one stock row from the combined ranking response, and turns its change text into a Double.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

data class GGRankStock(
    val symbol: String,
    val name: String,
    val market: String,
    val exchange: String,
    val price: String,
    val chg: String
) {
    /**
     * An empty chg gives 0.0; otherwise the % is stripped, so "-1.2%" is parsed as "-1.2".
     */
    fun getFormatChange(): Double {
        return chg.takeIf { chg.isNotEmpty() }?.replace("%", "")?.toDoubleOrDefault() ?: 0.0
    }
}
