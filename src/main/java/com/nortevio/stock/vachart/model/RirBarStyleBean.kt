package com.nortevio.stock.vachart.model

/**
 * Desc: 柱状条样式bean
 */
data class RirBarStyleBean(
        val isStroke: Boolean = false,
        val barColor: Int? = null
)
