package com.nortevio.stock.vachart.model

//筛选条件的bean
data class EntrustDetailResponseFilterData(
    var priceTypeList: ArrayList<Long>? = null, //金额类型
    var lowPriceNum: Long?=null, //成交最低金额
    var highPriceNum: Long?=null, //成交最高金额
    var billTypeList: ArrayList<Long>? = null, //单数类型
    var lowBillNum: Long?=null, //成交最低单数
    var highBillNum: Long?=null,//成交最高单数
    var directionTypeList: ArrayList<Long>? = null, //方向类型
    var statusTypeList: ArrayList<Long>? = null, //成交状态
    var misTake:Boolean?=null
)
