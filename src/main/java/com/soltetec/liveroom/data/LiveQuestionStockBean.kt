/*
 * Mutable holder of stock identifiers and user name fields, each nullable and defaulting to an
 * empty string.
 */
package com.soltetec.liveroom.data

data class LiveQuestionStockBean(
    var exchange: String? = "",
    var market: String? = "",
    var stockName: String? = "",
    var symbol: String? = "",
    var headImg:String? = "",
    var username:String? = "",
    var nickname:String? = ""
)
