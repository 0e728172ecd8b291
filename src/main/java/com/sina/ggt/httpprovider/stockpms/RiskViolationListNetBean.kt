/*
 * Holds a parsed JSON response that pairs a count with a list of violation items; every field may
 * be null.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RiskViolationListNetBean(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("list")
        val list: List<ViolationItem>? = null
)
