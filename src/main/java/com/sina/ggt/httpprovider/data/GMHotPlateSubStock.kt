/*
 * Holds one stock quote; no field has a default.
 */
package com.sina.ggt.httpprovider.data

data class GMHotPlateSubStock(
    val symbol: String,
    val name: String,
    val exchange: String,
    val market: String,
    val lastPrice: Double,
    val profit: Double
) {
    /**
     * Recomputed each read: profit 0.02 gives 2.0.
     */
    val formatProfit: Double //转换为百分比 10for10%
        get() = profit * 100
}
