/*
 * Wraps a fetched quote list with its update time, which is formatted for display or left empty
 * when null.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import app.format2.TimeUtils
import app.support.numbers.toLongOrZero

data class SimpleQuoteResult(
    var simpleQuotes: List<SimpleQuote>? = null,
    var lastUpdateTime: Long? = null
) {

    val time: String
        get() {
            return lastUpdateTime?.let {
                TimeUtils.formatMonthDayTimeGmt8(it.toLongOrZero())
            } ?: ""
        }
}
