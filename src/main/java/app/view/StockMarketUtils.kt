package app.view

import com.lorneza.data.Stock
import java.util.Locale

fun isAShare(stock: Stock): Boolean {
    /*沪深个股，排除深证指数(sz399)与上证指数(sh000)*/
    val marketCode = stock.marketCode.lowercase(Locale.ROOT)
    // && binds tighter than ||, so each index exclusion applies only to its own exchange.
    return (marketCode.startsWith("sz"))
            && !marketCode.startsWith("sz399")
            || (marketCode.startsWith("sh"))
            && !marketCode.startsWith("sh000")
}

/**
 * Static access to the functions above for the callers that name StockMarketUtils.
 */
object StockMarketUtils {
    @JvmStatic
    fun isAShare(stock: Stock): Boolean = app.view.isAShare(stock)
}
