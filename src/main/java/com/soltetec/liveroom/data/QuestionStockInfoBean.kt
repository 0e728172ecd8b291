/*
 * Holds a stock's quote fields and formats its symbol and market for display.
 */
package com.soltetec.liveroom.data

data class QuestionStockInfoBean(
    var exchange: String? = "",
    var lastPx: Double? = null,
    var market: String? = "",
    var panel: String? = "",
    var pxChangeRate: Double? = null,
    var score: Double? = null,
    var stockName: String? = "",
    var symbol: String? = ""
) {
    /**
     * Gives "- -" if symbol or market is null or empty; else symbol "600000" and market "sh" yield
     * "600000.SH".
     */
    fun stockMarketCodeStr() = if (symbol.isNullOrEmpty() || market.isNullOrEmpty()) "- -"
    else "$symbol.$market".uppercase()
}
