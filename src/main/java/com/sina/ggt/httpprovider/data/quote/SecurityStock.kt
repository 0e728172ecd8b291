package com.sina.ggt.httpprovider.data.quote

/**
 * Every field is nullable. Amounts and counts default to zero, but pxChangeRate and the prices
 * default to null, so an unset price is not read as 0.
 */
data class SecurityStock(
        val buySum: Double? = 0.0, //买入总额
        val countSelected: Int? = 0,//入选数量
        val countSelectedBuy: Int? = 0,//增持入选
        val countSelectedSale: Int? = 0,//减持入选
        val market: String? = "",//市场
        val name: String? = "",//名称
        val netSum: Double? = 0.0,//净买入金额
        val saleSum: Double? = 0.0,//卖出总额
        val symbol: String? = "",//代码
        val totalSum: Double? = 0.0,//总金额
        val pxChangeRate: Double? = null,
        val preClosePx: Double? = null,//前收盘价
        val openPx: Double? = null,//开盘价
        val closePx: Double? = null,//收盘价
        val highPx: Double? = null,//最高价
        val lowPx: Double? = null//最低价
)
