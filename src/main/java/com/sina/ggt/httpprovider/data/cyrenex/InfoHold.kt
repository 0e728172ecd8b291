/*
 * Holds one stock's holding record (holdings, ratios, flows and prices); every field is nullable
 * with a zero or empty default, so a partly filled instance can still be built.
 */
package com.sina.ggt.httpprovider.data.cyrenex

/**
 * Only lastPx and preClosePx are var, so only those two prices can change after construction;
 * data-class equals and hashCode include them, so changing them changes equality.
 */
data class InfoHold(
        val adjustedHoldRatio:Double? = 0.0,
        val closePrice:Double? = 0.0,
        val continuedIncreaseRatio:Double? = 0.0,
        val continuedNetFlow:Double? = 0.0,
        val continuedNetFlowDays:Long? = 0L,
        val continuedNetFlowIncrease:Double? = 0.0,
        val endDate:Long? = 0L,
        //个股持仓比例变动
        val holdChangeRatio:Double? = 0.0,
        val holdMarketValue:Double? = 0.0,
        val holdMarketValueChange:Double? = 0.0,
        val holdRatio:Double? = 0.0,           //持仓占比
        val holdToCirculationAmountRatio:Double? = 0.0,
        val increaseRatio:Double? = 0.0,         //涨跌幅
        val increaseRatioDays:Long? = 0L,
        val market:String? = "",
        val name:String? = "",
        val netFlow:Double? = 0.0,
        val realPxChangeRate:Double? = 0.0,
        val sharesHolding:Long? = 0L,
        val sharesHoldingChange:Long? = 0L,
        val symbol:String? = "",
        val totalIncrease:Double? = 0.0,
        val tradingType:Long? = 0L,

        var lastPx:Double? = 0.0,    //最新价
        var preClosePx:Double? = 0.0    //昨收
)
