/*
 * Holds one event record for a quote, with text, dates, links, a related Stock and counts, as a
 * plain immutable data holder.
 */
package com.sina.ggt.httpprovidermeta.data.quote

/**
 * Every field is nullable but defaults to an empty value, so fields left out of the constructor
 * start empty, not null.
 */
data class HsQuoteAnItem(
        val content: String? = "",
        val eventDate: String? = "",
        val eventId: String? = "",
        val eventName: String? = "",
        val eventType: String? = "",
        val events: List<String>? = listOf(),
        val pdf_link: String? = "",
        val sentimentLabel: String? = "",
        val stock: Stock? = Stock(),
        val total: Int? = 0,
        val type: Int? = 0,
        val url: String? = ""
)
