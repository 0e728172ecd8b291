/*
 * Holds one stock's limit-up record of times, prices, rates, volume and identifiers; every field
 * is nullable and defaults to null, so unset values stay null.
 */
package com.soltetec.meta.data

/**
 * As a data class, its equality, hashCode and copy cover all thirteen fields.
 */
data class HardenStockDataBean(
 //结束时间
    val endUpTime: Long?=null,
 //首次涨停时间
    val firstUpTime: Long?=null,
  //当前价格
    val lastPx: Double?=null,
    val limitShare: Double?=null,
    //涨停板浮动比例
    val limitShareFloatRate: Double?=null,
  //涨停板总比例
    val limitShareTotalRate: Double?=null,
val market: String?=null,
  //股票中文名称
    val prodName:  String?=null,
    //价格变动百分比
    val pxChangeRate: Double?=null,
val symbol: String?=null,
    val tradeVolume: Double?=null,
  //换手率
    val tradeVolumeRate:Double?=null,
    val wAvgPx: Double?=null
)
