/*
 * Holds nullable up, down and flat counts, t- and y-prefixed limit figures and broken-board rates
 * as floats, plus a Long tradingDay, all defaulting to null.
 */
package com.soltetec.jupiter.module.peldatec.data

data class PeldaTecInfoBean (
    val upCount: Float? = null,
    val downCount: Float? = null,
    val flatCount: Float? = null,
    val tUpLimitCount: Float? = null,
    val yUpLimitCount: Float? = null,
    val tDownLimit:  Float? = null,
    val yDownLimit:  Float? = null,
    val tUpBrokenBoardRate:  Float? = null,
    val yUpBrokenBoardRate:  Float?=null,
    val tradingDay: Long? = null,
)
