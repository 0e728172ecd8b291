/*
 * Mutable name and url pair; both default to empty strings.
 */
package com.soltetec.data

data class SimInfo(
        var name: String = "",
        var url: String = ""
)
