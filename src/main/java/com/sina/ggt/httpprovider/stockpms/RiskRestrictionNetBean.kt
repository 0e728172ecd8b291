/*
 * Joins a RestrictionInfo summary under "info" with RestrictionItem rows under "list"; either is
 * null when its key is absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RiskRestrictionNetBean(@SerializedName("info") val info: RestrictionInfo? = null,
								  @SerializedName("list") val list: List<RestrictionItem>? = null)
