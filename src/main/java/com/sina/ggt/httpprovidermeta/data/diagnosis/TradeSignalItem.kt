/*
 * Holds one trade signal record as plain strings plus a numeric signal time, with every field
 * defaulting to an empty string or zero.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TradeSignalItem(
        val market: String = "",
        val orderSide: String = "",
        val shapeCode: String = "",
        val shapeName: String = "",
        val signalTime: Long = 0,
        val signalType: String = "",
        val stockName: String = "",
        val symbol: String = ""
) {
    /**
     * Derived from the stored signalTime times 1000, so a signalTime of 5 yields 5000 and the
     * default 0 stays 0.
     */
    val signTime: Long
        get() = signalTime * 1000
}
