/*
 * Holds one search hit for a stock, with its naming, exchange and quotation data, and turns it
 * into a market code, a display name or a plain Stock. The public no-argument constructor and the
 * all-defaults constructor both leave fields null or false until they are set.
 */
package com.sina.ggt.httpprovider.data.search

import com.lorneza.data.DynaQuotation
import com.lorneza.data.Stock

class NewStockBean {

    var symbol: String? = null
    var name: String? = null
    var presentName: String? = null
    var market: String? = null
    var usedName: Int? = null //是否用过曾名，1-用过
    var exchange: String? = null //交易所
    var keyword: String? = null
    var currentKeyWord: String? = null
    var status: Int? = null //股票状态
    var stockChecked: Boolean = false
    var dynaQuotation: DynaQuotation? = null
    var statistics: Stock.Statistics? = null //统计信息
    var isPlate: Boolean = false

    constructor()

    constructor(exchange: String? = null, market: String? = null, name: String? = null, symbol: String? = null,
                status: Int? = null, usedName: Int? = null, presentName: String? = null, keyword: String? = null,
                currentKeyWord: String? = null, stockChecked: Boolean = false, dynaQuotation: DynaQuotation? = null,
                statistics: Stock.Statistics? = null, isPlate: Boolean = false) {
        this.exchange = exchange; this.market = market; this.name = name; this.symbol = symbol
        this.status = status; this.usedName = usedName; this.presentName = presentName; this.keyword = keyword
        this.currentKeyWord = currentKeyWord; this.stockChecked = stockChecked; this.dynaQuotation = dynaQuotation
        this.statistics = statistics; this.isPlate = isPlate
    }

    /**
     * Joins market and symbol, and a null part counts as empty; for example, market "sh" and
     * symbol "600000" give "sh600000".
     */
    fun getMarketCode(): String {
        return (market ?: "") + (symbol ?: "")
    }


    /**
     * When usedName is 1, the hit matched a former name, so the old name gets a marker suffix, or
     * the result is empty if there is no name. Any other value, including null, shows presentName.
     */
    val showName: String
        get() {

        if (usedName == 1) {
            return if (!name.isNullOrEmpty())
                name + "（旧名）"
            else ""
        } else {
            return presentName ?: ""
        }

    }

    /**
     * Only presentName, market, exchange and symbol are copied, so quotation, statistics and the
     * keyword fields do not carry over.
     */
    fun toStock(): Stock {

        val stock = Stock()
        stock.name = presentName
        stock.market = market
        stock.exchange = exchange
        stock.symbol = symbol

        return stock
    }
}
