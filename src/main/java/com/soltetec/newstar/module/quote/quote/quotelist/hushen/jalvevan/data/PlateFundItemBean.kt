package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

/**
 * 板块资金流情况bean
 */
data class PlateFundItemBean(
    val MainIn: Long? = null,
    val MainOut: Long? = null,
    val NetMainIn: Long? = null,
    val NetMaxOrd: Long? = null,
    val PlateEi: String? = "",
    val PlateLastPx: Double? = null,
    val PlateRate: Double? = null,
    val SecurityCode: String? = null,
    val SecurityName: String? = null,
    val exchange: String? = "",
    val market: String? = ""
)
