/*
 * Holds one block's quote and groups; getPxChangeRateDouble divides PxChangeRate by 100, treating
 * null as 0, e.g. 2.5 gives 0.025.
 */
package com.sina.ggt.httpprovider.data

data class StockBkList(

        val Code: String? = null,
        val Name: String? = null,
        val Block: String? = null,
        val PxChangeRate: Double? = null,
        var market: String? = null,
        val Grps: MutableList<TopStockInBkData>? = null

) {
    fun getPxChangeRateDouble(): Double {
        return (PxChangeRate ?: 0.0) / 100
    }

}
