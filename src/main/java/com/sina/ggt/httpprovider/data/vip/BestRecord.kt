/*
 * Gson maps the JSON keys market, name, pxChangeRate and symbol onto these nullable fields, and a
 * missing key leaves its field null.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BestRecord(
    @field:SerializedName(value = "market")
    val market: String? = null,
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "pxChangeRate")
    val pxChangeRate: Double? = null,
    @field:SerializedName(value = "symbol")
    val symbol: String? = null
) {

}
