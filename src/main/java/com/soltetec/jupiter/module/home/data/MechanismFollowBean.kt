/*
 * Holds one stock row with its count, rate and change-rate figures; every field is nullable, with
 * strings defaulting to empty and numbers to null.
 */
package com.soltetec.jupiter.module.home.data

/**
 * pxChangeRate is the only var, and changing it also changes this data class's equals and hashCode
 * results.
 */
data class MechanismFollowBean(
    val market: String? = "",
    val stockName: String? = "",
    val symbol: String? = "",
    val count: Long? = null,
    val proName: String? = "",
    val proRate: Double? = null,
    val proId: Long? = null,
    var pxChangeRate: Double? = null,
    val fiveDayPxChangeRate: Double? = null,
)
