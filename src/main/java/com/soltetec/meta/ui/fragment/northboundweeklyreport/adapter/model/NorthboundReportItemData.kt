/*
 * One report row: a name and three optional cells, each shown as "- -" when missing.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.model

data class NorthboundReportItemData(
    val name: String? = "",
    val latestQuantity: ColumnData? = null,
    val increaseQuantity: ColumnData? = null,
    val wowRatio: ColumnData? = null
)
