/*
 * Helpers for stock quote screens. They build Stock values from a MarketIndex or from fixed
 * Shanghai index data, and map a Stock to Chinese labels for market, type and trading status. They
 * also pick red, green or gray quote colours from the sign of a change. getChangeColor and
 * getChangePercent both read lastPrice and preClosePrice, and treat a missing or non-positive last
 * price as having no quote. The file also has TextView and ImageView helpers for coloured count
 * text and a rotate animation.
 */
@file:JvmName("StockUtilsKt")

package app.live

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.stock.display.MarketIndex
import app.stock.display.isSsgeGold
import app.support.numbers.getColorCompat
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import common.StockUtils
import quotation.util.QuotationUtils
import quote.text.StockFormats

var cachedText: String = ""

/**
 * Copies only name, symbol, market and exchange; every other Stock field keeps its default from
 * Stock().
 */
fun toStock(marketIndex: MarketIndex): Stock {
    val stock = Stock()
    stock.name = marketIndex.stockName
    stock.symbol = marketIndex.stockCode
    stock.market = marketIndex.stockMarket
    stock.exchange = marketIndex.stockExchange
    return stock
}

@SuppressLint("SetTextI18n")
fun TextView.setChangeText(context: Context, value: Double, isUp: Boolean) {
    // For example, value 37.6 with isUp true gives "38%的股票在涨", because %.0f rounds to whole
    // numbers and %% prints a literal percent sign.
    this.text = "%.0f%%".format(value) + "的股票在${if (isUp) "涨" else "跌"}"
    setTextColor(context.getColorCompat(if (isUp) R.color.common_quote_red else R.color.common_quote_green))
}

/**
 * An empty status becomes "未开盘", "盘中" becomes "交易中" and "午间休市" becomes "休市中"; any other status is
 * returned unchanged.
 */
fun getTradingStatus(stock: Stock): String {
    var status = StockFormats.formatTradingStatus(stock)
    if (status.isEmpty()) status = "未开盘"
    if (status == "盘中") status = "交易中" else if (status == "午间休市") status = "休市中"
    return status
}

/**
 * Each call returns a new mutable list of eight default-constructed items.
 */
fun createRecommendList(): List<MetaRecommendStockBeanItem> {
    val recommendList = mutableListOf<MetaRecommendStockBeanItem>()
    repeat(8) {
        recommendList.add(MetaRecommendStockBeanItem())
    }
    return recommendList
}

/**
 * Positive values map to red and negative values to green; zero, and also NaN because both
 * comparisons are false, map to gray.
 */
fun getHomeQuoteColor(context: Context, value: Float): Int {
    val colorRes = when {
        value > 0f -> R.color.meta_home_quote_red
        value < 0f -> R.color.meta_home_quote_green
        else -> R.color.meta_home_quote_gray
    }
    return context.getColorCompat(colorRes)
}

/**
 * Returns 0.0f if the service lookup or the cast throws, so a caller that divides by the result
 * must handle zero.
 */
fun getScreenDensity(ctx: Context): Float {
    return try {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        dm.density
    } catch (e: Exception) {
        0.0f
    }
}

/**
 * 获取市场简称
 */
fun getMarketName(stock: Stock): String {
    // The checks run in order, so a stock that matches several checks gets the first matching
    // label; a stock that matches none gets "other".
    return when {
        StockUtils.isAStock(stock) -> "沪深"
        StockUtils.isUsIndex(stock.marketCode) || StockUtils.isUsExchange(stock.exchange) -> "美股"
        StockUtils.isBjMarket(stock.market) -> "北京"
        isSsgeGold(stock.market.orEmpty()) -> "黄金"
        StockUtils.isHkIndex(stock.marketCode) || StockUtils.isHkExchange(stock.exchange) -> "港股"
        else -> "other"
    }
}

fun getStockType(stock: Stock): String {
    // The plate checks are tested before the individual-stock check, and anything matching neither
    // is labelled "指数".
    if (StockUtils.isPlateStock(stock) || stock.isHsPlateMarket()) {
        return "板块"
    } else if (StockUtils.isIndividualStock(stock)) {
        return "个股"
    }
    return "指数"
}

/**
 * 获取涨跌幅颜色
 */
fun getChangeColor(context: Context, stock: Stock): Int {
    val lastPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
    // Without a positive last price the colour is gray, and formatChangePercent is never called.
    if (lastPrice <= 0) {
        return context.getColorCompat(R.color.common_quote_gray)
    }
    // A missing previous close defaults to 0f and is passed to formatChangePercent as it is.
    val preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f
    val value = QuotationUtils.formatChangePercent(lastPrice, preClosePrice, 2)
    // Only the sign of the formatted string is used. The "--" case must be tested before the "-"
    // case, because "--" also starts with "-" and would otherwise be coloured green.
    val num = when {
        value.startsWith("+") -> 1.0f
        value == "--" -> 0.0f
        value.startsWith("-") -> -1.0f
        else -> 0.0f
    }
    return getChangeColorByValue(context, num)
}

/**
 * 获取涨跌幅
 */
fun getChangePercent(stock: Stock): String {
    val lastPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
    val preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f
    // Uses the same lastPrice guard as getChangeColor, so an absent or non-positive last price
    // shows "--".
    return if (lastPrice <= 0) {
        "--"
    } else {
        QuotationUtils.formatChangePercent(lastPrice, preClosePrice, 2)
    }
}

/**
 * 根据涨跌幅数值获取颜色
 */
fun getChangeColorByValue(context: Context, value: Float): Int {
    // Works like getHomeQuoteColor but uses the common_quote colour resources.
    val colorRes = when {
        value > 0f -> R.color.common_quote_red
        value < 0f -> R.color.common_quote_green
        else -> R.color.common_quote_gray
    }
    return context.getColorCompat(colorRes)
}

/** 判断是交易中 */
fun isTrading(stock: Stock): Boolean {
    val tradingStatus = StockFormats.formatTradingStatus(stock)
    // An empty status compares "--" with "盘中", which is false; only the status "盘中" gives true.
    return if (tradingStatus.isEmpty()) "--" == "盘中" else tradingStatus == "盘中"
}

fun getShanghaiIndex(): Stock {
    val stock = Stock()
    stock.symbol = "000001"
    stock.market = "SH"
    stock.exchange = "SHA"
    stock.name = "上证指数"
    return stock
}

fun ImageView.rotateView(fromDegrees: Float, toDegrees: Float) {
    // The pivot is the view's centre (0.5 of its own width and height).
    val rotateAnimation = RotateAnimation(
        fromDegrees,
        toDegrees,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    //动画时间
    rotateAnimation.duration = 300
    // fillAfter keeps the view at toDegrees after the 300 ms animation instead of snapping back to
    // its start angle.
    rotateAnimation.fillAfter = true
    this.startAnimation(rotateAnimation)
}

fun setCountText(context: Context, prefix: String, count: Int, isUp: Boolean, textView: TextView) {
    val sb = SpannableString("${prefix}${count}家")
    val colorSpan = ForegroundColorSpan(
        context.getColorCompat(if (isUp) R.color.common_quote_red else R.color.common_quote_green)
    )
    // Only the digits of count are coloured. For example, prefix "上涨" (length 2) and count 15 give
    // a span over 2..4, which colours "15" and leaves the prefix and "家" in the default colour.
    sb.setSpan(colorSpan, prefix.length, prefix.length + count.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = sb
}
