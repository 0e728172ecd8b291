/*
 * Holds one hot plate's quote; every field has a default.
 */
package com.sina.ggt.httpprovider.data

/**
 * 港股热点板块
 */
data class GMHotPlate(
    val code: String = "",
    val name: String = "",
    val market: String = "",
    val exchange: String = "",
    val symbol: String = "",
    val profit: Double = 0.0, //板块涨跌幅度 原百分比
    val maxUp: HotPlateMaxUp = HotPlateMaxUp()
) {
    /**
     * Recomputed each read: profit 0.035 gives 3.5.
     */
    val formatProfit: Double //转换为百分比 10for10%
        get() = profit * 100
}
