/*
 * Maps one trading day's holding snapshot: the adjusted hold ratio, same-day and five-day net
 * flow, and held market value.
 */
package com.sina.ggt.httpprovider.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyreNexProportionNetBean(
        @SerializedName("adjustedHoldRatio")
        val adjustedHoldRatio: Double?,

        @SerializedName("curDayNetFlow")
        val curDayNetFlow: Double? ,

        @SerializedName("fiveDayNetFlow")
        val fiveDayNetFlow: Double? ,

        @SerializedName("holdMarketValue")
        val holdMarketValue: Double? ,

        @SerializedName("tradingDay")
        val tradingDay: Long?

)
