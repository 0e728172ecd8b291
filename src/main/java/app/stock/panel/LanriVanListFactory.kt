/*
 * Turns one Stock into the fixed, ordered rows of a quote panel, with one builder for each layout.
 * The builders differ only in which rows they pick, in what order and under which labels. Each
 * row's text, and the color of price rows, comes from StockFormatter; the one exception is the P/E
 * row of buildValuationPanel, which QuotationUtils formats from PkSySj. Context is used only to
 * resolve those colors, and each call returns a new list with no state kept between calls. Some
 * builders also pass a fourth string, a full name that can differ from the shown label.
 */
package app.stock.panel

import android.content.Context
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.PkSySj
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import app.support.numbers.toDoubleOrZero
import quotation.util.QuotationUtils
import stock.format.StockFormatter

// Builders for the panel data lists of the different layouts.

/** 4 items (今开/总量/昨收/振幅) */
fun buildBasicPanel(context: Context, stock: Stock): List<LanriVanData> {
    // Every row repeats its label as the trailing name. Only 今开 gets a color, and volume comes
    // from getVolume rather than the flag-based getVolumeTextFlag used by the larger panels.
    val list = mutableListOf<LanriVanData>()
    val openStr = StockFormatter.getOpenPriceText(stock)
    val openColor = StockFormatter.getOpenColor(context, stock)
    list.add(LanriVanData("今开", openStr, openColor, "今开"))
    val volStr = StockFormatter.getVolume(stock)
    list.add(LanriVanData("总量", volStr, "总量"))
    val preCloseStr = StockFormatter.getPreClosePriceText(stock)
    list.add(LanriVanData("昨收", preCloseStr, "昨收"))
    val amplitudeStr = StockFormatter.getAmplitudeText(stock)
    list.add(LanriVanData("振幅", amplitudeStr, "振幅"))
    return list
}

/** 21 items, including two empty placeholders */
fun buildFullPanel(context: Context, stock: Stock): List<LanriVanData> {
    val list = mutableListOf<LanriVanData>()
    val openStr = StockFormatter.getOpenPriceText(stock)
    val openColor = StockFormatter.getOpenColor(context, stock)
    // Rows here have no trailing name. Price rows take a color from the matching StockFormatter
    // color getter, while counts and ratios use the form without a color.
    list.add(LanriVanData("今开", openStr, openColor))

    val highStr = StockFormatter.getHighestPriceText(stock)
    val highColor = StockFormatter.getHighestColor(context, stock)
    list.add(LanriVanData("最高", highStr, highColor))

    val preCloseStr = StockFormatter.getPreClosePriceText(stock)
    list.add(LanriVanData("昨收", preCloseStr))

    val lowStr = StockFormatter.getLowestPriceText(stock)
    val lowColor = StockFormatter.getLowestColor(context, stock)
    list.add(LanriVanData("最低", lowStr, lowColor))

    // The average is formatted here, not by a StockFormatter getter, so dynaQuotation must be
    // checked before avg is read. Without a quotation the row is still added with "--", which
    // keeps the list at 21 items and every later row at its index.
    if (stock.dynaQuotation != null) {
        val avgStr = StockFormatter.formatPrice(stock.dynaQuotation.avg, false, 3)
        val avgColor = StockFormatter.getAvgColor(context, stock)
        list.add(LanriVanData("均价", avgStr, avgColor))
    } else {
        list.add(LanriVanData("均价", "--"))
    }

    val ampStr = StockFormatter.getAmplitudeText(stock)
    list.add(LanriVanData("振幅", ampStr))

    // The flag is false for the 总量 rows and true for the 总手 rows in buildValuationPanel and
    // buildTurnoverPanel.
    val volStr = StockFormatter.getVolumeTextFlag(stock, false)
    list.add(LanriVanData("总量", volStr))

    val turnoverStr = StockFormatter.getTurnoverRate(stock)
    list.add(LanriVanData("换手率", turnoverStr))

    val amountStr = StockFormatter.getAmount(stock)
    list.add(LanriVanData("金额", amountStr))

    val peStr = StockFormatter.getPeTtmText(stock)
    list.add(LanriVanData("市盈率", peStr))

    val marketValueStr = StockFormatter.getMarketCap(stock)
    list.add(LanriVanData("总市值", marketValueStr))

    val high52Str = StockFormatter.getWeek52High(stock)
    val high52Color = StockFormatter.getWeek52HighColor(context, stock)
    list.add(LanriVanData("52周高", high52Str, high52Color))

    val sharesStr = StockFormatter.getSharesOutText(stock)
    list.add(LanriVanData("总股本", sharesStr))

    val low52Str = StockFormatter.getWeek52Low(stock)
    val low52Color = StockFormatter.getWeek52LowColor(context, stock)
    list.add(LanriVanData("52周低", low52Str, low52Color))

    val lotSizeStr = StockFormatter.getTradingUnit(stock)
    list.add(LanriVanData("每手股数", lotSizeStr))

    val epsStr = StockFormatter.getTtmEpsText(stock)
    list.add(LanriVanData("每股收益", epsStr))

    val lotValueStr = StockFormatter.getLotValueText(stock)
    list.add(LanriVanData("每手金额", lotValueStr))

    // Empty label and value. Together with the placeholder before 股息率, it puts 股息 at index 18 and
    // 股息率 at index 20, so removing either placeholder shifts both rows.
    list.add(LanriVanData("", ""))

    val dividendStr = StockFormatter.getTtmDividendText(stock)
    list.add(LanriVanData("股息", dividendStr))

    list.add(LanriVanData("", ""))

    val yieldStr = StockFormatter.getDividendYieldText(stock)
    list.add(LanriVanData("股息率", yieldStr))

    return list
}

