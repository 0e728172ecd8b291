/*
 * Pairs a quote snapshot with its previous close price, both nullable.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data

import com.nortevio.stock.chartmeta.model.QuoteData

data class QuoteDataWithExtras(
    var quoteData: QuoteData?,
    var preClose: Float?
)
