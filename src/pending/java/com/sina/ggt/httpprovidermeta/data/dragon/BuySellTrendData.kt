package com.sina.ggt.httpprovidermeta.data.dragon

/**
 *自定义问财买入（买入前5）
 */
data class BuySellTrendData(
    val category:String?=null,//涨停原因
    val code:String?=null,
    val name:String?=null,
    val netSum:Float?=null,//	金额(元）
    val tradingDay:Long?=null
)
