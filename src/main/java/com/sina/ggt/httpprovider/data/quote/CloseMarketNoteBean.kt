/*
 * Holds a market-close note's text and an integer close flag, both null by default.
 */
package com.sina.ggt.httpprovider.data.quote

data class CloseMarketNoteBean(
        val content: String? = null,
        val isClose: Int? = null
)
