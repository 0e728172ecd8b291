package com.sina.ggt.httpprovider.data.quote

/**
 * stockList and tags default to null, not empty lists; check before iterating them.
 */
data class SecurityItem(
    val code: String? = "", // 代码
    val category: String? = "", // 股票分类：sz 深圳 sh 上海
    val countCurrent: Int? = 0, // 当天仓位 = 当天股票量/总份数
    val followRateYear: Double? = 0.0, // 跟随成功率
    val name: String? = "", //股票名字
    val netSumCurrent: Double? = 0.0, // 当天净买入
    val operateRateYear: Double? = 0.0, // 操作成功率
    val stockList: List<SecurityStock>? = null, // 股票数组
    val tags: List<TagStyle>? = null  // 标签数据
)
