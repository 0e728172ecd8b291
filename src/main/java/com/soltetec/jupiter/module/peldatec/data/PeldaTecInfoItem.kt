package com.soltetec.jupiter.module.peldatec.data

/**
 * 市场情绪数据项
 * @param title 名称
 * @param todayValue 数值
 * @param yesterdayValue 昨日数值
 * @param valueColor 数值颜色
 * @param tradingDay 交易日
 * */
data class PeldaTecInfoItem(val title: String,
                                   val todayValue: String,
                                   val yesterdayValue: String,
                                   val valueColor: Int,
                                   val tradingDay: Long)
