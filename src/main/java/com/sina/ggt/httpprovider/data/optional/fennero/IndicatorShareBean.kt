/*
 * Holds a security's symbol, name, change rate and time; nullable fields default to empty or zero.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class IndicatorShareBean(
    val market: String? ="",
    val name: String? = "",
    val pxChangeRate: Double? = 0.0,
    val symbol: String? = "",
    val time: Long? = 0

)
