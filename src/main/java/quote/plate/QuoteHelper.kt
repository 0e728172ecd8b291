/*
 * Turns quote data into display values: market-code checks, text for prices, rates and volumes,
 * colours and icons for rises and falls, and builders for Shanghai index objects. Most market
 * predicates are case-insensitive membership tests against fixed code lists, and they feed the
 * resolvers, the icon choice, the decimal count of the market-aware formatters and the tradable
 * filter. Most text formatting ends in formatNumber, and the value-based colour methods mostly
 * route through getChangeColor. The object keeps no state; the builders read pre-close data
 * through the application's fillStockExchange call.
 */
package quote.plate

import android.content.Context
import app.quote2.AlarmStockHelper
import app.support.numbers.getColorCompat
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.JupiterApplication
import quote.text.StockFormats
import app.common2.MarketIndex
import app.util3.StockUtils
import java.util.Locale
import extensions.getColorCompat

/**
 * 行情相关数据格式转换
 */
object QuoteHelper {

    /**
     * Prefers exchange over marketCode, then tests futures, US, HK, Shanghai and Shenzhen in that
     * order; futures codes come back as given, and unknown or null input gives an empty string.
     * Example: exchange null, marketCode "SZA" gives "SZ".
     */
    fun resolveExchangeCode(exchange: String?, marketCode: String?): String {
        val code = exchange ?: marketCode ?: ""
        return when {
            isFutures(code) -> code
            isUs(code) -> getUsExchange(exchange, marketCode)
            isHk(code) -> "HK"
            isShanghai(code) -> "SH"
            isShenzhen(code) -> "SZ"
            else -> ""
        }
    }

    /**
     * 获取美股的交易所代码和美股综指的交易所代码
     */
    fun getUsExchange(exchange: String?, marketCode: String?): String {
        // Only an exact NASDAQ, NYSE or AMEX is kept; anything else, USINDEX included, becomes
        // "US".
        val resolved = if (exchange == null) marketCode else exchange
        return when(resolved){
            "NASDAQ" -> "NASDAQ"
            "NYSE" -> "NYSE"
            "AMEX" -> "AMEX"
            else -> "US"
        }
    }

    /**
     * 是否包含在期货的列表
     */
    fun isFutures(marketCode: String?): Boolean {
        val excludeMarkets = arrayOf("COMEX", "FU", "FHSI")
        // Upper-casing makes the test case-insensitive; a null code upper-cases to null, which no
        // entry equals, so the result is false.
        return excludeMarkets.contains(marketCode?.uppercase(Locale.ENGLISH))
    }

    /**
     * 是否包含在国内黄金延期列表里面
     */
    fun isSsge(marketCode: String?): Boolean {
        val excludeMarkets = arrayOf("SSGE")
        // Unlike the other predicates, this compares the code as given, with no upper-casing.
        return excludeMarkets.contains(marketCode)
    }

    /**
     * 是否包在美股行情列表中
     */
    fun isUs(marketCode: String?): Boolean {
        val usMarkets = arrayOf("US", "NASDAQ",
                "NYSE", "AMEX", "USINDEX", "USIDX")
        return usMarkets.contains(marketCode?.uppercase(Locale.ENGLISH))
    }

    /**
     * 是否包在港股行情列表中
     */
    fun isHk(marketCode: String?): Boolean {
        val hkMarkets = arrayOf("HK", "HKEX", "HKSE",
                "HKINDEX", "HKIDX")
        return hkMarkets.contains(marketCode?.uppercase(Locale.ENGLISH))
    }

    /**
     * 是否既不是美股也不是港股
     */
    fun isOtherMarket(marketCode: String?): Boolean {
        // A null or unknown code counts as another market, since both tests are false for it.
        return !isUs(marketCode) && !isHk(marketCode)
    }

    /**
     * 是否是上海
     */
    fun isShanghai(marketCode: String?): Boolean {
        val markets = arrayOf("SH", "SHA")
        return markets.contains(marketCode?.uppercase(Locale.ENGLISH))
    }

