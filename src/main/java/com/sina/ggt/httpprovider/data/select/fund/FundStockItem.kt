/*
 * Holds one stock row carried in FundStockResult.list: last price, change figures, and add and
 * awkward counts and values, all nullable and defaulting to null.
 */
package com.sina.ggt.httpprovider.data.select.fund

data class FundStockItem(
        var addCnt: Double? = null,
        var addRate: Double? = null,
        var addValue: Double? = null,
        var awkwardCnt: Double? = null,
        var awkwardValue: Double? = null,
        var lastPrice: Double? = null,
        var market: String? = null,
        var name: String? = null,
        var pxChangeRate: Double? = null,
        var rateFloats: Double? = null,
        var symbol: String? = null,
        var pxChange: Double? = null,
        var hasAddOptionalSelected: Boolean //是否已加自选
)
