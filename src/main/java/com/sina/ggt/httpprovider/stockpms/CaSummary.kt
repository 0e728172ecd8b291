package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 分析图形数据类
 */
@Keep
data class CaSummary(
        @SerializedName("mean")
        val mean: Double? = null,
        @SerializedName("shapes")
        val shapes: String? = null,
        @SerializedName("summaryStr")
        val summaryStr: String? = null,
        @SerializedName("symbol")
        val symbol: String? = null,
        @SerializedName("winRate")
        val winRate: Double? = null
)
