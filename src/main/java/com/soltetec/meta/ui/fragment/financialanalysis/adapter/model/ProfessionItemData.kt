/*
 * Immutable row data for one stock: its name and symbol, growth rate, revenue, and a flag for
 * showing growth.
 */
package com.soltetec.meta.ui.fragment.financialanalysis.adapter.model

data class ProfessionItemData(
    val typeName: String? = "",
    val stockName: String? = "",
    val stockSymbol: String? = "",
    val growthRate: Double? = 0.0,
    val revenueValue: Double? = 0.0,
    val showGrowthRate: Boolean? = false
)
