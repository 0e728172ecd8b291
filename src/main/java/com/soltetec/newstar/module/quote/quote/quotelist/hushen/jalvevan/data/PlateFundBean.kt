package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

/**
 * 板块资金流情况bean
 */
data class PlateFundBean(
    val ConceptPlate: List<PlateFundItemBean>? = listOf(),
    val IndustryPlate: List<PlateFundItemBean>? = listOf(),
    val RegionPlate: List<PlateFundItemBean>? = listOf(),
    val clear: Boolean? = false
)
