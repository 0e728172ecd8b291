/*
 * Pairs a count with a list of Line entries, where both the list and its items may be null.
 */
package com.belromex.stock.fund.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyreNexStockCapitalNetBean(
    @SerializedName("count")
    val count: Double?,
    @SerializedName("line")
    val line: List<Line?>?
)
