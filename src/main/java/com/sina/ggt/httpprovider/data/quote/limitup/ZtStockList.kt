/*
 * Data record for one stock row; other1 and other2 render ztTime and fdCjl as text, or "--" when
 * null, and stock copies identity fields into a Stock.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import java.text.SimpleDateFormat
import java.util.Date

data class ZtStockList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val ztTime: Long? = null,
        val fdCjl: Double? = null,
        val content: String? = null
) {
    val other1: String get() {
        if (ztTime == null) {
            return "--"
        }
        // ztTime is read as epoch milliseconds and shown in the default time zone as 24-hour
        // HH:mm.
        val format = SimpleDateFormat("HH:mm")
        return format.format(Date(this.ztTime))
    }

    val other2: String get() {
        return this.fdCjl?.let {
            // Appends "%" to the formatted value without multiplying by 100.
            BigDecimalUtil.format(it, 2) + "%"
        } ?: "--"
    }

    val stock: Stock get() {
        return Stock().apply {
            symbol = this@ZtStockList.symbol
            market = this@ZtStockList.market
            name = this@ZtStockList.name
            exchange = this@ZtStockList.exchange
        }
    }
}
