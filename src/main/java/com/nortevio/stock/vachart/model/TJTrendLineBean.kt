/*
 * Holds one bar's nullable, mutable start and end values.
 */
package com.nortevio.stock.vachart.model

/**
 * This is not a data class, so equals compares references, even inside TJTrendBean's equals.
 */
class TJTrendLineBean(
    var start: Double? = null,
    var end: Double? = null
)
