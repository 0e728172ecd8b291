/*
 * Wraps a list of finance messages; list defaults to null when not supplied.
 */
package com.soltetec.meta.data

data class FinanceMessageResult(
    val list: List<FinanceMessageBean>? = null
)
