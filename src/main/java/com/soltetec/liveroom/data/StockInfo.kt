/*
 * Mutable record of one stock's code, market, name, mention times and selection flag.
 */
package com.soltetec.liveroom.data

data class StockInfo(
        var mentionTime: List<Long>? = emptyList(),
        var stockCode: String? = "",
        var stockMarket: String? = "",
        var stockName: String? = "",
        var isSelect: Boolean = false
)
