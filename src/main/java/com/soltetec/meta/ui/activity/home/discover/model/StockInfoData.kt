package com.soltetec.meta.ui.activity.home.discover.model

/**
 * 个股股票详情数据
 */

data class StockInfoData(
    var market: String? = "",
    var symbol: String? = "",
    var prodName: String? = "",
    var onlineStartDate: String? = ""
)
