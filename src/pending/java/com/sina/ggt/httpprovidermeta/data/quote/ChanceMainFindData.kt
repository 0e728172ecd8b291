/*
 * Converts a ranking item into a new Stock, copying name, market and symbol.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.quote.FeatureRankingItem

/**
 * A null receiver still yields a Stock, with null name, market and symbol.
 */
fun FeatureRankingItem?.toStock():Stock{
    return Stock().apply {
        this.name = this@toStock?.name
        this.market = this@toStock?.market
        this.symbol = this@toStock?.symbol
    }
}
