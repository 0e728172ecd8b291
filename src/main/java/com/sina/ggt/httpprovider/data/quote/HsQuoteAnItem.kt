/*
 * Holds one event record: its text, date, identifiers, sentiment label, PDF link, URL and related
 * Stock.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Omitted arguments fall back to empty strings, an empty list, a new Stock() or zero, so a
 * property is null only when null is passed explicitly.
 */
data class HsQuoteAnItem(
    val content: String? = "",
    val eventDate: String? = "",
    val eventId: String? = "",
    val eventName: String? = "",
    val eventType: String? = "",
    val events: List<String>? = emptyList(),
    val pdf_link: String? = "",
    val sentimentLabel: String? = "",
    val stock: Stock? = Stock(),
    val total: Int? = 0,
    val type: Int? = 0,
    val url: String? = ""
)
