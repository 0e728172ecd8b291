/*
 * Holds one hot stock quote; all fields default, and JSON key last_price fills price.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

/**
 * 港股和美股热门个股
 */
data class GMHotStock(
    val name: String = "",
    val market: String = "",
    val exchange: String = "",
    val symbol: String = "",
    @SerializedName("last_price")
    val price: Double = 0.0,
    val profit: Double = 0.0,
    val diff: Double = 0.0
) {
    /**
     * Recomputed each read: profit 0.2 gives 20.0.
     */
    val formatProfit: Double //20%
        get() = profit * 100
}
