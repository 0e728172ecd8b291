package com.sina.ggt.httpprovider.data

/**
 * One price alert rule of a stock. rule is the condition text, e.g. "CURRENT_PRICE > 12.5".
 */
data class Warning(
    var instrument: String = "",
    var market: String = "",
    var exchange: String = "",
    var stockName: String = "",
    var rule: String = ""
)
