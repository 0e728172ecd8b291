/*
 * Holds one record decoded from JSON by Gson: buy and sell prices, times and trade codes, a status
 * and the stock under a plan and app code. Every field is nullable, so a key absent from the JSON
 * leaves its field null.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SnipeResult(
    @SerializedName("appCode")
    val appCode: String? = null,
    @SerializedName("buyPrice")
    val buyPrice: Double? = null,
    @SerializedName("buyPriceOriginal")
    val buyPriceOriginal: Double? = null,
    @SerializedName("buyTime")
    val buyTime: Long? = null,
    @SerializedName("buyTradeCode")
    val buyTradeCode: Int? = null,
    @SerializedName("createTime")
    val createTime: Long? = null,
    @SerializedName("history")
    val history: Double? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("market")
    val market: String? = null,
    @SerializedName("planCode")
    val planCode: String? = null,
    @SerializedName("sellPrice")
    val sellPrice: Double? = null,
    @SerializedName("sellPriceOriginal")
    val sellPriceOriginal: Double? = null,
    @SerializedName("sellTime")
    val sellTime: Long? = null,
    @SerializedName("sellTradeCode")
    val sellTradeCode: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("stockCode")
    val stockCode: String? = null,
    @SerializedName("stockName")
    val stockName: String? = null,
    @SerializedName("updateTime")
    val updateTime: Long? = null
)
