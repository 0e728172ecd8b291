package stock

import java.util.Locale

/**
 * Code as shown in the lists: symbol and upper-case market joined by a dot, e.g. "600000.SH".
 * Without a market only the symbol is shown; without a symbol "--".
 */
fun formatStockCode(symbol: String?, market: String?): String {
    if (symbol.isNullOrBlank()) return "--"
    if (market.isNullOrBlank()) return symbol
    return "$symbol.${market.uppercase(Locale.ROOT)}"
}
