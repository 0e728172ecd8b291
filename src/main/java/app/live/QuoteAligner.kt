/*
 * Fills newQuoteList with one quote or null per trading day, clearing it first.
 */
package app.live

import com.nortevio.stock.chartmeta.model.QuoteData

object QuoteAligner {

    fun alignQuotes(
        srcQuotes:  List<QuoteData>?,
        newQuoteList:  ArrayList<QuoteData?>,
        tradDayList:List<Long>
    ) {
        newQuoteList.clear()
        if (srcQuotes.isNullOrEmpty()) {
            tradDayList.forEach { newQuoteList.add(null) }
        } else {
            val lastIdx = srcQuotes.size - 1
            tradDayList.forEachIndexed { i, day ->
                for (k in lastIdx downTo 0) {
                    if (day == srcQuotes[k].tradeDate.millis) {
                        newQuoteList.add(0, srcQuotes[k])
                        break
                    }
                }

                // Matches and nulls are both inserted at index 0, which reverses the day order:
                // days [d1, d2] with only d2 quoted give [q2, null].
                if (i >= newQuoteList.size) newQuoteList.add(0, null)
            }
        }
    }

}
