package com.soltetec.meta.data

/**
 * desc   : 龙虎榜
 */
data class MetaDragonTigerData(
    val tradingDay: Long = 0,
    var onNum: Int? = null,
    val netSum: Double? = null,
    val buySum: Double? = null,
    val saleSum: Double? = null
)
