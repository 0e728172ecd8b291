/*
 * Bundles optional HlhtInfo, RzrqInfo and DtInfo records with three Int flags that default to
 * zero.
 */
package com.belromex.lanrivan.data

data class Handicap(
    val hlhtInfo: HlhtInfo? = null,
    val isRzrq: Int? = 0,
    val isTong: Int? = 0,
    val isDt: Int? = 0,
    val rzrqInfo: RzrqInfo? = null,
    val dtInfo: DtInfo? = null
)
