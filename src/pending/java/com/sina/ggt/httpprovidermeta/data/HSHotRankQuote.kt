/*
 * Holds one ranking quote with every market value kept as text. It adds helpers that split the
 * symbol and scale the volume, and its companion lists the sort key strings.
 */
package com.sina.ggt.httpprovidermeta.data

import app.text2.toDoubleOrZero

data class HSHotRankQuote(
    val symbol: String,
    val name: String,
    val price: String,
    val highest: String,
    val lowest: String,
    val open: String,
    val prevClose: String,
    val priceLimit: String,
    val changeAmount: String,
    val volume: String,
    val amount: String
) {

    /**
     * Assumes a two-character exchange prefix, so "sh600000" gives "600000". A symbol shorter than
     * two characters throws.
     */
    fun getCode(): String {
        return symbol.substring(2)
    }

    fun getExchange(): String {
        return symbol.substring(0, 2)
    }

    /**
     * Divides the parsed volume by 100, so "250000" gives 2500.0.
     */
    fun getFormatVolume(): Double {
        val v = volume.toDoubleOrZero()
        return v / 100
    }

    companion object {
        const val SORT_KEY_PRICE = "price"
        const val SORT_KEY_OPEN = "open"
        const val SORT_KEY_HIGH = "high"
        const val SORT_KEY_LOW = "low"
        const val SORT_KEY_TOTALVOLUME = "totalVolume"
        const val SORT_KEY_TOTALAMOUNT = "totalAmount"
        const val SORT_KEY_PERCENT = "percent"
        const val SORT_KEY_CHANGE = "change"
        const val SORT_KEY_PREVCLOSE = "prevclose"
    }
}
