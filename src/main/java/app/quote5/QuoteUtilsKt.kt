/*
 * Converts MarketIndex, LimitUpBean, QuoteData and Stock values into Stock or MarketIndexBeanItem
 * objects, formats and colours a percent TextView, runs date checks on epoch milliseconds and
 * opens a plate rank page. The functions hold no state of their own. tradeDayMillis queries
 * MarketTradeStore each time it is read.
 */
@file:JvmName("QuoteUtilsKt")

package app.quote5

import android.content.Context
import android.text.format.DateUtils
import android.widget.TextView
import app.common.ToastUtil
import app.common2.MarketIndex
import app.quote2.openRankPage
import app.store.MarketTradeStore
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBeanItem
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import quote.plate.QuoteHelper
import stock.format.DateFormatUtils

/**
 * Copies only the name, code and market. Every other Stock field keeps whatever value Stock()
 * gives it.
 */
fun toStock(marketIndex: MarketIndex): Stock {
    val tempStock = Stock()
    tempStock.name = marketIndex.stockName
    tempStock.symbol = marketIndex.stockCode
    tempStock.market = marketIndex.stockMarket
    return tempStock
}

/**
 * 单个 stock 转化为 MarketIndexBeanItem
 * @param tempQuote 行情数据
 * @param preClose 昨收价
 */
fun toMarketIndexItem(tempQuote: QuoteData, preClose: Float): MarketIndexBeanItem {
    // Fills volume, amount and the high, close and low prices, with preClose taken from the
    // caller. Market and symbol are left unset.
    val itemBean = MarketIndexBeanItem()
    itemBean.businessAmount = tempQuote.volume
    itemBean.businessBalance = tempQuote.amount
    itemBean.highPx = tempQuote.high.toDouble()
    itemBean.closePx = tempQuote.close.toDouble()
    itemBean.lowPx = tempQuote.low.toDouble()
    itemBean.preClosePx = preClose.toDouble()

    return itemBean
}

/**
 * 涨停、跌停stock 转化为 stock
 */
fun toStock(bean: LimitUpBean): Stock {
    val stock = Stock()
    stock.market = bean.market
    stock.name = bean.name
    stock.symbol = bean.symbol
    return stock
}

/**
 * 单个 stock 转化为 MarketIndexBeanItem
 * @param tempStock stock
 */
fun toMarketIndexItem(tempStock: Stock): MarketIndexBeanItem {
    val itemBean = MarketIndexBeanItem()
    itemBean.market = tempStock.market
    itemBean.symbol = tempStock.symbol
    itemBean.highPx = tempStock.dynaQuotation?.highestPrice.toDoubleOrZero()
    itemBean.closePx = tempStock.dynaQuotation?.lastPrice.toDoubleOrZero()
    itemBean.lowPx = tempStock.dynaQuotation?.lowestPrice.toDoubleOrZero()
    itemBean.preClosePx = tempStock.statistics?.preClosePrice.toDoubleOrZero()

    return itemBean
}

fun bindPercentText(
    context: Context,
    textView: TextView,
    percent: Double?,
    needKeepLessThanTenSign: Boolean? = null
) {
    // A null percent shows "- -" in grey and returns before any rounding or colour lookup.
    if (percent == null) {
        textView.text = "- -"
        textView.setTextColor(context.getColorCompat(R.color.color_666666))
        return
    }

    // The absolute value is rounded half-up to two places, so -0.004 becomes 0.00 and takes the
    // grey zero branch with no sign. 0.005 rounds to 0.01 and is coloured.
    val decimal = BigDecimal(abs(percent)).setScale(2, BigDecimal.ROUND_HALF_UP)
    val changeColor = QuoteHelper.getNullableChangeColor(context, percent)

    when {
        decimal.toDouble() == 0.0 -> {
            textView.text = "0.00%"
            textView.setTextColor(context.getColorCompat(R.color.color_666666))
        }

        // Only an explicit true takes this branch. Null and false both fall through to
        // formatSignedPercent.
        needKeepLessThanTenSign == true -> {
            textView.text = QuoteHelper.formatPercentPlain(percent)
            textView.setTextColor(changeColor)
        }

        else -> {
            textView.text = QuoteHelper.formatSignedPercent(percent)
            textView.setTextColor(changeColor)
        }
    }
}

/**
 * Keeps the calendar date of this time in the default time zone and replaces only the hour and
 * minute. Seconds and milliseconds carry over, so 10:42:17.500 with (9, 30) gives 9:30:17.500 on
 * the same day.
 */
fun Long.toMillsAtTime(hour: Int, minute: Int): Long = Calendar.getInstance().also {
    it.time = Date(this)
    it.set(Calendar.HOUR_OF_DAY, hour)
    it.set(Calendar.MINUTE, minute)
}.timeInMillis

/**
 * Returns the first entry of the stored trade list. If that list is null or empty, it returns the
 * start of the current day.
 */
val tradeDayMillis: Long
    get() {
        val tradeList = MarketTradeStore.getTradeList()
        return if (tradeList.isNullOrEmpty()) {
            DateFormatUtils.getDayStartMillis(DateFormatUtils.truncateToDay(System.currentTimeMillis()))
        } else {
            tradeList[0]
        }
    }

/**
 * Zero counts as true here, in addition to any time that falls on today.
 */
val Long.isTodayOrZero: Boolean
    get() = DateUtils.isToday(this) || this == 0L

val String.isCodeAllOnes: Boolean
    get() = "111111" == this

val String.isCodeAllTwos: Boolean
    get() = "222222" == this

fun Long.isToday(): Boolean = DateUtils.isToday(this)

/**
 * 跳转到某个榜单页面
 *
 * @param origin 跳转来源
 * @param targetStockSymbol 详情页打开的股票
 * @param plateId 板块id
 * @param stockFrom 股票来源
 */
fun jumpToPlate(
    context: Context,
    origin: String?,
    modelType: String?,
    plateId: String?,
    checkOpenLogin: Boolean? = true,
    targetStockSymbol: String? = null,
    stockFrom: String? = null,
    canChangeCheckBox: Boolean = false
) {
    // A null or empty plateId returns silently, without opening a page or showing a toast.
    if (plateId.isNullOrEmpty()) return

    // Only an explicit true opens the rank page. False or null shows the failure toast instead.
    if (checkOpenLogin == true) {
        openRankPage(
            origin,
            context,
            modelType,
            QuoteRankPage.BK_PLATE_COMPONENT,
            plateId,
            targetStockSymbol,
            stockFrom = stockFrom,
            canChangeCheckBox = canChangeCheckBox
        )
    } else {
        ToastUtil.showToast(context.getString(R.string.text_goto_plate_fail))
    }
}
