/*
 * Plain data class for one stock that matched a pattern, pairing its market and symbol with a
 * Stock object.
 */
package com.sina.ggt.httpprovider.data.patternselect

import com.lorneza.data.Stock

/**
 * 历史命中股
 **/
data class HistoryStockItem(
    val highestGain: Float = 0f, //最高收益率
    val market: String = "", //市场标识
    val openTime: Long = 0,
    val prodName: String = "",
    val shapeCode: String = "", //形态标识
    val shapeName: String = "", //形态名称
    val symbol: String = "",
    val startTime: Long = 0,
    var stock: Stock = Stock(),
) {
    /**
     * 命中时间(精确到秒级时间戳)
     **/
    fun openTime(): Long {
        // Returns openTime times 1000, so 12 becomes 12000 milliseconds.
        return openTime * 1000
    }
}
