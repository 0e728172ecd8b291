/*
 * Holds one plate's fund-flow figures for a single stock or plate, with defaults so missing fields
 * stay empty, zero or "--".
 */
package com.sina.ggt.httpprovider.data

/**
 * 板块资金详情
 */

data class BKFinance(
        val PlateEi: String = "",
        val PlateRate: Double = 0.0,
        val NetMaxOrd: Double = 0.0,
        val NetMainIn: Double = 0.0,
        val MainIn: Double = 0.0,
        val MainOut: Double = 0.0,
        val SecurityCode: String = "",
        val SecurityName: String = "--",
        val market: String? = ""
) {
    /**
     * Divides NetMainIn by 100000000, so a NetMainIn of 250000000 gives 2.5.
     */
    fun getFormatMainIn(): Double {
        return NetMainIn / 100000000
    }
}
