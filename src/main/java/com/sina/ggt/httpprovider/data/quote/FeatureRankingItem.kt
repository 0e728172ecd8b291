/*
 * Gson maps each JSON key named in @SerializedName onto these nullable fields, and stock is left
 * null when built, to be filled in with a Stock model later.
 */
package com.sina.ggt.httpprovider.data.quote

import androidx.annotation.Keep
import com.lorneza.data.Stock
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureRankingItem(
        @SerializedName("continueNetFlow") val continueNetFlow: Double?,
        @SerializedName("days") val days: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("pxChangeRate") val pxChangeRate: Double?,
        @SerializedName("stageGains") val stageGains: Double?,
        @SerializedName("symbol") val symbol: String?,
        @SerializedName("market") val market: String?,
        /**
         * 模型型字段
         */
        var stock: Stock? = null
)
