/*
 * Holds one ranked quote whose SecurityCode begins with a two-character exchange prefix.
 */
package com.sina.ggt.httpprovidermeta.data

data class HSRankQuote(
    val Ei: Int,
    val Rate: Double,
    val LsPri: Double,
    val UpdTm: Long,
    val PreClPri: Double,
    val SecurityCode: String,
    val SecurityName: String
) {

    fun getCode(): String {
        return SecurityCode.substring(2)
    }

    fun getExchange(): String {
        return SecurityCode.substring(0, 2)
    }

    /**
     * Scales Rate by 100, so 0.0345 gives 3.45.
     */
    fun getFormatRate(): Double {
        return Rate * 100
    }
}
