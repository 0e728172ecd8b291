@file:JvmName("ResearchAnalysisKt")

package app.stockui

import android.content.Context
import com.soltetec.jupiter.module.researchgold.follwChance.wind.ResearchAnalysisActivity

/**
 * Opens the research analysis page of one stock.
 *
 * @param fromSource tracking source of the caller
 * @param secondType the tab/category the page opens on
 */
fun Context.openResearchAnalysis(
    fromSource: String?,
    stockName: String?,
    symbol: String?,
    market: String?,
    secondType: String?,
    sortField: String? = null,
    scrollPosition: Int? = null
) {
    ResearchAnalysisActivity.start(this, fromSource, stockName, symbol, market, secondType, sortField, scrollPosition)
}
