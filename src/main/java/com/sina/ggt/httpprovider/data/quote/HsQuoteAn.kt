/*
 * Wraps HsQuoteAnItem entries in a list that defaults to empty rather than null.
 */
package com.sina.ggt.httpprovider.data.quote

data class HsQuoteAn(
    val list: List<HsQuoteAnItem>? = emptyList()
)
