/*
 * Holds one trading day's change, amplitude, volume and turnover figures; every field is nullable
 * and defaults to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonHotData(
        val tradeDay: Long? = null,//交易日期
        val pxChangeRate: Double? = null,//涨跌幅
        val amplitude: Double? = null,//振幅
        val volRatio: Double? = null,//量比
        val turnoverRatio: Double? = null//换手率
)
