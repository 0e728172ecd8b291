/*
 * Holds a security's event rating, summary text, price figures and arbitrage items.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * Only eventRatingItems lacks a default, so callers must always supply it.
 */
data class EventRatingModel(
    val secuCode: String = "",
    val secuAbbr: String = "",
    val rating: Float = 0f,
    val updateTime: Long = 0L,
    val content: String = "",
    val averagePrice: Float? = null,
    val lastPx: Float? = null,
    val arbitrageSpace: Double? = null,
    val eventRatingItems: List<ArbitrageSpaceModel>
)
