package com.sina.ggt.httpprovider.data

/**
 *
 * 股票基本信息
 *
 * hqTypeCode  交易类型
 *
 *
 * lastPx 现价
 * market 市场标识
 * prodCode 证券代码
 * prodName 证券名称
 * pxChange 涨跌
 * pxChangeRate 涨跌幅
 */
data class StockQuote(
        val hqTypeCode: String? = "",
        val lastPx: Double? = 0.0,
        val market: String? = "",
        val prodCode: String? = "",
        val prodName: String? = "",
        val pxChange: Double? = 0.0,
        val pxChangeRate: Double? = 0.0
)
