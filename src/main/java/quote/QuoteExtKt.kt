package quote

import android.content.Context
import android.text.format.DateUtils
import android.widget.TextView
import app.common.ToastUtil
import app.common2.MarketIndex
import app.quote2.StockRankNavigator
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.quote5.bindPercentText as bindPercentTextTo
import app.quote5.toMarketIndexItem as marketIndexItemOf
import app.quote5.toStock as stockOf
import app.quote5.tradeDayMillis
import app.stock.display.isSuspended as isSuspendedStock
import app.util.formatSignedPercent as signedPercentText
import app.util.getChangeColor as changeColorOf
import com.lorneza.data.Stock
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.QuoteData
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBeanItem
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage

/**
 * Receiver forms of the quote helpers in app.quote5, app.util and app.stock.display, and the
 * plate detail navigation used by the limit-up, emotion and research pages.
 */

/** Percent text and its rise/fall colour on [textView]; "- -" in grey for null. */
fun Context.bindPercentText(textView: TextView, percent: Double?) {
    bindPercentTextTo(this, textView, percent)
}

/** Signed percent text such as "+1.23%" with [decimalPlaces] decimals. */
fun Double?.formatSignedPercent(decimalPlaces: Int): String = signedPercentText(this, decimalPlaces)

/** Rise/fall colour of [value] compared with [compareValue]. */
fun Context.getChangeColor(value: Double?, compareValue: Double): Int = changeColorOf(this, value, compareValue)

/** Subscribes full quotes of these stocks; finish the returned registry to stop them. */
fun List<Stock>.requestFullQuotes(): SubscriptionRegistry? = QuoteRequests.requestFullQuotes(this)

/** Chart settings for a historical pattern hit. */
fun HistoryStockItem.toStockBaseInfo(): CategoryInfo = fromHistoryStockItem(this)

fun MarketIndex.toStock(): Stock = stockOf(this)

fun LimitUpBean.toStockFromLimitUp(): Stock = stockOf(this)

fun QuoteData.toMarketIndexItem(preClose: Float): MarketIndexBeanItem = marketIndexItemOf(this, preClose)

fun Stock.toMarketIndexItemFromStock(): MarketIndexBeanItem = marketIndexItemOf(this)

fun Stock.isSuspended(): Boolean = isSuspendedStock(this)

/** Zero (unset) counts as today. */
fun Long.isTodayOrZero(): Boolean = this == 0L || DateUtils.isToday(this)

/** Start of the latest trade day, or of today when the trade calendar is not loaded yet. */
fun getTradeDayMillis(): Long = tradeDayMillis

/**
 * Opens the component list of a plate (industry or concept). An invalid plate only shows the
 * "cannot open" toast; a plate without code is ignored.
 *
 * @param source page the user comes from, for the rank page's tracking
 * @param sourceDetail the block on that page
 */
fun openPlateDetail(
    context: Context?,
    market: String?,
    name: String?,
    code: String?,
    valid: Boolean = true,
    source: String? = null,
    sourceDetail: String? = null
) {
    if (context == null) return
    if (!valid) {
        ToastUtil.showToast(context.getString(R.string.text_goto_plate_fail))
        return
    }
    if (code.isNullOrEmpty()) return
    StockRankNavigator.openRankPage(
        market,
        context,
        name,
        QuoteRankPage.BK_PLATE_COMPONENT,
        code,
        source,
        sourceDetail
    )
}

fun jumpToPlate(
    context: Context?,
    market: String?,
    name: String?,
    code: String?,
    valid: Boolean = true,
    source: String? = null
) = openPlateDetail(context, market, name, code, valid, source)

/**
 * @param origin the block the plate was tapped in
 * @param unreliable the plate data may be incomplete: a plate without code shows the
 *   "cannot open" toast instead of being ignored
 */
fun Context.jumpToPlate(
    market: String?,
    name: String?,
    code: String?,
    valid: Boolean = true,
    source: String? = null,
    origin: String? = null,
    unreliable: Boolean = false
) {
    if (unreliable && code.isNullOrEmpty()) {
        ToastUtil.showToast(getString(R.string.text_goto_plate_fail))
        return
    }
    openPlateDetail(this, market, name, code, valid, source, origin)
}
