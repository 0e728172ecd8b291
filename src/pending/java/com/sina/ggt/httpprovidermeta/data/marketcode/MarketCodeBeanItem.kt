package com.sina.ggt.httpprovidermeta.data.marketcode

/**
 * 根据市场代码查询梧桐的symbol
 */

data class MarketCodeBeanItem(
    val exchange: String? = "",
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = ""
)
