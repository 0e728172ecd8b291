package com.sina.ggt.httpprovider.data.qute

/**
 * Description:图表 数据
 */
data class TormeVanChartBean(
        val tradingDay: Long? = null, //交易日
        val onNum: Int? = null,
        val netSum: Double? = null //交易日净额
)
