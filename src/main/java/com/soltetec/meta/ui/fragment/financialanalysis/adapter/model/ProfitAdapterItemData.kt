/*
 * Pairs a type label with optional growth data, which defaults to null.
 */
package com.soltetec.meta.ui.fragment.financialanalysis.adapter.model

import com.soltetec.meta.data.GrowthData

data class ProfitAdapterItemData(
    val typeName: String? = "",
    val growthData: GrowthData? = null
)
