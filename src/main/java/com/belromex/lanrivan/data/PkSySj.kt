/*
 * Mutable holder of dynamic PB and TTM PE rates, both defaulting to 0.0.
 */
package com.belromex.lanrivan.data

data class PkSySj(
    var dynPbRate: Double? = 0.0,
    var ttmPeRate: Double? = 0.0
)
