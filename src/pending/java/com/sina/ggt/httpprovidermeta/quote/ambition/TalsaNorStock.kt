/*
 * Describes one stock row with its name, code, price and time as strings, plus a watchlist flag
 * that defaults to false.
 */
package com.sina.ggt.httpprovidermeta.quote.ambition

data class TalsaNorStock(
        val stockName:String? = null,//股票名称
        val stockValue:String? = null,//股票代码
        val stockPrice:String? = null,//股票价格
        val stockTime:String? = null,//股票时间
        val haveAddOptional:Boolean = false //是否已经添加自选
)
