/*
 * Classifies a Stock by the prefix of its lowercased market code: sz or sh codes count as tradable
 * except those starting sz399 or sh000, and the Shenzhen check keeps only the sz half.
 */
package app.quote.util

import com.lorneza.data.Stock
import java.util.Locale

fun isTradableAStock(stock: Stock): Boolean {
    val marketCode = stock.marketCode.lowercase(Locale.ROOT)
    return (marketCode.startsWith("sz") && !marketCode.startsWith("sz399")) ||
        (marketCode.startsWith("sh") && !marketCode.startsWith("sh000"))
}

fun isShenzhenStock(stock: Stock): Boolean {
    val marketCode = stock.marketCode.lowercase(Locale.ROOT)
    return marketCode.startsWith("sz") && !marketCode.startsWith("sz399")
}
