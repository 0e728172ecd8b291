/*
 * Holds one debt-to-assets ratio and its end date, both read from JSON by Gson.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DebtsInfo(
    @SerializedName("debtAssetsRatio")
    val debtAssetsRatio: Double? = null,
    @SerializedName("endDate")
    val endDate: Long? = null
)
