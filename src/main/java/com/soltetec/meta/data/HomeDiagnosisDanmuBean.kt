package com.soltetec.meta.data

/**
 * 诊断弹幕
 */
data class HomeDiagnosisDanmuBean(
    val market: String? = "",
    val symbol: String? = "",
    val prodName: String? = "",
    val reply: String? = "",
    val question: String? = "",
    var replyType: Int? = 0
)
