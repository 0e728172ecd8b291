package stockcode

/**
 * Symbol and market joined for display, e.g. "600000.SH" (see [stock.formatStockCode]).
 */
fun joinKey(symbol: String?, market: String?): String = stock.formatStockCode(symbol, market)
