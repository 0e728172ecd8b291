/*
 * Describes one stock under a tag, with its prior close, daily and multi-day change rates and
 * trading day; every field is nullable with a default.
 */
package com.soltetec.jupiter.module.home.recommendstock.data

data class CapitalGangStock(
        var gangCode: String? = "", //标签编号
        var gangName: String? = "", //标签名称
        var market: String? = "",
        var symbol: String? = "", //股票代码
        var closePx: Double? = 0.0, //昨收价
        var name: String? = "", //股票名称
        var pxChangeRate: Double? = 0.0, //当日涨跌幅
        var accPxChangeRate: Double? = 0.0, //n日涨跌幅
        var tradingDay: Long? = 0L //交易日
)
