/*
 * Names one instrument by name, market and symbol, all required non-null.
 */
package com.sina.ggt.httpprovider.data

data class MarketItem(
    val name: String,
    val market: String,
    val symbol: String
)
