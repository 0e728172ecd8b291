/*
 * Wraps a nullable list of OnceFallingLimitBean rows with a nullable total count.
 */
package com.soltetec.jupiter.module.peldatec.data

data class OnceFallingLimitListBean(
        val data: List<OnceFallingLimitBean>?,  //列表数据
        val totalCount: Int? //总数
)
