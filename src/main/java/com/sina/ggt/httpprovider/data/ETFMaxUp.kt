/*
 * Holds one ETF row; getFormatProfit multiplies profit by 100, so 0.0523 becomes 5.23.
 */
package com.sina.ggt.httpprovider.data

data class ETFMaxUp(
    val code: String,
    val name: String,
    val market: String,
    val exchange: String,
    val profit: Double,
    val diff: Double)
{
    fun getFormatProfit(): Double
    {
        return profit * 100.0
    }
}
