/*
 * Holds a count and Info list, defaulting to zero and empty.
 */
package com.soltetec.meta.data

data class MetaEventBean(
    val count: Int? = 0,
    val info: List<Info>? = emptyList()
)
