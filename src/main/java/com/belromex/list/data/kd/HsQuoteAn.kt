/*
 * Wraps a nullable list of HsQuoteAnItem entries, empty by default.
 */
package com.belromex.list.data.kd

data class HsQuoteAn(
    val list: List<HsQuoteAnItem>? = emptyList()
)
