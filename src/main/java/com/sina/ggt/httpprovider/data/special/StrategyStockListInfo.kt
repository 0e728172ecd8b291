package com.sina.ggt.httpprovider.data.special

/**
 * 特资名股列表功能 ，个股返回信息
 */
data class StrategyStockListInfo(
    var symbol: String? = "", // 代码
    var market: String? = "", // 所属行情市场
    var name: String? = "", // 股票名称
    var tradeDay: Long? = 0, // 交易日
    var inPrice: Double? = 0.00, // 纳入时价格
    var lastPx: Double? = null, // 最新价格
    var ttmPeRate: Double? = 0.00, // 动态市盈率
    var pxChangRate: Double? = null, // 涨跌幅
    var maxChangeRate: Double? = 0.00, // 周期内最大涨幅
    var hyPlateCode: String? = "", // 行业板块代码
    var hyPlateName: String? = "" // 行业板块名称
)
