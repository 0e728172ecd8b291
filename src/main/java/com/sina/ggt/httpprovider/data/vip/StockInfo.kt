/*
 * Carries one stock quote decoded from JSON, plus a separate mutable Stock slot.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.lorneza.data.Stock
import com.google.gson.annotations.SerializedName

@Keep
data class StockInfo(
    @SerializedName("lastPx")
    val lastPx: Double? = null,
    @SerializedName("market")
    val market: String? = null,
    @SerializedName("pxChangeRate")
    val pxChangeRate: Double? = null,
    @SerializedName("secuCode")
    val secuCode: String? = null,
    @SerializedName("secuName")
    val secuName: String? = null,
    @SerializedName("selectPx")
    val selectPx: Double? = null,
    @SerializedName("tags")
    val tags: List<String>? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; being a
     * var, it can be assigned after construction.
     */
    var stock: Stock? = null
}
