package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * @desc 收益预值
 **/
data class EventPredictsModel(
        val secuCode: String = "",
        val secuAbbr: String = "",
        val operatingReenue: List<OperatingReenueModel>? = null, //营业收入
        val netProfit: List<OperatingReenueModel>? = null, //净利润
        val roe: List<OperatingReenueModel>? = null, //净资产收益
        val eps: List<OperatingReenueModel>? = null //每股收益
)
