/*
 * Holds goodwill figures for one end date: the amount, its change, its proportion and the previous
 * proportion, each mapped from its JSON key.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoodwillInfo(
    @SerializedName("endDate")
    val endDate: Long? = null,
    @SerializedName("goodWill")
    val goodWill: Double? = null,
    @SerializedName("goodWillChange")
    val goodWillChange: Double? = null,
    @SerializedName("goodWillProportion")
    val goodWillProportion: Double? = null,
    @SerializedName("lastGoodWillProportion")
    val lastGoodWillProportion: Double? = null
)
