/*
 * Immutable record of ddx, ma5Ddx and a feed timestamp, each optional.
 */
package com.sina.ggt.httpprovider.data.vachat

data class VirtualDDX(
        val ma5Ddx: Double? = null,
        val feedTimestamp: Long? = null,
        val ddx: Double? = null
)
