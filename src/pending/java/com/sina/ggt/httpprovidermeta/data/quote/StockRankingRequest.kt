/*
 * Holds ranking query parameters, where the index range and the stock list default to null and
 * warning filtering is off unless it is set.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class StockRankingRequest(
        //板块
        val listedSector: Int,
        //排序字段
        val sortField: String,
        //排序类型
        val sortType: Boolean,
        //开始数据
        val startIndex: Int? = null,
        //结束数据
        val endIndex: Int? = null,
        //股票
        val stocks: List<StockInfo>? = null,
        //是否过滤警示
        val filterWarning: Boolean = false)
