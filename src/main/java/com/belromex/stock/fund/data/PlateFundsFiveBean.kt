/*
 * Gson-mapped daily fund-flow record whose accessors turn a null trading day or flow amount into
 * zero, so callers always get numbers.
 */
package com.belromex.stock.fund.data

import com.google.gson.annotations.SerializedName

data class PlateFundsFiveBean(
    @SerializedName("Tradingday")
    var tradeTime: Long? = 0, //交易日
    @SerializedName("Flowinout")
    var flowinout: Long? = 0, //流入流出金额
    @SerializedName("Flowtotal")
    val flowtotal: Long? = 0
) {
    fun getInOut(): Double {
        return flowinout?.toDouble() ?: 0.0
    }

    fun getTime(): Long {
        return tradeTime ?: 0
    }
}
