/*
 * Holds one hot-ranking quote whose prices arrive as strings, deriving code, exchange and scaled
 * volume from symbol and volume.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

/**
 * 热门排行接口
 */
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
    val amount: String,
) {
    /**
     * Drops the first two characters of symbol; a symbol shorter than two characters makes
     * substring throw.
     */
    val code: String
        get() = symbol.substring(2)
    /**
     * The first two characters of symbol, e.g. "SH600000" gives "SH".
     */
    val exchange: String
        get() = symbol.substring(0, 2)
    val formatVolume: Double
        get() = volume.toDoubleOrDefault() / 100

    companion object {
        const val SORT_KEY_CHANGE = "change"
        const val SORT_KEY_PERCENT = "percent"
        const val SORT_KEY_PREVCLOSE = "prevclose"
        const val SORT_KEY_OPEN = "open"
        const val SORT_KEY_HIGH = "high"
        const val SORT_KEY_LOW = "low"
        const val SORT_KEY_TOTALVOLUME = "totalVolume"
        const val SORT_KEY_TOTALAMOUNT = "totalAmount"
        const val SORT_KEY_PRICE = "price"
    }
}
