/*
 * Holds rise, fall and flat counts alongside a float percentage for each.
 */
package com.sina.ggt.httpprovider.data

data class OverviewCount(val RizeCount: Int,
                         val FallCount: Int,
                         val FlatCount: Int,
                         val RisePercent: Float,
                         val FallPercent: Float,
                         val FlatPercent: Float)