/** 8 items */
fun buildSummaryPanel(context: Context, stock: Stock): List<LanriVanData> {
    // Eight rows with no trailing name: the four price rows, the colored 52-week high and low,
    // amplitude and amount. Volume is not included.
    val list = mutableListOf<LanriVanData>()
    val openStr = StockFormatter.getOpenPriceText(stock)
    list.add(LanriVanData("今开", openStr, StockFormatter.getOpenColor(context, stock)))
    val highStr = StockFormatter.getHighestPriceText(stock)
    list.add(LanriVanData("最高", highStr, StockFormatter.getHighestColor(context, stock)))
    val preCloseStr = StockFormatter.getPreClosePriceText(stock)
    list.add(LanriVanData("昨收", preCloseStr))
    val lowStr = StockFormatter.getLowestPriceText(stock)
    list.add(LanriVanData("最低", lowStr, StockFormatter.getLowestColor(context, stock)))
    val high52Str = StockFormatter.getWeek52High(stock)
    list.add(LanriVanData("52周高", high52Str, StockFormatter.getWeek52HighColor(context, stock)))
    val ampStr = StockFormatter.getAmplitudeText(stock)
    list.add(LanriVanData("振幅", ampStr))
    val low52Str = StockFormatter.getWeek52Low(stock)
    list.add(LanriVanData("52周低", low52Str, StockFormatter.getWeek52LowColor(context, stock)))
    val amountStr = StockFormatter.getAmount(stock)
    list.add(LanriVanData("金额", amountStr))
    return list
}

/** 6 items */
fun buildCompactPanel(context: Context, stock: Stock): List<LanriVanData> {
    // Same six rows in the same order as buildTurnoverPanel, except the third: here it is 总量 from
    // getVolume rather than 总手 from getVolumeTextFlag(stock, true).
    val list = mutableListOf<LanriVanData>()
    val openStr = StockFormatter.getOpenPriceText(stock)
    list.add(LanriVanData("今开", openStr, StockFormatter.getOpenColor(context, stock), "今开"))
    val highStr = StockFormatter.getHighestPriceText(stock)
    list.add(LanriVanData("最高", highStr, StockFormatter.getHighestColor(context, stock), "最高"))
    val volStr = StockFormatter.getVolume(stock)
    list.add(LanriVanData("总量", volStr, "总量"))
    val preCloseStr = StockFormatter.getPreClosePriceText(stock)
    list.add(LanriVanData("昨收", preCloseStr, "昨收"))
    val lowStr = StockFormatter.getLowestPriceText(stock)
    list.add(LanriVanData("最低", lowStr, StockFormatter.getLowestColor(context, stock), "最低"))
    val amountStr = StockFormatter.getAmount(stock)
    list.add(LanriVanData("金额", amountStr, "金额"))
    return list
}

/** 8 items (high/open/volRatio/marketCap/low/turnover/totalVol/peRatio) */
fun buildValuationPanel(context: Context, stock: Stock, pkSySj: PkSySj?): List<LanriVanData> {
    val list = mutableListOf<LanriVanData>()
    val highStr = StockFormatter.getHighestPriceText(stock)
    // Labels here are shortened (高, 开, 换, 市盈) while the trailing name keeps the full term, so
    // anything matching on the fourth argument sees 最高, 今开 and 换手 rather than the label.
    list.add(LanriVanData("高", highStr, StockFormatter.getHighestColor(context, stock), "最高"))
    val openStr = StockFormatter.getOpenPriceText(stock)
    list.add(LanriVanData("开", openStr, StockFormatter.getOpenColor(context, stock), "今开"))
    val rateStr = StockFormatter.getRatioText(stock, false)
    list.add(LanriVanData("量比", rateStr, "量比"))
    val marcapStr = StockFormatter.getMarketCap(stock)
    list.add(LanriVanData("总市值", marcapStr, "总市值"))
    val lowStr = StockFormatter.getLowestPriceText(stock)
    list.add(LanriVanData("低", lowStr, StockFormatter.getLowestColor(context, stock), "最低"))
    val turnoverStr = StockFormatter.getTurnoverRate(stock)
    list.add(LanriVanData("换", turnoverStr, "换手"))
    val totalStr = StockFormatter.getVolumeTextFlag(stock, true)
    list.add(LanriVanData("总手", totalStr, "总手"))
    val marketStr = QuotationUtils.formatPrice(pkSySj?.ttmPeRate.toDoubleOrZero(), false, 2)
    list.add(LanriVanData("市盈", marketStr, "市盈"))
    return list
}

