/*
 * Holds two nullable rates, each defaulting to 0.0 rather than null.
 */
package com.soltetec.meta.data

data class MetaPkSySj (
    var dynPbRate: Double? = 0.0,
    var ttmPeRate: Double? = 0.0
)