    /**
     * 是否是深圳
     */
    fun isShenzhen(marketCode: String?): Boolean {
        val markets = arrayOf("SZ", "SZA")
        return markets.contains(marketCode?.uppercase(Locale.ENGLISH))
    }

    /**
     * 判断合约是否属于支持的市场
     */
    fun isSupportedStock(market: String?, it: Stock?): Boolean {
        // A null market is tested as an empty string, which no list holds. SSGE stocks pass only
        // when their name is in GoldContractNames.NAMES; the sector test comes from
        // AlarmStockHelper.
        return QuoteHelper.isFutures(market ?: "") ||
                QuoteHelper.isUs(market ?: "") ||
                QuoteHelper.isHk(market ?: "") ||
                QuoteHelper.isShanghai(market ?: "") ||
                QuoteHelper.isShenzhen(market ?: "") ||
                ((StockUtils.isSsgeMarket(it?.getMarketCode()) &&
                        GoldContractNames.NAMES.contains(it?.name)) ||
                        AlarmStockHelper.isSectorStock(it))
                        
    }

    /**
     * 返回涨跌方向对应的颜色
     */
    @JvmStatic
    fun getDirectionColor(context: Context, direction: String): Int {
        // Only the exact strings "up" and "down" pick red or green; any other value, case variants
        // included, is gray.
        return when {
            direction == "up" -> context.getColorCompat(R.color.common_quote_red)
            direction == "down" -> context.getColorCompat(R.color.common_quote_green)
            else -> context.getColorCompat(R.color.common_quote_gray)
        }
    }

    /**
     * A change rate already given in percent (1.234 for 1.234%) as text with two decimals and its
     * sign: "+1.23%", "-0.50%", "0.00%"; null gives "--".
     */
    @JvmStatic
    fun formatRate(percent: Double?): String {
        if (percent == null || percent.isNaN()) return "--"
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        val text = String.format(java.util.Locale.US, "%.2f%%", percent)
        return if (percent > 0) "+$text" else text
    }

    /**
     * Colour of a change rate: red when rising, green when falling, gray when flat or unknown.
     */
    @JvmStatic
    fun getRateColor(context: Context, rate: Double?): Int = when {
        rate == null || rate.isNaN() || rate == 0.0 -> context.getColorCompat(R.color.common_quote_gray)
        rate > 0 -> context.getColorCompat(R.color.common_quote_red)
        else -> context.getColorCompat(R.color.common_quote_green)
    }

    /**
     * 返回对应的市场的icon
     */
    fun getMarketIcon(marketCode: String?): Int {
        // Null or unrecognised codes fall back to the mainland icon, the same one Shanghai uses.
        return when {
            isFutures(marketCode) -> R.drawable.icon_market_future
            isUs(marketCode) -> R.drawable.icon_market_us
            isHk(marketCode) -> R.drawable.icon_market_hk
            isShanghai(marketCode) -> R.drawable.icon_market_cn
            isShenzhen(marketCode) -> R.drawable.icon_market_sz
            else -> R.drawable.icon_market_cn
        }
    }

    /**
     * 根据交易所或市场代码解析出市场代码，美股统一返回US
     */
    fun resolveMarketCode(exchange: String?, marketCode: String?): String {
        // Same order and fallback as resolveExchangeCode, except every US code, exchange names
        // included, becomes "US".
        return when {
            isFutures(exchange ?: marketCode ?: "") -> exchange ?: marketCode ?: ""
            isUs(exchange ?: marketCode ?: "") -> "US"
            isHk(exchange ?: marketCode ?: "") -> "HK"
            isShanghai(exchange ?: marketCode ?: "") -> "SH"
            isShenzhen(exchange ?: marketCode ?: "") -> "SZ"
            else -> ""
        }
    }

