/*
 * Pairs a nullable list of entries with a nullable total count.
 */
package com.soltetec.jupiter.module.peldatec.data

data class FryingPlatesListBean(
    val list: List<FryingPlatesBean>?,
    val total: Int?
)
