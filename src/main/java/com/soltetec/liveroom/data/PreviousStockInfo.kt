package com.soltetec.liveroom.data

/**
 *
 * 预告股票信息
 */
data class PreviousStockInfo(
    var stockInfoList:List<StockInfo>? = emptyList()
)
