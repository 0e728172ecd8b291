package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 股票审计数据类
 */
@Keep
data class AuditInfo(
        @SerializedName("endDate")
        val endDate: Long? = null,
        @SerializedName("opinion")
        val opinion: String? = null
)
