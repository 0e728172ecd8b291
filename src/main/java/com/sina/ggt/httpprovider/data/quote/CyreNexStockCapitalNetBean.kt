/*
 * Pairs a count with Line entries; both the list and its elements may be null.
 */
package com.sina.ggt.httpprovider.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyreNexStockCapitalNetBean(
        @SerializedName("count")
        val count: Double?,

        @SerializedName("line")
        val line: List<Line?>?
)
