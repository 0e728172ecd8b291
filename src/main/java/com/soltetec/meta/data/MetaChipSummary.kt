/*
 * Holds summary figures for one symbol, every field nullable.
 */
package com.soltetec.meta.data

/**
 * Defaults are 0.0, 0L or an empty string, so a field is null only when null is passed explicitly;
 * data class equality compares all nineteen fields.
 */
data class MetaChipSummary(
    val costH70: Double? = .0,
    val costH90: Double? = .0,
    val costL70: Double? = .0,
    val costL90: Double? = .0,
    val jzd70: Double? = .0,
    val jzd90: Double? = .0,
    val lastPrice: Double? = .0,
    val market: String? = "",
    val meanPrice: Double? = .0,
    val sName: String? = "",
    val shapes: String? = "",
    val shapesDetail: String? = "",
    val shapesQuShi: String? = "",
    val symbol: String? = "",
    val tradeDate: Long? = 0L,
    val winRatio: Double? = .0,
    val shapeSummary: String? = "",
    val zc: Double? = .0,
    val zl: Double? = .0,
)
