/*
 * Flow figure for one stock; only barLength is mutable and defaults to zero.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class FlowData(
        val flow: Double? = 0.00,
        val market: String? = "",
        val name: String? = "",
        val symbol: String? = "",
        var barLength: Double = 0.0
)
