package stockutil

import com.lorneza.data.Stock
import quote.text.StockFormats

/** Whether the stock is suspended from trading (its trading status text reads "停牌…"); false for null. */
fun Stock?.isSuspended(): Boolean = this != null && StockFormats.formatTradingStatus(this).contains("停牌")
