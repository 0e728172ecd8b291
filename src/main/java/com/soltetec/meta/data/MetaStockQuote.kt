package com.soltetec.meta.data

/**
 * Every field is nullable; when omitted, strings default to empty and numbers to 0.0.
 */
data class MetaStockQuote(
    // 类型编码
    val hqTypeCode: String? = "",
    // 最新价
    val lastPx: Double? = 0.0,
    // 市场
    val market: String? = "",
    // 代码
    val prodCode: String? = "",
    // 股票名称
    val prodName: String? = "",
    // 跌涨额
    val pxChange: Double? = 0.0,
    // 涨跌幅
    val pxChangeRate: Double? = 0.0,
)
