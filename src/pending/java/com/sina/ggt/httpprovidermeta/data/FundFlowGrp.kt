/*
 * Pairs a feed timestamp with a fund flow amount, both nullable.
 */
package com.sina.ggt.httpprovidermeta.data

data class FundFlowGrp(
    val feedTimestamp: Long? = 0,
    val fundFlow: Long? = 0
)
