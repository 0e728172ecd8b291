/*
 * Carries one strategy's buy, sell and net totals with its tags.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Every field is nullable, so callers must handle nulls.
 */
data class SaleBo(
        val buySum: Double? = 0.0, //买入总金额
        val netSum: Double? = 0.0, //净买入总额
        val code: String? = "", //code策略代码
        val name: String? = "", //策略名称
        val saleSum: Double? = 0.0, //卖出总金额
        val salesInfo: List<SalesInfoX>? = emptyList() //营业部标签
)
