/*
 * Mutable buy, sell and net sums under a name, plus a nameInner flag defaulting to false.
 */
package com.sina.ggt.httpprovider.data.quote

data class SpUnit(
        var buySum: Double? = 0.0, //买入总额
        var name: String? = "",//名称
        var netSum: Double? = 0.0,//净买入金额
        var saleSum: Double? = 0.0,//卖出总额
        var nameInner: Boolean? = false
)
