/*
 * Holds a market and symbol pair, both nullable and null by default.
 */
package com.sina.ggt.httpprovider.data.ai

data class OptionalStockAbnormalItemBody(
    val market: String? = null,
    val symbol: String? = null
)
