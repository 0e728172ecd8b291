/*
 * Holds one plate's quote: identity, market, change rate and a top name.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

data class PlateQuote(
    val name: String,
    val code: String,
    val market: String,
    val exchange: String,
    val rate: Double? = 0.0,
    val topName: String,
)
