/*
 * Cell value plus the sort flag that selects typeface 2.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.model

data class ColumnData(
    val value: Double? = 0.0,
    val isSortFlag: Boolean? = false
)
