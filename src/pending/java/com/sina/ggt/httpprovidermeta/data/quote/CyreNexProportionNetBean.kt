/*
 * Carries one Gson-parsed record of hold ratio, market value, trading day and current-day and
 * five-day net flow.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is absent stays null.
 */
@Keep
data class CyreNexProportionNetBean(

        @SerializedName("adjustedHoldRatio")
        val adjustedHoldRatio: Double?,
        @SerializedName("curDayNetFlow")
        val curDayNetFlow: Double?,
        @SerializedName("fiveDayNetFlow")
        val fiveDayNetFlow: Double?,
        @SerializedName("holdMarketValue")
        val holdMarketValue: Double?,
        @SerializedName("tradingDay")
        val tradingDay: Long?
)
