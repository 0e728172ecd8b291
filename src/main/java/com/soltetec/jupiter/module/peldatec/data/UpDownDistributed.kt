/*
 * Holds nullable counts per change range for one market and trading day, and its list property
 * returns eleven of them in a fixed order.
 */
package com.soltetec.jupiter.module.peldatec.data

/**
 * Each read of list builds a new array, with null wherever a field is unset; up, down,
 * flat-adjacent totals like up and down and both broken-board counts are left out of it.
 */
data class UpDownDistributed(
    var down: Int? = null,
    var down20: Int? = null,
    var down52: Int? = null,
    var down75: Int? = null,
    var downBrokenBoard: Int? = null,
    var downLimit: Int? = null,
    var downLt7: Int? = null,
    var flat: Int? = null,
    var market: String? = null,
    var tradingDay: Long? = null,
    var up: Int? = null,
    var up02: Int? = null,
    var up25: Int? = null,
    var up57: Int? = null,
    var upBrokenBoard: Int? = null,
    var upGt7: Int? = null,
    var upLimit: Int? = null
) {
    // Counts per change range, ordered from limit-up down to limit-down
    val list: Array<Int?>
        get() = arrayOf(upLimit, upGt7, up57, up25, up02, flat, down20, down52, down75, downLt7, downLimit)
}
