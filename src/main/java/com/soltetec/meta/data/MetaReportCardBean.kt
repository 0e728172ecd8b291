/*
 * Holds a report card's stock quote; rating and target-price details default to empty objects, not
 * null.
 */
package com.soltetec.meta.data

data class MetaReportCardBean constructor(
    val lastPx: Double? = 0.0,
    val market: String? = "",
    val ratingChangeInfo: RatingChangeInfo? = RatingChangeInfo(),
    val stockName: String? = "",
    val symbol: String? = "",
    val targetPriceInfo: TargetPriceInfo? = TargetPriceInfo()
)
