/*
 * Groups three flags, each defaulting to 0, with optional HlhtInfo, RzrqInfo and DtInfo details.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class Handicap(
        val hlhtInfo: HlhtInfo? = null,
        val isRzrq: Int? = 0,
        val isTong: Int? = 0,
        val rzrqInfo: RzrqInfo? = null,
        val isDt: Int? = 0,
        val dtInfo: DtInfo? = null
)
