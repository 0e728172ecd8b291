/*
 * Names a stock and lists Long mention times, all defaulting to empty values.
 */
package com.soltetec.home.live.data

data class LiveStockInfo(
    var mentionTime: List<Long>? = listOf(),
    var stockCode: String? = "",
    var stockMarket: String? = "",
    var stockName: String? = ""
)
