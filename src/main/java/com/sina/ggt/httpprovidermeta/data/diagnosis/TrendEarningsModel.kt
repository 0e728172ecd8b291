/*
 * Pairs a security code and update day with an optional summary text and an optional earnings
 * list.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * Only summary is a var, so it alone can be reassigned after construction.
 */
data class TrendEarningsModel(val secuCode: String = "",
                              val updateDay: String = "",
                              var summary: String? = null,
                              val earnings: List<EarningsModel>? = null)
