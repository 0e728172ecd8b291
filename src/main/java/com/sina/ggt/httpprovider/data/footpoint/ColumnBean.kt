package com.sina.ggt.httpprovider.data.footpoint

/**
 * 栏目所属
 */
data class ColumnBean(
    val code: String? = null,
    val name: String? = null
)
