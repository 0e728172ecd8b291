/*
 * Pairs an AuditInfo summary under "info" with AuditItem rows under "list"; either is null when
 * absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RiskAuditNetBean(@SerializedName("info") val info: AuditInfo? = null,
							@SerializedName("list") val list: List<AuditItem>? = null)
