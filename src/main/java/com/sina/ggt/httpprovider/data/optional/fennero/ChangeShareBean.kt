package com.sina.ggt.httpprovider.data.optional.fennero

//自选股超过大盘比例
data class ChangeShareBean(
        val defeat: Double? = 0.0,//超越大盘比例
        val pxChangeRateAvg: Double? = 0.0
)
