/*
 * Pairs an end date with goodwill, a rate and seWithoutMi, all read by Gson, and any missing key
 * leaves null.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoodwillItem(
    @SerializedName("endDate")
    val endDate: Long? = null,
    @SerializedName("goodWill")
    val goodWill: Double? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("seWithoutMi")
    val seWithoutMi: Double? = null
)
