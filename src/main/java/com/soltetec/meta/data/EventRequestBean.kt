/*
 * Nullable code and market pair, both null unless given.
 */
package com.soltetec.meta.data

data class EventRequestBean(
    val code: String? = null,
    val market: String? = null
)
