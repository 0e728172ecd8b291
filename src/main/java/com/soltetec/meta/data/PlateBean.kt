/*
 * Mutable plate quote with change and five-day rates; numbers default to zero.
 */
package com.soltetec.meta.data

data class PlateBean constructor(
    var market: String? = "",
    var prodCode: String? = "",
    var prodName: String? = "",
    var pxChangeRate: Double? = 0.00,
    var plateDay5Rate: Double? = 0.00,
    var tradingDay: Long? = 0,
)
