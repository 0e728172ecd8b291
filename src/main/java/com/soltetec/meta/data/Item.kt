package com.soltetec.meta.data

/**
 * One point of a stock's popularity index: the trading time in milliseconds and the index value.
 */
data class Item(
    val time: Long? = 0,
    val value: Double? = 0.0
)
