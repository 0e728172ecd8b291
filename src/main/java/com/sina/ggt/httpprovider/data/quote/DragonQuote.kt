/*
 * Price quote for one symbol whose fields default to zero or empty.
 */
package com.sina.ggt.httpprovider.data.quote

data class DragonQuote(
    val closePx: Double? = 0.0,
    val highPx: Double? = 0.0,
    val isDt: Int? = 0,
    val lowPx: Double? = 0.0,
    val market: String? = "",
    val openPx: Double? = 0.0,
    val preClosePx: Double? = 0.0,
    val pxChangeRate: Double? = 0.0,
    val symbol: String? = "",
    val time: Long? = 0,
) {
    fun getRate() = pxChangeRate?.times(100)
    /**
     * Close minus previous close, e.g. 10.5 minus 10.0 gives 0.5; null if either is null.
     */
    val closeColor get() = preClosePx?.toDouble()?.let { closePx?.minus(it) }
}
