/*
 * Holds a title with two Long counts that default to empty and zero when omitted, though explicit
 * nulls still pass.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class UpShareBean(
    val title: String? = "",
    val totalCount: Long? = 0,
    val upCount: Long? = 0
)
