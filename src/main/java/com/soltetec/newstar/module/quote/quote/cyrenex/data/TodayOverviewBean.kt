/*
 * Holds three text labels paired by position with three prices, defaulting to empty or zero.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.data

data class TodayOverviewBean(
    val tvOne: String? = "",
    val tvTwo: String? = "",
    val tvThree: String? = "",
    val priceOne: Float? = 0f,
    val priceTwo: Float? = 0f,
    val priceThree: Float? = 0f
)
