/*
 * Pairs a count with a list of Line entries, both bound by Gson from the JSON keys "count" and
 * "line".
 */
package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyreNexStockCapitalNetBean(

        @SerializedName("count")
        val count: Double?,
        @SerializedName("line")
        val line: List<Line?>?
)
