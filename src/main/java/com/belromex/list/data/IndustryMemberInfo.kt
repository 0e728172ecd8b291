/*
 * Carries industry member items and a total count, which default to an empty list and zero.
 */
package com.belromex.list.data

data class IndustryMemberInfo(
    val stocks: List<IndustryMemberInfoItem>? = emptyList(),
    val total:Int? = 0
)
