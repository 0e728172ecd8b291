/*
 * Carries one latest research report with its stock quote, rating and target price, and derives a
 * market-plus-symbol code and a fresh Stock from those fields.
 */
package com.soltetec.jupiter.module.researchgold.data

import com.lorneza.data.Stock

/**
 * 最新研报
 */
data class LatestResearchInfo(
        var author: List<String>? = null, // 作者
        var industryName: String? = null,
        var lastPx: Double? = null, // 最新价
        var market: String? = null, // 市场
        var orgName: String? = null,
        var publishDate: Long? = null, // 发布时间
        var pxChangeRate: Double? = null, // 涨跌幅
        var rating: Int? = null, // 评级
        var reportId: Long? = null, // id
        var stockName: String? = null, // 名称
        var symbol: String? = null, // code
        var title: String? = null,
        var xrTargetPrice: Double? = null //目标价
) {
        /**
         * Concatenates with no separator; a null part becomes the text "null", e.g. "SH" plus a
         * null symbol gives "SHnull".
         */
        val markCode: String
                get() =market + symbol
        /**
         * Each read builds a new Stock, so edits to it never reach this entry.
         */
        val stock: Stock
                get() {
                        val stock = Stock()
                        stock.symbol = symbol
                        stock.name = stockName
                        stock.market = market
                        return stock
                }

}
