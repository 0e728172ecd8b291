package com.soltetec.jupiter.module.stockportrait.data

/**
 * @Description 关注热点
 */
data class HotFocusStock(
    //股票code
    val symbol: String = "",
    val market: String = "",
    val stockType: Int?,
    val name: String = "",
    var pxChangeRate: Double? = 0.0,
    var lastPx: Double? = 0.0,
    val labelList: StockPortraitRecommendLabels?

)