    /**
     * 构造[CategoryInfo]
     */
    fun buildCategoryInfo(marketIndex: MarketIndex?): CategoryInfo? {
        return CategoryInfo().run {
            // Only SH, SZ and CYB are handled; any other index, or null, returns null from the
            // whole function, not just from run.
            val holder = when (marketIndex) {
                MarketIndex.SH -> MarketIndex.SH
                MarketIndex.SZ -> MarketIndex.SZ
                MarketIndex.CYB -> MarketIndex.CYB
                else -> return null
            }
            setMarketCode(holder.stockMarket, holder.stockCode)
            exchange = holder.stockExchange
            type = 0
            val targetStock = holder.convert() as Stock
            // preClose is set only when fillStockExchange returns a stock that carries statistics;
            // otherwise it keeps the CategoryInfo default.
            JupiterApplication.requireInstance().fillStockExchange(targetStock)?.statistics?.preClosePrice?.let {
                preClose = it.toFloat()
            }
            return@run this
        }
    }

    fun getPriceText(item: Stock, context: Context): String {
        // For these status codes the delist label replaces the change text; other statuses show
        // the percent change of last price against pre-close, with missing prices passed as 0.
        return if (
            item.status == 17 ||
            item.status == 16 ||
            item.status == 20 ||
            item.status == 18 ||
            item.status == 21 ||
            item.status == 6
        ) {
            context.getString(R.string.label_stock_delist)
        } else {
            val close: Float = item.dynaQuotation?.lastPrice?.toFloat() ?: 0f
            val preClose: Float = item.statistics?.preClosePrice?.toFloat() ?: 0f
            StockFormats.formatPercentChange(close, preClose, 2)
        }
    }

    /**
     * 构造上证指数的[CategoryInfo]
     */
    fun buildShanghaiCategory(): CategoryInfo {
        // Same steps as buildCategoryInfo with the index fixed to SH, so it never returns null.
        return CategoryInfo().run {
            val holder = MarketIndex.SH
            setMarketCode(holder.stockMarket, holder.stockCode)
            exchange = holder.stockExchange
            type = 0
            val targetStock = holder.convert() as Stock
            JupiterApplication.requireInstance().fillStockExchange(targetStock)?.statistics?.preClosePrice?.let {
                preClose = it.toFloat()
            }
            return@run this
        }
    }

    /**
     * 构造上证指数的[Stock]
     */
    fun buildShanghaiStock(): Stock {
        val stock = Stock()
        val marketIndex = MarketIndex.SH
        // The market code is lower-cased for Stock, while the exchange is set to "SHA" rather than
        // taken from MarketIndex.
        stock.market = marketIndex.stockMarket.lowercase(Locale.ENGLISH)
        stock.exchange = "SHA"
        stock.symbol = marketIndex.stockCode
        stock.name = marketIndex.stockName

        return stock.apply {
            val statistics = JupiterApplication.requireInstance().fillStockExchange(stock)?.statistics
            // Statistics are replaced only when the lookup returns some, so a failed lookup leaves
            // whatever the new Stock already had.
            if (statistics != null) {
                this.statistics = statistics
            }
        }
    }
    /**
     * Returns a new list with the supported stocks in their original order; a null list gives an
     * empty one.
     */
    fun filterTradable(list: List<Stock>?): List<Stock> {
        val resultList = mutableListOf<Stock>()
        list?.forEach {
            if (QuoteHelper.isSupportedStock(it.market, it)) {
                resultList.add(it)
            }
        }
        return resultList
    }

    /**
     * 金额展示 带涨跌符号 美股港股保留3为小数 期货保留3位小数 其他保留两位小数
     */
    fun formatSignedValue(market: String?, value: Double): String {
        // Both tests are evaluated; either match selects three decimals, as do futures.
        val isUsHk: Boolean = isUs(market) or isHk(market)
        return when {
            isUsHk -> formatNumber(value, 3, isPlus = true)
            isFutures(market) -> formatNumber(value, 3, isPlus = true)
            else -> formatNumber(value, 2, isPlus = true)
        }
    }

