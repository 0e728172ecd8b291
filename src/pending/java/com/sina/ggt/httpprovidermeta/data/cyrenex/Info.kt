/*
 * Mutable holder for one security's trading-day record, with prices, change rates and trade values
 * all nullable and defaulting to zero or empty strings.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class Info(
    var bTradeValue: Long? = 0,
    var closePx: Double? = 0.0,
    var currency: Long? = 0,
    var market: String? = "",
    var netTradeValue: Long? = 0,
    var pxChangeRate: Double? = 0.0,
    var realPxChangeRate: Double? = 0.0,
    var sTradeValue: Long? = 0,
    var secuAbbr: String? = "",
    var secuCode: String? = "",
    var tTradeValue: Long? = 0,
    var tradingDay: Long? = 0,
    var tradingType: Long? = 0,
    var lastPx: Double? = 0.0,
    var preClosePx: Double? = 0.0)
