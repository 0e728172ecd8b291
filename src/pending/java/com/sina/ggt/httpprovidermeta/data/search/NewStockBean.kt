/*
 * Holds one stock search result and derives from it a market-prefixed code, a display name that
 * marks old names, and a Stock carrying the current name.
 */
package com.sina.ggt.httpprovidermeta.data.search

import com.lorneza.data.DynaQuotation
import com.lorneza.data.Stock

data class NewStockBean(
        var exchange: String? = null,
        var market: String? = null,
        var name: String? = null,
        var symbol: String? = null,
        var status: Int? = null,
        var usedName: Int? = null,// 1 显示 name（旧名）
        var presentName: String? = null,//现名
        var keyword: String? = null,//关键字
        var currentKeyWord: String? = null,//当前查询关键字
        var stockChecked: Boolean = false,
        var dynaQuotation: DynaQuotation? = null,
		var statistics: Stock.Statistics? = null, //统计信息
        var isPlate: Boolean = false
) {

        /**
         * Nulls count as empty, so market "sh" with a null symbol gives "sh".
         */
        fun getMarketCode(): String {
			return (market ?: "") + (symbol ?: "")
		}

		val showName: String
		 get() = if (usedName == 1) {
				(if (name.isNullOrEmpty()) "" else name + "（旧名）")
			}else {
			 presentName ?: ""
			}

		fun toStock(): Stock {
			val stock = Stock()
			stock.name = presentName
			stock.market = market
			stock.exchange = exchange
			stock.symbol = symbol
			return stock
		}
}
