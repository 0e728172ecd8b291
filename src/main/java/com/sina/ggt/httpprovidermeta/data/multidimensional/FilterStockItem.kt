/*
 * Carries one stock row's nullable quote fields, alongside a non-null, reassignable Stock and
 * isOptional flag.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

import com.lorneza.data.Stock

data class FilterStockItem(var increase: Double? = 0.0,
                           var lastPrice: Double? = 0.0,
                           val market: String? = "",
                           val secuAbbr: String? = "",
                           val sid: String? = "",
                           var stock: Stock = Stock(),
                           val symbol: String? = "",
                           val tradingDay: String? = "",
                           var isOptional : Boolean = false) {
    /**
     * Returns increase, or 0.0 when it is null, so callers need no null check.
     */
    fun increase(): Double {
        return increase ?: 0.0
    }

    /**
     * Same fallback for lastPrice: null reads as 0.0.
     */
    fun lastPrice(): Double {
        return lastPrice ?: 0.0
    }
}
