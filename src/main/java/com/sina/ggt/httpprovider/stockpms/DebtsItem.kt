/*
 * Carries the same two JSON fields as DebtsInfo, and each stays null when its key is absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DebtsItem(
    @SerializedName("debtAssetsRatio")
    val debtAssetsRatio: Double? = null,
    @SerializedName("endDate")
    val endDate: Long? = null
)
