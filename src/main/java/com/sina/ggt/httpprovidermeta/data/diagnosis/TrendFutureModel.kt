/*
 * Carries integer totals and counts for a trade day alongside two optional TrendFutureTypeModel
 * entries.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

/**
 * Property names stay capitalized as written, including Wost; counts default to zero and both
 * nested models to null.
 */
data class TrendFutureModel(val Total: Int = 0,
                            val TradeDay: Long = 0,
                            val ToBetterCount: Int = 0,
                            val ToBadCount: Int = 0,
                            val Best: TrendFutureTypeModel? = null,
                            val Wost: TrendFutureTypeModel? = null)
