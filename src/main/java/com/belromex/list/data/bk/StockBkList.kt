/*
 * Holds one plate's quote fields, a settable market and its list of stocks.
 */
package com.belromex.list.data.bk

data class StockBkList(
    val Code: String? = null,
    val Name: String? = null,
    val Block: String? = null,
    val PxChangeRate: Double? = null,
    var market: String? = null,
    val Grps: List<TopStockInBkData>? = null
) {
    /**
     * Divides the rate by 100, with null read as 0.0, so 2.5 gives 0.025.
     */
    val pxChangeRateDouble: Double
        get() = (PxChangeRate ?: 0.0) / 100
}
