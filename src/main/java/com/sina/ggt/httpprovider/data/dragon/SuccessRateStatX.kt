/*
 * Carries rate values as Doubles, some paired with rank numerator and denominator held as Strings,
 * plus an Int stat period.
 */
package com.sina.ggt.httpprovider.data.dragon

/**
 * Every field defaults to null, so an instance can be built with any subset of values set.
 */
data class SuccessRateStatX(
    val followRate2: Double? = null,
    val followRate3: Double? = null,
    val followRate2RankNumerator: String? = null,
    val followRate2RankDenominator: String? = null,
    val followRate5: Double? = null,
    val operateRate2: Double? = null,
    val operateRate2RankNumerator: String? = null,
    val operateRate2RankDenominator: String? = null,
    val operateRate3: Double? = null,
    val followRate3RankNumerator: String? = null,
    val followRate3RankDenominator: String? = null,
    val operateRate5: Double? = null,
    val statPeriod: Int? = null
)
