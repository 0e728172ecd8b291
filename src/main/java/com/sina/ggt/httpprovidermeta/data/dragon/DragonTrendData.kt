/*
 * Keeps three separate ItemDragonTrend lists named twenty, thirty and sixty; each may be null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonTrendData(
        val twenty: MutableList<ItemDragonTrend>? = null,
        val thirty: MutableList<ItemDragonTrend>? = null,
        val sixty: MutableList<ItemDragonTrend>? = null
)
