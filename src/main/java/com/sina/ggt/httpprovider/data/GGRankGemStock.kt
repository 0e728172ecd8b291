/*
 * Holds one ranking row whose quote fields all stay as strings, and turns its percent change into
 * a Double when asked.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

/**
 * @description : 创业板数据模型
 */
data class GGRankGemStock(
    val name: String,
    val symbol: String,
    val market: String,
    val exchange: String,
    val lasttrade: String,
    val changepercent: String,
    val pricechange:String // 涨跌
) {
    fun getFormatProfit(): Double {
        return changepercent.toDoubleOrDefault()
    }
}
