package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data

/**
 * 资金流向tab的model数据
 *
 */
data class CapitalBean(
    var code: String? = "",
    var name: String? = ""
)
