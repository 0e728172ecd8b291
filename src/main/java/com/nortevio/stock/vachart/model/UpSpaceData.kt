/*
 * Holds one timestamped sample as an immutable record: Int fields that the comments describe as
 * MID-crossing and pressure or BAND breakout checks, plus vdiff, band and pressure values, each
 * nullable and null by default.
 */
package com.nortevio.stock.vachart.model

data class UpSpaceData(
    //时间戳
    val feedTimestamp: Double? = null,
    //是否突破BAND
    val buyConditions3: Int? = null,
    //是否突破压力位
    val buyConditions2: Int? = null,
    //是否上穿MID
    val buyConditions1: Int? = null,
    //是否上穿MID
    val lineCrossMid: Int? = null,
    //是否上穿MID
    val priceCrossMid: Int? = null,
    //黄线
    val vdiff: Double? = null,
    val band: Double? = null,
    //压力位
    val pressure: Double? = null
)
