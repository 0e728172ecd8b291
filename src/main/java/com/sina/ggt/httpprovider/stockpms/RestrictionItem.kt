/*
 * Gson model of one list entry; each field is nullable and defaults to null, so an omitted JSON
 * key leaves it null.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RestrictionItem(@SerializedName("newRelieve") val newRelieve: Double? = null,
						   @SerializedName("proportion") val proportion: Double? = null,
						   @SerializedName("relieveDate") val relieveDate: Long? = null,
						   @SerializedName("relieveReason") val relieveReason: String? = null)
