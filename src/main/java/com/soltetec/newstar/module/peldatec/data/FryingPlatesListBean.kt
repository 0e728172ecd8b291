package com.soltetec.newstar.module.peldatec.data

/**
 * 炒作连板
 */
data class FryingPlatesListBean(
    val data: List<FryingPlatesBean>?,
    val totalCount: Int?
)
