package com.sina.ggt.httpprovider.quote.ambition

/**
 * 指数雄心界面警示提醒个股
 */
data class TalsaNorWarningStock(
    val id: String? = null, //ID
    val tradeDate: String? = null,
    val tradeTime: Long? = null,
    val limit1: String? = null,   //一板天数
    val limit2: String? = null,   //连板天数
    val market: String? = null,  //所属市场
    val stockName: String? = null, //股票名称
    val stockCode: String? = null,  //股票代码
    val close: String? = null,  //收盘价
    val chg: String? = null  //涨跌幅
)
