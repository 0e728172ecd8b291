package com.nortevio.stock.vachart.model

/**
 * 量柱样式
 */
data class TrendHongtuBarStyleBean(
        val isStroke: Boolean = false,
        val barColor: Int? = null
)
