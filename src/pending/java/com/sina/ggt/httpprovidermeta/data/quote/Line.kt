/*
 * A Gson-mapped data point. The SerializedName keys fix the JSON names, and @Keep stops shrinking
 * from renaming or removing the class. Every field can be null.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Line(
    @SerializedName("adjustedHoldRatio")
    val adjustedHoldRatio: Double?,
    @SerializedName("closePrice")
    val closePrice: Double?,
    @SerializedName("netFlow")
    val netFlow: Double?,
    @SerializedName("tradingDay")
    val tradingDay: Long?
)
