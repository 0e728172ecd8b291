/*
 * Holds one row of a quote list: identity fields, price figures and a bull/bear flag, plus derived
 * display text. Quotes are ordered by percent alone, so sorting a list ranks it by percent in
 * ascending order. Two quotes with equal percent compare as 0 even when their codes differ.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import app.common2.MarketIndex
import app.format2.TimeUtils
import app.support.numbers.toLongOrZero

data class SimpleQuote(
    var name: String,
    val code: String,
    val market: String,
    val exchange: String? = null,
    var price: Double = 0.0,
    var percent: Double = 0.0,
    var change: Double = 0.0,
    val totalVolume: Double = 0.0,
    val totalShare: Double = 0.0,
    var bullBear: Int? = 0,
    var feedTimestamp: Long? = 0L,
    var showLine: Boolean? = false,
    var lastUpdateTime: Long? = null,
) : Comparable<SimpleQuote> {
    var tradeStatus: String? = null

    /** True while the quote is pre-market (no increase published yet); set by the rank models. */
    var isPre: Boolean = false

    /**
     * Takes only the index's name, code, market and exchange; every figure keeps its default until
     * set later.
     */
    constructor(index: MarketIndex) : this(
        index.stockName, index.stockCode,
        index.stockMarket, index.stockExchange
    )

    val marketCode: String get() = "$market$code"

    val time: String
        get() {
            // Yields an empty string when lastUpdateTime is null.
            return lastUpdateTime?.let {
                TimeUtils.formatMonthDayTimeGmt8(it.toLongOrZero())
            } ?: ""
        }


    val bullBearText: String
        get() {
            // Only 1 and -1 map to labels; null or any other value shows "--".
            return when (bullBear) {
                1 -> "牛点"
                -1 -> "熊点"
                else -> "--"
            }
        }

    val isBullPoint: Boolean
        get() = when (bullBear) {
            1 -> true
            else -> false
        }

    val isBearPoint: Boolean
        get() = when (bullBear) {
            -1 -> true
            else -> false
        }

    override fun compareTo(other: SimpleQuote): Int {
        return percent.compareTo(other.percent)
    }

}
