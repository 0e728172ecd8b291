package com.sina.ggt.httpprovider.data.quote

/**
 * 买卖前十券商意向对比
 */
data class BuyBo(val buySum: Double? = 0.0, val code: String? = "", val name: String? = "", val netSum: Double? = 0.0, val saleSum: Double? = 0.0, val salesInfo: List<SalesInfo>? = emptyList())
