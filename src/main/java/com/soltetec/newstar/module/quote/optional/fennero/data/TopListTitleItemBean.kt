package com.soltetec.newstar.module.quote.optional.fennero.data

/**
 *
 * @Description 标题对应的接口
 *
 */
data class TopListTitleItemBean(
    val title: String,
    val type: String,
    val isCurrent: Boolean = true,
    var isDesc: Boolean = true
)
