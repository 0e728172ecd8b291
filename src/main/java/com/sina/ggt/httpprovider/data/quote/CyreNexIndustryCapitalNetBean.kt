/*
 * Maps one trading-day record of close price, held market value, hold proportion and net flow from
 * JSON.
 */
package com.sina.ggt.httpprovider.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The held-value key is the capitalized "HoldMarketValue", unlike the Kotlin property name.
 */
@Keep
data class CyreNexIndustryCapitalNetBean(
        @SerializedName("closePrice")
        val closePrice: Double?,

        @SerializedName("HoldMarketValue")
        val holdMarketValue: Double?,

        @SerializedName("holdProp")
        val holdProp: Double? ,

        @SerializedName("netFlow")
        val netFlow: Double?,

        @SerializedName("tradingDay")
        val tradingDay: Long?
)
