/*
 * Maps one trading-day row with close price, held market value, holding proportion and net flow.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyreNexIndustryCapitalNetBean(
        @SerializedName("closePrice")
        val closePrice: Double?,
        @SerializedName("HoldMarketValue")
        val holdMarketValue: Double?,
        @SerializedName("holdProp")
        val holdProp: Double?,
        @SerializedName("netFlow")
        val netFlow: Double?,
        /**
         * 交易日
         */
        @SerializedName("tradingDay")
        val tradingDay: Long?
)
