/*
 * Holds one row of a stock rank list, with every quote field nullable, and derives display values
 * from it. The format getters read a missing field as 0.0, then scale ratios up by 100 or divide
 * volume by 100. isValueNull reports whether the field behind a StockRankSortFieldType is missing.
 * toStock copies the name, market and symbol into a Stock and maps the market prefix to an
 * exchange code.
 */
package com.sina.ggt.httpprovider.data.quote.rank

import com.lorneza.data.Stock

class StockRankInfoBean {
    var amplitude: Double? = null //振幅
    var businessAmount: Double? = null //成交量
    var businessBalance: Double? = null //成交额
    var highPx: Double? = null
    var lastPx: Double? = null //现价
    var lowPx: Double? = null
    var market: String? = null //代码前缀 sh sz
    var marketValue: Double? = null //总市值
    var min5Chgpct: Double? = null //5分钟涨速
    var peRate: Double? = null //市盈
    var prodName: String? = null //中文名称
    var pxChange: Double? = null //涨跌额
    var pxChangeRate: Double? = null //涨跌幅
    var symbol: String? = null // 代码
    var tradeStatus: String? = null //交易状态
    var turnoverRatio: Double? = null //换手率
    var volRatio: Double? = null //量比
    var dynPbRate: Double? = null //市净率
    var circulationValue: Double? = null //流通市值
    /**
     * The JvmName annotations give Java callers getIsLoadingData and setIsLoadingData instead of
     * the default isLoadingData and setLoadingData; the value starts true.
     */
    @get:JvmName("getIsLoadingData")
    @set:JvmName("setIsLoadingData")
    var isLoadingData = true

    /**
     * A null amplitude gives 0.0; a value such as 0.0345 gives 3.45.
     */
    fun getFormatAmplitude(): Double {
        return (amplitude ?: 0.0) * 100
    }

    /**
     * Divides by 100, so 12345.0 becomes 123.45; a null volume gives 0.0.
     */
    fun getFormatBusinessAmount(): Double {
        return (businessAmount ?: 0.0) / 100
    }

    /**
     * Null gives 0.0; otherwise the rate times 100, as with amplitude.
     */
    fun getFormatPxChangeRate(): Double {
        return (pxChangeRate ?: 0.0) * 100
    }

    fun getFormatTurnoverRatio(): Double {
        return (turnoverRatio ?: 0.0) * 100
    }

    fun getFormatMin5Chgpct(): Double {
        return (min5Chgpct ?: 0.0) * 100
    }

    /**
     * A missing market or symbol becomes an empty string, so market "sh" and symbol "123456" give
     * "sh123456", and two nulls give "".
     */
    public fun getMarketCode(): String {
        val market = market ?: ""
        val symbol = symbol ?: ""
        return "$market${symbol}"
    }

    /**
     * Each listed sort type checks the property with the matching name, so a row can be tested for
     * a missing value in the column being sorted.
     */
    fun isValueNull(stockRankSortFieldType: StockRankSortFieldType): Boolean {
        return when (stockRankSortFieldType) {
            StockRankSortFieldType.AMPLITUDE -> amplitude == null
            StockRankSortFieldType.BUSINESSAMOUNT -> businessAmount == null
            StockRankSortFieldType.BUSINESSBALANCE -> businessBalance == null
            StockRankSortFieldType.HIGHPX -> highPx == null
            StockRankSortFieldType.LASTPX -> lastPx == null
            StockRankSortFieldType.LOWPX -> lowPx == null
            StockRankSortFieldType.PXCHANGE -> pxChange == null
            StockRankSortFieldType.PXCHANGERATE -> pxChangeRate == null
            StockRankSortFieldType.TURNOVERRATIO -> turnoverRatio == null
            StockRankSortFieldType.VOLRATIO -> volRatio == null
            StockRankSortFieldType.MIN5CHGPCT -> min5Chgpct == null
            StockRankSortFieldType.PERATE -> peRate == null
            StockRankSortFieldType.DYNPBRATE -> dynPbRate == null
            StockRankSortFieldType.CIRCULATIONVALUE -> circulationValue == null
            StockRankSortFieldType.MARKETVALUE -> marketValue == null
            else -> true
        }
    }

    fun toStock(): Stock {
        val stock = Stock()
        stock.name = prodName
        stock.market = market
        // Matching ignores case, so "SH" or "sh" gives "SHA" and "sz" gives "SZA"; a null or any
        // other market gives an empty exchange.
        stock.exchange = when {
            "sh".equals(market, ignoreCase = true) -> {
                "SHA"
            }
            "SZ".equals(market, ignoreCase = true) -> {
                "SZA"
            }
            else -> {
                ""
            }
        }
        stock.symbol = symbol
        return stock
    }

}
