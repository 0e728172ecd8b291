/*
 * Holds one trading day's fund flow, which Gson fills from capitalized JSON keys; the two getters
 * turn a null flow or time into zero.
 */
package com.belromex.list.data

import com.google.gson.annotations.SerializedName

/**
 * Tradingday 交易日
 * Flowinout 流入流出
 * Flowtotal 流入流出累计
 */
data class PlateFundsFiveBean(
    @SerializedName("Tradingday") var tradeTime: Long? = 0,
    @SerializedName("Flowinout") var flowinout: Long? = 0,
    @SerializedName("Flowtotal") val flowtotal: Long? = 0
){
    fun getInOut():Double{
        return flowinout?.toDouble() ?: 0.0
    }
    fun getTime():Long{
        return tradeTime?.toLong() ?: 0L
    }
}