    /**
     * Builds the format pattern from digits and unit, so unit must be format-safe: "%%" prints one
     * percent sign. The default locale applies. Null gives "- -" with a space, and only values
     * above zero gain a plus. Example: 1.234, 2, "%%", true gives "+1.23%"; 0.0 gives "0.00%".
     */
    fun formatNumber(value: Double?, digits: Int = 2, unit: String = "", isPlus: Boolean = false): String {
        if (value == null) return "- -"
        val number = String.format("%.${digits}f$unit", value)
        return if (isPlus && value > 0) "+$number" else number
    }

    fun formatPrice(value: Double, digits : Int): String {
        // Uses the default locale. With two digits a result of exactly "0.00" loses its leading
        // zero, and with three digits "0.000" does; other texts stay as formatted.
        var res = String.format("%.${digits}f", value)
        when(digits){
            2 -> {
                if (res.startsWith("0.00")){
                    res = res.removeRange(0, 1)
                }
            }
            3 -> {
                if (res.startsWith("0.000")){
                    res = res.removeRange(0, 1)
                }
            }
        }
        // Any negative value returns the fixed loss label, and the formatted text is not used.
        return if (value >= 0){
            res
        }else{
            "亏损"
        }
    }

    /**
     * 数值格式化：小于一万直接展示，小于一亿以万为单位，否则以亿为单位
     */
    fun formatVolume(
        value: Double?,    // 数值
        digits: Int        // 小数点位数
    ): String? {
        // Null gives "--" and zero gives "0". Below 10,000 the value is formatted as is; below
        // 100,000,000 it is divided by 10,000 and given the 万 suffix; otherwise it is divided by
        // 100,000,000 and given 亿. Example: 123456 is passed on as 12.3456 with 万. Negative values
        // fall in the first range.
        value ?: return "--"
        return when {
            value == 0.0 -> "0"
            value < 10000 -> {
                when {
                    (value / 1000).toInt() != 0 ->
                        StockFormats.formatNumber(value, true, digits)
                    (value / 100).toInt() != 0 ->
                        StockFormats.formatNumber(value, true, digits)
                    else -> StockFormats.formatNumber(value, true, digits)
                }
            }
            value < 100000000 -> {
                when {
                    (value / 10000000).toInt() != 0 ->
                        StockFormats.formatNumber(value / 10000, true,
                                digits) + "万"
                    (value / 1000000).toInt() != 0 ->
                        StockFormats.formatNumber(value / 10000, true,
                                digits) + "万"
                    else -> StockFormats.formatNumber(value / 10000, true,
                            digits) + "万"
                }
            }
            else -> StockFormats.formatNumber(value / 100000000, true,
                    digits) + "亿"
        }
    }

    fun formatPercentChange(now : Double?): String {
        // A positive value shows no plus here; null gives "- -".
        return formatNumber(now, 2, "%%")
    }

    /**
     * 处理逻辑
     * 美股和港股保留三位小数
     * 期货指数保留整数
     * 其他保留两位小数
     */
    fun formatPriceByMarket(market : String?,value: Double): String {
        return when {
            // Futures get zero decimals, so 1234.56 shows as "1235".
            isUs(market) or isHk(market) -> { formatNumber(value, 3) }
            isFutures(market) -> { formatNumber(value, 0) }
            else -> { formatNumber(value, 2)}
        }
    }

    /**
     * 涨跌幅 带符号
     */
    fun formatSignedPercent(percent: Double?): String {
        return formatNumber(percent, 2, "%%", true)
    }

    /**
     * 涨跌幅 不带正号: two decimals and "%", a minus sign only when negative; null gives the
     * formatNumber placeholder.
     */
    fun formatPercentPlain(percent: Double?): String {
        return formatNumber(percent, 2, "%%", false)
    }

    /**
     * step scales the value before formatting, e.g. 0.0123 with step 100 gives "+1.23%"; null
     * gives "- -".
     */
    fun formatScaledPercent(aniValue: Double?, step: Double = 1.0): String {
        if (aniValue == null) return "- -"
        return formatNumber(aniValue * step, 2, "%%", true)
    }

