/*
 * Holds one security's trading-day prices and trade values; every property is a nullable var with
 * a zero or empty default, so instances can be filled after creation.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class Info(
    var bTradeValue: Long? = 0L,
    var closePx: Double? = 0.0,
    var currency: Long? = 0L,
    var market: String? = "",
    var netTradeValue: Long? = 0L,
    var pxChangeRate: Double? = 0.0,
    var realPxChangeRate: Double? = 0.0,
    var sTradeValue: Long? = 0L,
    var secuAbbr: String? = "",
    var secuCode: String? = "",
    var tTradeValue: Long? = 0L,
    var tradingDay: Long? = 0L,
    var tradingType: Long? = 0L,
    var lastPx: Double? = 0.0,
    var preClosePx: Double? = 0.0
)
