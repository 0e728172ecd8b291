package app.quote.util

import quote.text.StockFormats

/** A like/read count, abbreviated for large values (see [StockFormats.formatCount]). */
fun Long.formatCount(): String = StockFormats.formatCount(this)
