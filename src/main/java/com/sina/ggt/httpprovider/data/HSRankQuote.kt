/*
 * Holds a ranking quote whose SecurityCode splits into a two-character exchange prefix and the
 * code.
 */
package com.sina.ggt.httpprovider.data

data class HSRankQuote(
    val Ei: Int,
    val Rate: Double,
    val LsPri: Double,
    val UpdTm: Long,
    val PreClPri: Double,
    val SecurityCode: String,
    val SecurityName: String
) {
    val code: String
        get() = SecurityCode.substring(2)

    val exchange: String
        get() = SecurityCode.substring(0, 2)

    /**
     * Rate scaled by 100, e.g. 0.025 becomes 2.5.
     */
    val formatRate: Double
        get() = Rate * 100
}
