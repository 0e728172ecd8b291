/*
 * Holds one holding record as an immutable value, with generated equality, hashing and copy.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

/**
 * Each field is nullable but defaults to zero or an empty string, so it is null only when null is
 * passed.
 */
data class InfoDetail(
        val adjustedHoldRatio: Double? = 0.0,
        val endDate: Long? = 0,
        val market: String? = "",
        val name: String? = "",
        val netFlow: Double? = 0.0,
        val sharesHolding: Long? = 0,
        val holdMarketValue: Double? = 0.0,
        val sharesHoldingChange: Long? = 0,
        val symbol: String? = ""
)
