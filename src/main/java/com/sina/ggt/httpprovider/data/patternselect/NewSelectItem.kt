package com.sina.ggt.httpprovider.data.patternselect

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BigDecimalUtil

data class NewSelectItem(
    val prodName: String = "",
    val symbol: String = "",
    val market: String = "",
    val lastPx: Int = 0,
    val openPrice: Float = 0f,
    val nowGain: Int = 0,
    var highestGain: Double = 0.0,
    var stock: Stock = Stock(),
    var isExpand: Boolean = false,
    var openTime: Long = 0,
    var startTime: Long = 0,
    var isOptional: Boolean = false
) {
    fun getHighestD(): Double {
        // Double division keeps fractions: 250.0 gives 2.5.
        return highestGain / 100
    }

    fun getIdentify(): Double {
        return BigDecimalUtil.scale(openPrice / 1000,2)
    }

    fun getNew(): Double {
        // Double division keeps the remainder: lastPx 12345 gives 12.345.
        return if(lastPx == 0) 0.0 else lastPx / 1000.0
    }

    fun getHighestGainFloat(): Float {
        return (highestGain / 100).toFloat()
    }

    fun getNowGainDouble(): Double {
        // Double division keeps fractions: nowGain 1234 gives 12.34.
        return nowGain / 100.0
    }

    fun getUpdateTime(): Long {
        // openTime is in seconds; this returns milliseconds, as HistoryStockItem.openTime does.
        return openTime * 1000
    }
}
