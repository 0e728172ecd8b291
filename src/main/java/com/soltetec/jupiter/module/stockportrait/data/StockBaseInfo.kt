package com.soltetec.jupiter.module.stockportrait.data

/**
 * 股票基本信息
 */
data class StockBaseInfo(
    //所属行业代码
    val hyCode: String? = "",
    //所属行业市场
    val hyMarket: String? = "",
    //所属行业名称
    val hyName: String? = "",
    // 所属行业板块涨幅
    val hyPct: Double? = 0.0,

    //最新价格
    val lastPx: Double? = 0.0,
    //市场(SH)
    val market: String? = "",
    //股票名称
    val name: String? = "",
    // 股票涨跌
    val pxChangeRate: Double? = 0.0,
    //股票代码
    val symbol: String? = "",
)
