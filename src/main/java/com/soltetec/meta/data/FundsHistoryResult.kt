/*
 * Wraps a mutable, nullable list of fund-flow history points, defaulting to null.
 */
package com.soltetec.meta.data

data class FundsHistoryResult(
        val fundFlowGrp: MutableList<FundsHistoryBean>? = null
)
