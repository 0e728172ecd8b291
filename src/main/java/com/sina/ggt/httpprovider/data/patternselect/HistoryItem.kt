package com.sina.ggt.httpprovider.data.patternselect

/**
 * 历史命中详情
 **/
data class HistoryItem(
    //非空字段
    val avgProfitRate: Float = 0f, //平均收益率
    val positionDay: Int = 0, //平均持仓天数
    val winRate: Float = 0f, //胜率
)
