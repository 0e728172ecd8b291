/*
 * Holds one stock's market, name, price limit and symbol as nullable strings.
 */
package com.soltetec.meta.data

data class FinanceStock(
    val market: String?,
    val name: String?,
    val pricelimit: String?,
    val symbol: String?
)
