package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data

/**
 * 指数选择器的bean
 */
data class IndexSelectorBean(
    var name: String? = "",
    var symbol: String? = "",
    var market: String? = ""
)
