/*
 * One point of the PE band chart for a trading day, holding the quantile band values, the close
 * and the PE levels.
 */
package com.sina.ggt.httpprovidermeta.data.pe

data class PeBandLineData(
    //交易日
    val tradingDay: Long?,
    //最小
    val bandMin: Float?,
    //25分位
    val band25per: Float?,
    //50分位
    val band50per: Float?,
    //75分位
    val band75per: Float?,
    //最大
    val bandMax: Float?,
    //基准线
    val close: Float?,
    val peMin: Float?,
    val pe25per: Float?,
    val pe50per: Float?,
    val pe75per: Float?,
    val peMax: Float?
) {
    /**
     * A null tradingDay maps to 0f, and converting a large Long to Float can lose precision.
     */
    val x: Float
        get() = tradingDay?.toFloat() ?: 0f

}
