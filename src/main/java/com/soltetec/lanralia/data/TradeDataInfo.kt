/*
 * Wraps a nullable list of Long tradeDates, empty by default.
 */
package com.soltetec.lanralia.data

data class TradeDataInfo(
    var tradeDates: List<Long>? = listOf()
)
