/*
 * One trade day's net buying and its running cumulative total; every field is nullable and
 * defaults to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class ItemDragonTrend(
        val tradeDay: Long? = null, //交易日期
        val netinflow: Float? = null, //净买入额
        val totalNetinflow: Float? = null  //累计净买入额
)
