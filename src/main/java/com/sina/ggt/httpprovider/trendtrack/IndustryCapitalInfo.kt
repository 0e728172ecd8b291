package com.sina.ggt.httpprovider.trendtrack

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only the four
 * clean* net values and the code/name strings are nullable, so readers must handle null there.
 */
data class IndustryCapitalInfo(
        var cleanExLargeValue: Double? = 0.0,//净超大单主力净流入
        var cleanLargeValue: Double? = 0.0,//净大单主力净流入
        var cleanMiddleValue: Double? = 0.0,//净中单主力净流入
        var cleanSmallValue: Double? = 0.0,//净小单主力净流入
        var exLargeValueIn: Double = 0.0,//超大单流入金额
        var exLargeValueOut: Double = 0.0,//超大单流出金额
        var largeValueIn: Double = 0.0,//大单流入金额
        var largeValueOut: Double = 0.0,//大单流出金额
        var mainCleanForceIn: Double = 0.0,//主力净流入
        var mainForceIn: Double = 0.0, //总主力流入金额
        var mainForceOut: Double = 0.0,//总主力流出金额
        var middleValueIn: Double = 0.0,//中单流入金额
        var middleValueOut: Double = 0.0,//中单流出金额
        var plTypeCode: String? = "", //行业类型编号
        var plateCode: String? = "",//行业编号
        var plateName: String? = "",//行业名称
        var smallValueIn: Double = 0.0,//小单流入金额
        var smallValueOut: Double = 0.0,//小单流出金额
        var tradeTime: Long = 0L//交易时间
)
