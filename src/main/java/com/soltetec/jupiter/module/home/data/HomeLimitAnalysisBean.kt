/*
 * Read-only holder for one stock's quote, reason and sectors.
 */
package com.soltetec.jupiter.module.home.data

/**
 * sectorList, updateTime and countContLimit default to null, the rest to zero, false or empty.
 */
data class HomeLimitAnalysisBean(
    val market: String? = "",
    val symbol: String? = "",
    val name: String? = "",
    val lastPrice: Double? = 0.0,
    val pxChangeRate: Double? = 0.0,
    val isSticky: Boolean? = false,
    val limitShare: Long? = 0,
    val reason: String? = "",
    val sectorList: List<PlateItem>? = null,
    val updateTime: Long? = null,
    val countContLimit: Int? = null
)
