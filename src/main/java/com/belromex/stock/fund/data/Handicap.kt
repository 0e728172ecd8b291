/*
 * Groups three nested info objects with three Int flags; nested objects default to null and flags
 * to zero.
 */
package com.belromex.stock.fund.data

data class Handicap(
    val hlhtInfo: HlhtInfo? = null,
    val isRzrq: Int? = 0,
    val isTong: Int? = 0,
    val isDt: Int? = 0,
    val rzrqInfo: RzrqInfo? = null,
    val dtInfo: DtInfo? = null
)
