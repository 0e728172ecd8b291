/*
 * Holds one timestamped sample of long and short scores, their running sums and a buy or sell
 * signal, with helpers that scale scores.
 */
package com.nortevio.stock.chartmeta.model

/**
 * Every score defaults to 0.0 and each signal to 0; only the timestamp starts null.
 */
data class APJLData(
    var feedTimestamp:Long? = null,//时间戳
    var indexValue:Double? = 0.0,//多空分
    var sumIndexValue:Double? = 0.0,//多空累计分
    var positiveTimeIndex:Double? = 0.0,//多头分
    var negativeTimeIndex:Double? = 0.0,//空头分
    var sumPositiveTimeIndex:Double? = 0.0,//多头累积分
    var sumNegativeTimeIndex:Double? = 0.0,//空头累计分
    var signalDirection:Int? = 0,//买卖信号
    var signalStatus:Int? = 0//买卖信号状态
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isAlignInsertData:Boolean? = false//是否为对齐曲线插入的数据
    //多空获取扩大指数
    fun timesIndexValue(num:Int) = indexValue?.times(num)
    //多空累积获取扩大指数
    fun timesSumIndexValue(num:Int) = sumIndexValue?.times(num)
}
