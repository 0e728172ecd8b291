/*
 * Holds one stock's market, symbol, price limit and name; name and changePercent can be
 * reassigned.
 */
package com.sina.ggt.httpprovider.data.optional.lannoTro

data class StockBean(
        val market: String? = "",
        var name: String? = "",
        val priceLimit: String? = "",
        val symbol: String? = "",
        var changePercent: Double? = 0.0
)
