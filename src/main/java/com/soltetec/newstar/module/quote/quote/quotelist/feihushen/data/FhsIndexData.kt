package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data

import com.lorneza.data.Stock
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex

/**
 * One index card at the top of the 沪深港美 quote list: the index, its last price and change.
 * Tapping opens the index's detail, so it converts to the quote type of its market.
 */
class FhsIndexData(
    var name: String? = null,
    var code: String? = null,
    var market: String? = null,
    var exchange: String? = null,
    var price: Double = 0.0,
    var preClose: Double = 0.0,
    /** Change in points against the previous close. */
    var upDrop: Double = 0.0,
    /** Change in percent against the previous close. */
    var upDropPercent: Double = 0.0
) {

    fun toStock(): Stock = Stock().also {
        it.name = name
        it.symbol = code
        it.market = market
        it.exchange = exchange
    }

    fun toHkIndex(): HKIndex = HKIndex().also {
        it.name = name
        it.code = code
        it.market = market
        it.exchange = exchange
        it.price = price
        it.preClose = preClose
    }

    fun toUsIndex(): USIndex = USIndex().also {
        it.name = name
        it.code = code
        it.market = market
        it.exchange = exchange
        it.price = price
        it.preClose = preClose
    }
}
