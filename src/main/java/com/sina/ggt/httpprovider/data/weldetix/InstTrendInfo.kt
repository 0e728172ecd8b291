/*
 * Holds one stock's institutional-holding figures for a report period, all nullable, with
 * accessors that turn the nested key into non-null strings for display.
 */
package com.sina.ggt.httpprovider.data.weldetix

data class InstTrendInfo(
        var key: KeyStockInfo? = null,                      //key.symbol    key.name     key.market 股票基本信息
        var endDate: Long? = null,                          // 持仓日期
        var institutionsHoldingsT: Long? = null,            // 持仓股数
        var institutionsAmount: Double? = null,             // 持仓金额
        var warehouseChangeAmount: Double? = null,          // 环比仓位变化金额
        var warehouseChangeProp: Double? = null,            // 环比仓位变化比例
        var institutionsHoldPropT: Double? = null,          // 占流通股比例
        var periodChangeRate: Double? = null,               // 持股累积增减
        var quarterlyChangeRate: Double? = null,            // 季度环比变化
        var quarterlyAmplitude: Double? = null,             // 季度振幅
        var instHoldTNumChange: Long? = null,               // 持仓数量变化(为市股数)
        var changeTag: List<String>? = null                 // 标签
) {

    fun stockCode(): String {
        return key?.symbol ?: ""
    }

    fun stockCodeMarket(): String {
        // Joins symbol and market with a dot and upper-cases the result: symbol "700" and market
        // "hk" give "700.HK", while a null key gives ".".
        return ((key?.symbol ?: "") + "." + (key?.market ?: "")).uppercase()
    }

    fun stockMarket(): String {
        return key?.market ?: ""
    }

    fun stockName(): String {
        return key?.name ?: ""
    }

    fun tag(): String {
        // Returns the fixed label 新进 whenever any tag is present, whatever the tags say; a null or
        // empty list gives "".
        return if (changeTag.isNullOrEmpty()) "" else "新进"
    }
}
