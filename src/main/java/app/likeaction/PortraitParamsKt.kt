package app.likeaction

/**
 * Tracking parameters of a stock portrait page opened from a list: stock symbol, stock name and
 * the page it was opened from.
 */
fun selviRelMap(symbol: String?, name: String?, source: String): Map<String, Any> =
    linkedMapOf("symbol" to symbol.orEmpty(), "name" to name.orEmpty(), "source" to source)
