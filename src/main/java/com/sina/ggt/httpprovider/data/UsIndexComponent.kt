package com.sina.ggt.httpprovider.data

data class UsIndexComponent(
        val name: String,//股票名
        val symbol: String,//股票代码
        val market: String,//市场代码
        val exchange: String,//交易所代码
        val lastPrice: Double,//成交
        val profit: Double//涨幅率
) {
    /**
     * Scales profit by 100, for example 0.0123 becomes 1.23.
     */
    fun getFormatProfit():Double = profit * 100

}
