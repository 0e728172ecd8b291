/*
 * Pairs a total count with a nullable list of ColumnData entries.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

data class ColumnDataList(
        val total: Int? = 0,
        val data: List<ColumnData>? = null
)
