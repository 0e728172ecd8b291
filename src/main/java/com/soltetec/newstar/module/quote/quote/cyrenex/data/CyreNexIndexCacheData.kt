/*
 * Mutable holder for one code's trading day, previous close and quotes; every field is nullable.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.data

import com.nortevio.stock.chartmeta.model.QuoteData

class CyreNexIndexCacheData(
    var tradingDay: Long? = null,
    var preClose: Float? = null,
    var quoteList: MutableList<QuoteData>? = null,
    var code: String? = null
)
