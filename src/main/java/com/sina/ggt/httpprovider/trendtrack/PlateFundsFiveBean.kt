/*
 * Holds one day's plate fund flow, read by Gson from capitalized JSON keys, and gives null-safe
 * getters for the flow and the day.
 */
package com.sina.ggt.httpprovider.trendtrack

import com.google.gson.annotations.SerializedName

data class PlateFundsFiveBean(
        @SerializedName("Tradingday")
        var tradeTime: Long? = 0,
        @SerializedName("Flowinout")
        var flowinout: Long? = 0,
        @SerializedName("Flowtotal")
        val flowtotal: Long? = 0
){
        /**
         * A null flowinout reads as 0.0.
         */
        val inOut
        get() = flowinout?.toDouble()?:0.0

        val time
        get() = tradeTime?:0L
}
