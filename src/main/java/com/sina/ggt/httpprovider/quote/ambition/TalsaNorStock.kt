/*
 * Carries one stock's display strings, all nullable, and a haveAddOptional flag that defaults to
 * false.
 */
package com.sina.ggt.httpprovider.quote.ambition

data class TalsaNorStock(
    val stockName: String? = null,      //股票名称
    val stockValue: String? = null,    //股票代码
    val stockPrice: String? = null,  //股票价格
    val stockTime: String? = null,    //股票涨幅
    val haveAddOptional: Boolean = false //是否已添加自选
)
