package com.sina.ggt.httpprovider.data.quote

// 盘口信息
data class Handicap(val hlhtInfo: HlhtInfo? = null, val isRzrq: Int? = 0, val isTong: Int? = 0, val rzrqInfo: RzrqInfo? = null,
               val isDt: Int? = 0, val dtInfo: DtInfo? = null) {
}
