/*
 * Holds one stock's entry in an operation record detail: quote values, UI flags for the optional
 * list and expansion, and nested user record data.
 */
package com.soltetec.user.data

import com.lorneza.data.Stock

/**
 * Description: 操作记录详情
 */
data class RecordDetailData(val market: String? = null,
                            var price: Double? = null,
                            var range: Double? = null,
                            var stockName: String? = null,
                            val symbol: String? = null,
                            var isAddOptional: Boolean = false,
                            var isExpand: Boolean = false,
                            val userStockListInformationList: List<UserRecord>? = null,
                            val userStockListStockRange: UserStockListStockRange? = null) {

    /**
     * Builds a new Stock from only the name, symbol and market; the qualified receiver stops
     * Stock's own fields being assigned to themselves.
     */
    fun getRecordStock(): Stock {
        return Stock().apply {
            name = stockName
            symbol = this@RecordDetailData.symbol
            market = this@RecordDetailData.market
        }
    }

}
