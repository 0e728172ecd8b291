/*
 * Holds a count and a HistoryNicePloyItem list, plus a nullable have9Permission defaulting to 0.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class HistoryNicePloy(
        val count: Int = 0,
        val list: List<HistoryNicePloyItem> = emptyList(),
        var have9Permission: Int? = 0
)
