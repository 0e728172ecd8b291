/*
 * Holds one read-only record of Int conditions, Double readings and a timestamp, each nullable and
 * null unless passed in.
 */
package com.nortevio.stock.chartmeta.model

/**
 * Fields are val, so changing a value means using copy().
 */
data class UpSpaceData(
    val feedTimestamp: Double? = null,
    val buyConditions3: Int? = null,
    val buyConditions2: Int? = null,
    val buyConditions1: Int? = null,
    val lineCrossMid: Int? = null,
    val priceCrossMid: Int? = null,
    val vdiff: Double? = null,
    val band: Double? = null,
    val pressure: Double? = null
)
