/*
 * Describes a bar's style: a solid or dashed stroke and an optional colour.
 */
package com.nortevio.stock.chartmeta.model

data class TrendHongtuBarStyleBean(
    /** true为实线, false为虚线 */
    val isStroke: Boolean = false,
    val barColor: Int? = null
)
