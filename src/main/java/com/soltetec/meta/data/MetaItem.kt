/*
 * Holds a nullable price and volume, both defaulting to zero.
 */
package com.soltetec.meta.data

data class MetaItem(
    val price:Double? = 0.00,
    val volume:Long? = 0L//成交额
)
