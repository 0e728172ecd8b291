package com.sina.ggt.httpprovider.data.quote

/**
 * @param buySum 买入总金额
 * @param saleSum 卖出总金额
 * @param netSum 净买入额
 */
data class NaturalList(
        val buySum: Double? = 0.0,
        val list: List<SpUnit>? = emptyList(),
        val name: String? = "",
        val netSum: Double? = 0.0,
        val saleSum: Double? = 0.0
)
