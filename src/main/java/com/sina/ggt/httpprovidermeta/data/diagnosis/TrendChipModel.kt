/*
 * Groups one security's chip data for a trade date: text content, an optional summary and an
 * optional item list.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * Every constructor argument has a default, so the class can be built with no arguments.
 */
data class TrendChipModel(val secuCode: String = "",
                          val tradeDate: Long = 0,
                          val content: String = "",
                          val chipSummary: TechChipSummaryModel? = null,
                          val items: List<TechItemsModel>? = null) {
}
