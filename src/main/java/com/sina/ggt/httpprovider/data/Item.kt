/*
 * Pairs a nullable price and volume, both defaulting to zero rather than null.
 */
package com.sina.ggt.httpprovider.data

data class Item(
    val price: Double? = 0.0,
    val volume: Long? = 0
)
