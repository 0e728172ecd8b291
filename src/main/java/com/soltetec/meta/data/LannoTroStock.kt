/*
 * Mutable stock record whose strings default to empty and change rate to null.
 */
package com.soltetec.meta.data

data class LannoTroStock constructor(
    var market: String? = "",
    var name: String? = "",
    var symbol: String? = "",
    var pxChangeRate: Double? = null,
)
