/*
 * Fills in a stock's missing exchange code from its market, and builds CategoryInfo entries from
 * three kinds of selection item.
 */
package quote

import app.util3.StockUtils
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.NewSelectItem
import com.sina.ggt.httpprovider.data.patternselect.QuantDataModel
import java.util.Locale

fun Stock.normalizeExchange() {
    // Only runs when a market is known and no exchange is set, so an existing exchange is never
    // overwritten.
    if (!market.isNullOrEmpty() && exchange.isNullOrEmpty()) {
        if (StockUtils.isShStock(this)) {
            exchange = "SHA"
        }
        // This test runs after the SH test, so if both pass the result is SZA.
        if (StockUtils.isSzStock(this)) {
            exchange = "SZA"
        }
    }
}

fun fromNewSelectItem(bean: NewSelectItem): CategoryInfo {
    return CategoryInfo().apply {
        name = bean.prodName
        setMarketCode(bean.market.lowercase(Locale.ROOT), bean.symbol)
    }
}
fun fromHistoryStockItem(bean: HistoryStockItem): CategoryInfo {
    return CategoryInfo().apply {
        name = bean.prodName
        setMarketCode(bean.market.lowercase(Locale.ROOT), bean.symbol)
    }
}

fun fromQuantDataModel(bean: QuantDataModel): CategoryInfo {
    return CategoryInfo().apply {
        name = bean.prodName
        // Unlike the two builders above, this one passes the market on without lowercasing it.
        setMarketCode(bean.market, bean.symbol)
    }
}
