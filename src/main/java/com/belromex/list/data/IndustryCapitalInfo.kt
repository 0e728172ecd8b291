package com.belromex.list.data

/**
 * The four clean net values and the three plate strings are nullable, so they can be null despite
 * their defaults. The in, out and main-force amounts and tradeTime are never null.
 */
data class IndustryCapitalInfo(
    var cleanExLargeValue: Double? = 0.0,// 净特大单净额
    var cleanLargeValue: Double? = 0.0,// 净大单净额
    var cleanMiddleValue: Double? = 0.0,// 净中单净额
    var cleanSmallValue: Double? = 0.0,// 净小单净额
    var exLargeValueIn: Double = 0.0,// 特大单流入
    var exLargeValueOut: Double = 0.0,// 特大单流出
    var largeValueIn: Double = 0.0, // 大单流入
    var largeValueOut: Double = 0.0,// 大单流出
    var mainCleanForceIn: Double = 0.0,// 主力净流入
    var mainForceIn: Double = 0.0,// 主力流入
    var mainForceOut: Double = 0.0,// 主力流出
    var middleValueIn: Double = 0.0,// 中单流入
    var middleValueOut: Double = 0.0,// 中单流出
    var plTypeCode: String? = "",// 板块类型
    var plateCode: String? = "",// 板块代码
    var plateName: String? = "",// 板块名称
    var smallValueIn: Double = 0.0, // 小单流入
    var smallValueOut: Double = 0.0, // 小单流出
    var tradeTime: Long = 0L, // 交易时间
)
