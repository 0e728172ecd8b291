@file:JvmName("StockStateKt")

package app.quote.plate

import app.util3.StockUtils
import com.lorneza.data.Stock

/** Whether the stock is delisted (trading status 24, see [StockUtils.isDelistState]). */
fun Stock.isDelistedStock(): Boolean = StockUtils.isDelistState(status)
