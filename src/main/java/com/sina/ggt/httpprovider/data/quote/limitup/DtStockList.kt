/*
 * Holds one row's data. getOther1 shows ztTime as HH:mm and getOther2 shows fdCjl with a percent
 * sign, each giving "--" when null. getStock works as in the continue list.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import java.text.SimpleDateFormat
import java.util.Date

// 涨停数据 Item
data class DtStockList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val ztTime: Long? = null,
        val content: String? = null,
        val fdCjl: Double? = null
) {
    /**
     * Date(ztTime) reads ztTime as epoch milliseconds; the time is shown in the device's default
     * time zone.
     */
    fun getOther1(): String = if (ztTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(ztTime))
    /**
     * fdCjl is formatted to two places and "%" is appended as is, with no scaling by 100.
     */
    fun getOther2(): String = if (fdCjl == null) "--" else "${BigDecimalUtil.format(fdCjl, 2)}%"
    fun getStock(): Stock {
        val stock: Stock = Stock()
        stock.symbol = symbol
        stock.market = market
        stock.name = name
        stock.exchange = exchange
        return stock
    }
}
