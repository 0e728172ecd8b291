package quotes

import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote

/**
 * Turns quotes into bare Stock objects (symbol, market, name) for quote subscriptions, in the same
 * order. Index names get their market code filled in, as app.util3.StockUtils.toStocks does.
 */
fun List<SimpleQuote>?.toStocks(): List<Stock> {
    if (this.isNullOrEmpty()) return ArrayList()
    val stocks = ArrayList<Stock>(this.size)
    for (quote in this) {
        val stock = Stock()
        stock.symbol = quote.code
        stock.market = quote.market
        stock.name = quote.name
        stocks.add(app.holder.StockUtils.fillMarketInfo(stock))
    }
    return stocks
}
