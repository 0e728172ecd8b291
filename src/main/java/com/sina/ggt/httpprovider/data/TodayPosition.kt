package com.sina.ggt.httpprovider.data

/**
 * Home "hot stock" summary: the day's market character, the average move of the picked stocks
 * (a fraction) and the copy text under it.
 */
data class TodayPosition(
    val character: String? = null,
    val stockaverage: Double? = null,
    val copywriter: String? = null
)
