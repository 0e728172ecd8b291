/*
 * Holds one main-board ranking row as strings, and parses its change text into a Double on demand.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

data class GGRankMainStock(
    val symbol: String,
    val market: String,
    val exchange: String,
    val price: String,
    val chg: String,
    val cn_name: String,//证券名称
    val diff: String,
    val amount: String,
    val open: String
) {
    fun getFormatProfit(): Double {
        return chg.takeIf { chg.isNotEmpty() }?.replace("%", "")?.toDoubleOrDefault() ?: 0.0
    }
}
