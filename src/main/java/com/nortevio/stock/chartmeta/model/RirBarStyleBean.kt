/*
 * Bar style value whose defaults give isStroke false and barColor null.
 */
package com.nortevio.stock.chartmeta.model

data class RirBarStyleBean(val isStroke: Boolean = false, val barColor: Int? = null)
