/*
 * Holds one member security of a plate, splitting its code and scaling its rate by 100.
 */
package com.belromex.list.data.bk

/**
 * 版块成分股
 */
data class BKPlateComponent(
    val Ei: String,
    val Rate: Double,
    val LsPri: Double,
    val UpdTm: Long,
    val PreClPri: Double,
    val SecurityCode: String,
    val SecurityName: String,
    val tradeStatus: String?
) {
    /**
     * Drops the first two characters, which exchange returns instead, so "AB123" gives "123"; a
     * code under two characters throws.
     */
    val code: String
        get() = SecurityCode.substring(2)

    val exchange: String
        get() = SecurityCode.substring(0, 2)

    fun getFormatRate(): Double {
        return Rate * 100
    }
}
