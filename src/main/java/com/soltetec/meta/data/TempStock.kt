package com.soltetec.meta.data

/**
 * Holds one stock quote row; pxChangeRate and upCount default to null, not zero.
 */
data class TempStock(
    val lastPrice: Double? = 0.0,
    val market: String? = "",
    val prodName: String? = "",
    val pxChangeRate: Double? = null,
    val symbol: String? = "",
    val upCount: Int? = null,
    val upTime: Long? = 0,
)
