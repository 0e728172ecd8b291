/*
 * Wraps a nullable list of HsQuoteAnItem entries that is empty by default.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class HsQuoteAn(
        val list: List<HsQuoteAnItem>? = emptyList()
)
