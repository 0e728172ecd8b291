/*
 * Pairs a DebtsInfo summary under "info" with DebtsItem rows under "list"; either is null when
 * absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RiskDebtsNetBean(@SerializedName("info") val info: DebtsInfo? = null,
							@SerializedName("list") val list: List<DebtsItem>? = null)
