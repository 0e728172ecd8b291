package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * 论点
 */
data class Argument(
        val buyProportion: Double = 0.0,
        val buyTop1BuySum: Double = 0.0,
        val buyTop1Name: String = "",
        val buyTop1SaleSum: Double = 0.0,
        val elingContect: String = "",// 总结论点
        val saleProportion: Double = 0.0,
        val saleTop1BuySum: Double = 0.0,
        val saleTop1Name: String = "",
        val saleTop1SaleSum: Double = 0.0
)
