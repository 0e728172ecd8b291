/*
 * Carries one plate's capital flow figures: in and out amounts per size tier, main-force totals,
 * and the plate's code, name and trade time.
 */
package com.belromex.stock.fund.data

/**
 * Every property is a mutable var; clean values and codes are nullable, while in/out amounts are
 * never null.
 */
data class IndustryCapitalInfo(
    var cleanExLargeValue: Double? = 0.0,

    var cleanLargeValue: Double? = 0.0,

    var cleanMiddleValue: Double? = 0.0,

    var cleanSmallValue: Double? = 0.0,

    var exLargeValueIn: Double = 0.0,

    var exLargeValueOut: Double = 0.0,

    var largeValueIn: Double = 0.0,

    var largeValueOut: Double = 0.0,

    var mainCleanForceIn: Double = 0.0,

    var mainForceIn: Double = 0.0,

    var mainForceOut: Double = 0.0,

    var middleValueIn: Double = 0.0,

    var middleValueOut: Double = 0.0,

    var plTypeCode: String? = "",

    var plateCode: String? = "",

    var plateName: String? = "",

    var smallValueIn: Double = 0.0,

    var smallValueOut: Double = 0.0,

    var tradeTime: Long = 0L,
)
