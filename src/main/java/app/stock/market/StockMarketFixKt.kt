@file:JvmName("StockMarketFixKt")

package app.stock.market

import com.lorneza.data.Stock
import app.common2.MarketIndex
import app.util3.StockUtils

//当 marketCode 满足 isOtcCode 时,根据 name 重新解析 market 和 symbol。
fun Stock.fillMarketAndSymbol() {
    if (StockUtils.isOtcCode(marketCode)) {
        val index = MarketIndex.getMarketIndex(name)
        market = index.stockMarket
        symbol = index.stockCode
    }
}

//当 Stock.exchange 值为空时,根据 market 重新赋值.
fun Stock.fillExchange() {
    // An existing exchange is never overwritten. If both checks matched, SZA would win because it
    // is assigned second.
    if (!market.isNullOrEmpty() && exchange.isNullOrEmpty()) {
        if (StockUtils.isShStock(this)) {
            exchange = "SHA"
        }
        if (StockUtils.isSzStock(this)) {
            exchange = "SZA"
        }
    }
}
