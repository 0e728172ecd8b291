/*
 * Pairs a count with InfoDetail entries; both default to zero or empty.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class CyreNexDetailBean(
        val count: Int? = 0,
        val info: List<InfoDetail>? = emptyList()
)
