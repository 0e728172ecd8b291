/*
 * Pairs a GoodwillInfo summary under "info" with GoodwillItem rows under "list"; either is null
 * when absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RiskGoodwillNetBean(@SerializedName("info") val info: GoodwillInfo? = null,
							   @SerializedName("list") val list: List<GoodwillItem>? = null)
