/*
 * Holds a tradeDay plus group, 沪深300 and 上证50 earnings, each nullable.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonDetails(
        val tradeDay: Long? = null,//日期
        val groupEarnings: Double? = null,
        val hs300Earnings: Double? = null,//沪深300
        val sh50Earnings: Double? = null//上证50
)
