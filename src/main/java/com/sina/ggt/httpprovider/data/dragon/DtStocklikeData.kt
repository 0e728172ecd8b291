package com.sina.ggt.httpprovider.data.dragon

// 个股及同类龙虎榜,营业部详情
data class DtStocklikeData(
    val count: Double? = null,
    val countBuy: String? = null,
    val countSale: String? = null,
    val inSum: Double? = null,
    val market: String? = null,
    val name: String? = null,
    val netInSum: Double? = null,
    val netOutSum: Double? = null,
    val netSum: Double? = null,
    val outSum: Double? = null,
    val symbol: String? = null
)
