/*
 * One fund-flow point: a feed timestamp and value, both nullable, neither defaulted.
 */
package com.soltetec.meta.data

data class FundsHistoryBean(
    val feedTimestamp: Long?,
    val fundFlow: Double?,
)
