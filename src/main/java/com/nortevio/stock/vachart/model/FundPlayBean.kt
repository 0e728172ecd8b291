/*
 * Holds a timestamped record of four trend values, all nullable and defaulting to null.
 */
package com.nortevio.stock.vachart.model

data class FundPlayBean(
    val feedTimestamp: Double? = null, //	时间戳
    val fundTrend1: Double? = null,
    val fundTrend2: Double? = null,
    val fundTrend3: Double? = null,
    val fundTrend4: Double? = null
) {

}
