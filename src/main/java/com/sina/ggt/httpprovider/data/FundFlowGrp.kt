/*
 * Pairs a feed timestamp with a fund-flow amount, both nullable Longs defaulting to 0.
 */
package com.sina.ggt.httpprovider.data

data class FundFlowGrp(
        val feedTimestamp:Long? = 0,
        val fundFlow:Long? = 0
)
