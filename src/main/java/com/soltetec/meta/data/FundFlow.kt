/*
 * Pairs a feed timestamp with a fund flow value, both defaulting to zero.
 */
package com.soltetec.meta.data

data class FundFlow(
    var feedTimestamp: Long? = 0L,
    var fundFlow: Int? = 0,
)