/** 6 items */
fun buildTurnoverPanel(context: Context, stock: Stock): List<LanriVanData> {
    val list = mutableListOf<LanriVanData>()
    val jinst = StockFormatter.getOpenPriceText(stock)
    list.add(LanriVanData("今开", jinst, StockFormatter.getOpenColor(context, stock), "今开"))
    val highStr = StockFormatter.getHighestPriceText(stock)
    list.add(LanriVanData("最高", highStr, StockFormatter.getHighestColor(context, stock), "最高"))
    val totalStr = StockFormatter.getVolumeTextFlag(stock, true)
    list.add(LanriVanData("总手", totalStr, "总手"))
    val preStr = StockFormatter.getPreClosePriceText(stock)
    list.add(LanriVanData("昨收", preStr, "昨收"))
    val lowStr = StockFormatter.getLowestPriceText(stock)
    list.add(LanriVanData("最低", lowStr, StockFormatter.getLowestColor(context, stock), "最低"))
    val amountStr = StockFormatter.getAmount(stock)
    list.add(LanriVanData("金额", amountStr, "金额"))
    return list
}

/** 17 items */
fun buildDetailPanel(context: Context, stock: Stock): List<LanriVanData> {
    // Same rows as buildFullPanel minus the two placeholders and the 52-week high and low, ordered
    // differently after 总市值, with the lot size labelled 每手 rather than 每手股数.
    val list = mutableListOf<LanriVanData>()
    val open = StockFormatter.getOpenPriceText(stock)
    list.add(LanriVanData("今开", open, StockFormatter.getOpenColor(context, stock)))
    val high = StockFormatter.getHighestPriceText(stock)
    list.add(LanriVanData("最高", high, StockFormatter.getHighestColor(context, stock)))
    val preClose = StockFormatter.getPreClosePriceText(stock)
    list.add(LanriVanData("昨收", preClose))
    val low = StockFormatter.getLowestPriceText(stock)
    list.add(LanriVanData("最低", low, StockFormatter.getLowestColor(context, stock)))
    // Same null guard and formatting as buildFullPanel. The row is added in both branches, so the
    // list always has 17 items.
    if (stock.dynaQuotation != null) {
        val avg = StockFormatter.formatPrice(stock.dynaQuotation.avg, false, 3)
        list.add(LanriVanData("均价", avg, StockFormatter.getAvgColor(context, stock)))
    } else {
        list.add(LanriVanData("均价", "--"))
    }
    val amplitude = StockFormatter.getAmplitudeText(stock)
    list.add(LanriVanData("振幅", amplitude))
    val volume = StockFormatter.getVolumeTextFlag(stock, false)
    list.add(LanriVanData("总量", volume))
    val turnover = StockFormatter.getTurnoverRate(stock)
    list.add(LanriVanData("换手率", turnover))
    val amount = StockFormatter.getAmount(stock)
    list.add(LanriVanData("金额", amount))
    val ttmPe = StockFormatter.getPeTtmText(stock)
    list.add(LanriVanData("市盈率", ttmPe))
    val marketCap = StockFormatter.getMarketCap(stock)
    list.add(LanriVanData("总市值", marketCap))
    val lotSize = StockFormatter.getTradingUnit(stock)
    list.add(LanriVanData("每手", lotSize))
    val totalShares = StockFormatter.getSharesOutText(stock)
    list.add(LanriVanData("总股本", totalShares))
    val lotValue = StockFormatter.getLotValueText(stock)
    list.add(LanriVanData("每手金额", lotValue))
    val annualDividend = StockFormatter.getTtmDividendText(stock)
    list.add(LanriVanData("股息", annualDividend))
    val eps = StockFormatter.getTtmEpsText(stock)
    list.add(LanriVanData("每股收益", eps))
    val dividendYield = StockFormatter.getDividendYieldText(stock)
    list.add(LanriVanData("股息率", dividendYield))
    return list
}
