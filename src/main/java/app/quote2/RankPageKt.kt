@file:JvmName("RankPageKt")

package app.quote2

import android.content.Context
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage

/**
 * Opens a rank list page (or, for an AH sector, its detail page); see
 * [StockRankNavigator.openRankPage]. [stockFrom] and [canChangeCheckBox] describe where the
 * caller came from; the rank page does not read them.
 */
fun openRankPage(
    market: String?,
    context: Context?,
    title: String?,
    rankPage: QuoteRankPage?,
    extra: String?,
    source: String? = null,
    stockFrom: String? = null,
    canChangeCheckBox: Boolean = false
) {
    StockRankNavigator.openRankPage(market, context, title, rankPage, extra, source)
}
