/*
 * Mirrors the first three fields of MakeMoneyInfo and adds a Long tradingDay; every field defaults
 * to null.
 */
package com.soltetec.jupiter.module.peldatec.data

data class MakeMoneyItem(
    var boardSuccessRate: Double? = null,
    var count: Int? = null,
    var profitRate: Double? = null,
    var tradingDay: Long? = null
)
