/*
 * Holds ddx and ma5Ddx readings with a feed timestamp, each defaulting to zero rather than null.
 */
package com.soltetec.meta.data

data class Ddx(
    var ddx: Double? = 0.0,
    var feedTimestamp: Long? = 0L,
    var ma5Ddx: Double? = 0.0
)
