package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * PreSettlement is Int and Amount is Long, so neither holds fractions.
 */
data class TrendKline(
        val TradingDay: Long = 0L, //日期
        val Time: Long = 0L, //时间
        val High: Float = 0f, //最高
        val Open: Float = 0f, //开盘
        val Low: Float = 0f, //最低
        val Close: Float = 0f, //收盘
        val Volume: Double = 0.toDouble(), //成交量
        val Amount: Long = 0, //成交额
        val PreClose: Float = 0f,  //昨收
        val PreSettlement: Int = 0 //昨结算

)
