/*
 * Holds a stock's name, symbol and market, a day count kept as text and a Long date, all
 * defaulting to null.
 */
package com.sina.ggt.httpprovider.data.dragon

data class UpDownMaxStock(
        val countDays: String? = null,
        val date: Long? = null,
        val market: String? = null,
        val name: String? = null,
        val symbol: String? = null
)
