/*
 * Holds one row of a stock ranking as nullable quote figures and derives display values from them.
 * The percentage-style fields are scaled by 100, volume is divided by 100, and a missing number
 * reads as 0. isValueNull reports whether the field behind a sort type is missing. toStock turns
 * the row into a Stock carrying the name, market, exchange and symbol.
 */
package com.sina.ggt.httpprovidermeta.data.quote.rank

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType

class StockRankInfoBean {
    var amplitude: Double? = null//振幅
    var businessAmount: Double? = null//成交量
    var businessBalance: Double? = null//成交额
    var circulationValue: Double? = null//流通市值
    var dynPbRate: Double? = null//市净率
    var highPx: Double? = null//最高
    var lastPx: Double? = null//最新价
    var lowPx: Double? = null//最低
    var market: String? = null//市场
    var marketValue: Double? = null//总市值
    var min5Chgpct: Double? = null//5分钟涨速
    var peRate: Double? = null//市盈（动）
    var prodName: String? = null//名称
    var pxChange: Double? = null//涨跌额
    var pxChangeRate: Double? = null//涨跌幅
    var symbol: String? = null//代码
    var tradeStatus: String? = null//停牌标志
    var turnoverRatio: Double? = null//换手率
    var volRatio: Double? = null //量比

    /**
     * Starts true, and the JvmName annotations give Java callers the names getIsLoadingData and
     * setIsLoadingData instead of the default accessor names.
     */
    @get:JvmName("getIsLoadingData")
    @set:JvmName("setIsLoadingData")
    var isLoadingData = true


    /**
     * Joins market and symbol, with null treated as empty: market "sh" and symbol "600000" give
     * "sh600000", and when both are null the result is an empty string.
     */
    fun getMarketCode(): String {
        return market.orEmpty() + symbol.orEmpty()
    }

    /**
     * Multiplies the stored ratio by 100, so 0.0523 becomes 5.23. A null amplitude yields 0.0, the
     * same as a real zero, and the three getters below follow the same rule.
     */
    val formatAmplitude: Double
        get() = (amplitude ?: 0.0) * 100

    val formatPxChangeRate: Double
        get() = (pxChangeRate ?: 0.0) * 100

    val formatTurnoverRatio: Double
        get() = (turnoverRatio ?: 0.0) * 100

    val formatMin5Chgpct: Double
        get() = (min5Chgpct ?: 0.0) * 100

    /**
     * 成交量需要格式化，需要再/100*/
    val formatBusinessAmount: Double
        get() = (businessAmount ?: 0.0) / 100

    /**
     * Tests only the field that matches the given sort type. Any sort type without its own branch
     * falls to else and reports true, as if its value were missing.
     */
    fun isValueNull(stockRankSortFieldType: StockRankSortFieldType): Boolean {
        return when (stockRankSortFieldType) {
            StockRankSortFieldType.LASTPX -> {
                (lastPx == null)
            }
            StockRankSortFieldType.PXCHANGERATE -> {
                (pxChangeRate == null)
            }
            StockRankSortFieldType.PXCHANGE -> {
                (pxChange == null)
            }
            StockRankSortFieldType.BUSINESSAMOUNT -> {
                (businessAmount == null)
            }
            StockRankSortFieldType.BUSINESSBALANCE -> {
                (businessBalance == null)
            }
            StockRankSortFieldType.HIGHPX -> {
                (highPx == null)
            }
            StockRankSortFieldType.LOWPX -> {
                (lowPx == null)
            }
            StockRankSortFieldType.TURNOVERRATIO -> {
                (turnoverRatio == null)
            }
            StockRankSortFieldType.MIN5CHGPCT -> {
                (min5Chgpct == null)
            }
            StockRankSortFieldType.AMPLITUDE -> {
                (amplitude == null)
            }
            StockRankSortFieldType.VOLRATIO -> {
                (volRatio == null)
            }
            StockRankSortFieldType.PERATE -> {
                (peRate == null)
            }
            StockRankSortFieldType.DYNPBRATE -> {
                (dynPbRate == null)
            }
            StockRankSortFieldType.CIRCULATIONVALUE -> {
                (circulationValue == null)
            }
            StockRankSortFieldType.MARKETVALUE -> {
                (marketValue == null)
            }
            else -> true
        }
    }


    /**
     * 由实体参数生成一个Stock对象
     */
    fun toStock(): Stock {
        val stock = Stock()
        stock.name = prodName
        stock.market = market
        // Compares the market case-insensitively: "sh" or "SH" maps to "SHA", "sz" or "SZ" maps to
        // "SZA", and any other or null market leaves the exchange empty.
        stock.exchange = if ("sh".equals(stock.market, true)) {
            "SHA"
        } else if ("SZ".equals(market, true)) {
            "SZA"
        } else {
            ""
        }
        stock.symbol = symbol
        return stock
    }

}
