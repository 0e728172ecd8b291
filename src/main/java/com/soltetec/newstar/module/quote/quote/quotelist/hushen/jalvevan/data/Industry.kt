/*
 * Industry data for an item; every field defaults to an empty string.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

data class Industry(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
    val typeCode: String? = ""
)
