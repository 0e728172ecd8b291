/*
 * Holds one chart point, a return rate and its trading day, filled from the JSON keys named in
 * @SerializedName.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChartBean(
    @SerializedName("rate")  //收益
    val rate: Double? = null,
    @SerializedName("tradingDay")  //交易日
    val tradingDay: Long? = null
)
