/*
 * Holds three nullable string fields, each defaulting to an empty string.
 */
package com.soltetec.meta.data

data class NewStockFortuneData(
        var recommendedByJishi: String? = "",
        var recommendedByJishiHtml: String? = "",
        var subscriptionAndShipping: String? = ""
)
