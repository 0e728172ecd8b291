/*
 * Non-null rise, fall and flat counts with matching percents, no defaults.
 */
package com.sina.ggt.httpprovidermeta.data

data class OverviewCount(
        val RizeCount: Int,
        val FallCount: Int,
        val FlatCount: Int,
        val RisePercent: Float,
        val FallPercent: Float,
        val FlatPercent: Float
)