    fun formatScaledPercentSigned(aniValue : Double?, step: Double, isPlus: Boolean): String {
        // Like formatScaledPercent, but the plus sign is optional, step has no default, and null
        // gives "--" without a space.
        if (aniValue == null) return "--"
        return formatNumber(aniValue * step, 2, "%%", isPlus)
    }

    fun formatAmount(prop: Double?, step: Double = 1.0): String {


        if (prop == null) return "--"

        val decimalCount : Int = 2

        // Goes through formatPrice, so a negative scaled amount shows the loss label and an amount
        // that rounds to zero shows ".00".
        return formatPrice(prop * step, decimalCount)
    }

    fun formatPercent(percent: Double?, isPlus: Boolean): String {
        if (percent == null) return "- -"
        // Multiplying by 1.0 leaves the value unchanged; null gives "- -".
        return formatNumber(percent * 1.0, 2, "%%", isPlus)
    }

    fun formatPriceOrDash(value: Double?): String {
        if (value == null) return "- -"
        return formatNumber(value)
    }

    /**
     * 通用方法，返回值变化对应的颜色
     */
    fun getChangeColor(context: Context, value: Double, referenceValue: Double = 0.0): Int {
        // Red above the reference, green below, gray when equal; NaN compares false both ways and
        // so is gray.
        return if (value > referenceValue) context.getColorCompat(R.color.common_quote_red)
        else if (value < referenceValue) context.getColorCompat(R.color.common_quote_green)
        else context.getColorCompat(R.color.common_quote_gray)
    }


    /**
     * 通用方法，值为空时返回默认颜色
     */
    fun getNullableChangeColor(context: Context, value: Double?, referenceValue: Double = 0.0): Int {
        // Null uses a separate gray resource, distinct from the gray used for equal values.
        return if (value != null) getChangeColor(context, value, referenceValue)
        else context.getColorCompat(R.color.common_quote_gray_not_stock)
    }

    /**
     * 得到价格的颜色，和一般的涨跌颜色相同
     */
    fun getPriceColor(context: Context, value: Double): Int {
        return getChangeColor(context, value)
    }

    /**
     * 获取涨跌幅的icon
     */
    fun getChangeIcon(value: Double): Int {
        return when {
            // Only the sign matters; zero and NaN take the no-change icon.
            value > 0.0 -> R.drawable.stock_rise_down_up
            value < 0.0 -> R.drawable.stock_rise_down_down
            else -> R.drawable.stock_rise_down_nochange
        }
    }

    /**
     * 得到[Quotation]的颜色
     */
    fun getQuotationColor(context: Context, quotation: Quotation?): Int {
        return quotation?.run {
            // A zero current value forces gray whatever upDown holds, and a null quotation is gray
            // as well.
            if (now == 0f) getChangeColor(context, 0.0)
            else getChangeColor(context, upDown.toDouble())
        } ?: getChangeColor(context, 0.0)
    }

    /**
     * 根据涨跌情况，获取对应的颜色
     */
    fun getStockColor(context: Context, stock: Stock?): Int {
        val statistics = stock?.statistics
        val dQuotation = stock?.dynaQuotation

        // Without both statistics and a dynamic quotation the colour is gray.
        if (statistics == null || dQuotation == null) {
            return getChangeColor(context, 0.toDouble())
        }
        val lastPrice = dQuotation.lastPrice
        val preClosePrice = statistics.preClosePrice
        // Both prices must be positive, so a zero price gives gray. Example: last 10.5 and
        // pre-close 10.0 give a difference of 0.5, which is red.
        if (preClosePrice > 0 && lastPrice > 0) {
            val upAndDown = lastPrice - preClosePrice
            return getChangeColor(context, upAndDown.toDouble())
        }
        return getChangeColor(context, 0.0)
    }
}
