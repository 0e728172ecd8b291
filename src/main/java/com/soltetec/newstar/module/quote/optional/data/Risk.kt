package com.soltetec.newstar.module.quote.optional.data

/**
 * 风险提示
 **/
data class Risk (
    var categoryCode: String? = "",
    var code: String? = "",
    var content: String? = "",
    var image: String? = "",
    var market: String? = "",
    var name: String? = "",
    var stockId: String? = "",
    var updateTime: Long? = 0L,
)
