/*
 * Pairs a trade day, stored as a Long, with one Double value.
 */
package com.sina.ggt.httpprovider.data.plate

data class HotPicture(
        var tradeDay: Long? = 0L,
        var value: Double? = 0.0
)
