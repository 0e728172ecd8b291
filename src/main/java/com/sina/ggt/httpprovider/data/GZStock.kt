/*
 * Holds one stock quote keyed by code, with no field defaults.
 */
package com.sina.ggt.httpprovider.data

data class GZStock(
    val code: String,
    val name: String,
    val market: String,
    val exchange: String,
    val lastPrice: Double,
    val profit: Double,
    val diff: Double
){

    // 0.0125 -> 1.25%
    val formatProfit : Double
    get() = this.profit * 100
}
