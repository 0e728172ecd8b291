/*
 * Holds one event record with content, date, ids, name, type, sentiment label, PDF link, URL and
 * related stock.
 */
package com.belromex.list.data.kd

import com.lorneza.data.Stock

/**
 * Every field is nullable, defaulting to an empty string, empty list, zero or a new Stock.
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
