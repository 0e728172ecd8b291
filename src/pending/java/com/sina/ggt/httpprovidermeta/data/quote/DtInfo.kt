package com.sina.ggt.httpprovidermeta.data.quote

//龙虎榜日期数据
data class DtInfo(
    val netSum: Double? = 0.0,
    val tradingDay: String? = ""
)
