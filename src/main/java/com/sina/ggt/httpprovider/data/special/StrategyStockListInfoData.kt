/*
 * Total count plus one page of stock entries; the list may be null.
 */
package com.sina.ggt.httpprovider.data.special

data class StrategyStockListInfoData(
    var count: Int = 0, // 总数
    var list: List<StrategyStockListInfo>? = null // 个股返回信息
)
