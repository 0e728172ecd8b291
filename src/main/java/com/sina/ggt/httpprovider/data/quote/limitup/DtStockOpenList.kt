/*
 * Holds one stock row with nullable figures and formats two of them for display, each showing "--"
 * when null, and builds a Stock from its identifying strings.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.BigDecimalUtil
import java.text.SimpleDateFormat
import java.util.Date

data class DtStockOpenList(
        val symbol: String = "",
        val market: String = "",
        val name: String = "",
        val exchange: String = "",
        val zdf: Double? = null,
        val price: Double? = null,
        val hsl: Double? = null,
        val openTime: Long? = null
) {
    fun getOther1(): String {
        // openTime is read as epoch milliseconds and formatted in the default time zone.
        return if (openTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(openTime))
    }

    fun getOther2(): String {
        return if (hsl != null) BigDecimalUtil.format(hsl, 2) + "%" else "--"
    }

    /**
     * Copies only symbol, market, name and exchange; the numeric fields stay on this row.
     */
    fun getStock(): Stock {
        val stock = Stock()
        stock.symbol = symbol
        stock.market = market
        stock.name = name
        stock.exchange = exchange
        return stock
    }
}
