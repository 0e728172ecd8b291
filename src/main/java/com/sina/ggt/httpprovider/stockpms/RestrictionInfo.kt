/*
 * Gson model whose fields are all nullable and default to null, so a key missing from the JSON
 * leaves its field null.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RestrictionInfo(@SerializedName("content") val content: String? = null,
						   @SerializedName("count") val count: Int? = null,
						   @SerializedName("rate") val rate: Double? = null,
						   @SerializedName("timeType") val timeType: Int? = null)
