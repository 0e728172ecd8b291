/*
 * Holds buy, sell and net sums under a name, defaulting to zero.
 */
package com.sina.ggt.httpprovider.data.quote

data class SgtList(
        val buySum: Double? = 0.0, //买入总额
        val name: String? = "",//名称
        val netSum: Double? = 0.0,//净买入金额
        val saleSum: Double? = 0.0//卖出总额

)
