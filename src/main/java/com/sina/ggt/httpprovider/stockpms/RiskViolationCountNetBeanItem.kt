/*
 * Gson model of one array element: a count paired with a riskType, each null when absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RiskViolationCountNetBeanItem(@SerializedName("count") val count: Int? = null,
										 @SerializedName("riskType") val riskType: Int? = null)
