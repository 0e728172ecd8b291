/*
 * Carries a stock's market, name, price limit and symbol as nullable strings defaulting to empty.
 */
package com.belromex.list.data.kd

data class Stock(
    val market: String? = "",
    val name: String? = "",
    val priceLimit: String? = "",
    val symbol: String? = "",
)
