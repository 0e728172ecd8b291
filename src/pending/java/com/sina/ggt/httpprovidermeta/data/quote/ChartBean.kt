/*
 * Holds one chart point parsed by Gson: index price and rate, north net flow and trading day, each
 * nullable since a key may be absent.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChartBean(
    @SerializedName("indexPx")
    val indexPx: Double?,
    @SerializedName("indexRate")
    val indexRate: Double?,

    @SerializedName("northNetFlow")
    val northNetFlow: Double?,
    @SerializedName("tradeDay")
    val tradeDay: Long?
)
