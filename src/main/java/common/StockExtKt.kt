package common

import com.lorneza.data.Stock
import com.soltetec.meta.data.MetaSimpleQuote

/**
 * Kotlin forms of [StockUtils]: the stock's name (or its static name), "" when it has none.
 */
fun Stock.getDisplayName(): String = StockUtils.getDisplayName(this)

@JvmName("displayNameOf")
fun getDisplayName(stock: Stock): String = StockUtils.getDisplayName(stock)

/**
 * Same market and code, ignoring case; see [StockUtils.isSameQuote].
 */
fun MetaSimpleQuote?.isSameQuote(other: MetaSimpleQuote?): Boolean = StockUtils.isSameQuote(this, other)

fun Stock.toMetaSimpleQuote(): MetaSimpleQuote = StockUtils.toMetaSimpleQuote(this)

fun MetaSimpleQuote.toStock(): Stock = StockUtils.toStock(this)
