/*
 * Builds a Stock from a nullable item's name, market and symbol, passing null for each when the
 * item is null.
 */
package com.sina.ggt.httpprovider.data.quote

import com.lorneza.data.Stock

fun FeatureRankingItem?.toStock(): Stock {
    val stock = Stock()
    stock.name = this?.name
    stock.market = this?.market
    stock.symbol = this?.symbol
    return stock
}
