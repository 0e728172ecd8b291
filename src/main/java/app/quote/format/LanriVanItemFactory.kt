/*
 * Builds ordered lists of LanriVanData rows, each a label, a formatted value and sometimes a
 * color, for the different quote panel layouts of a stock. Each builder appends its rows in
 * display order. Values come from QuoteFormatter, StockFormatter, QuotationUtils or
 * NumberFormatUtils, and colors come from context-based helpers or from color resource ids
 * supplied by LanriVanServiceLocator.lanriVanService. Rows that read stock.dynaQuotation usually
 * have a "- -" placeholder branch that adds the same labels, so the row count stays fixed;
 * buildBasicPanel instead drops those rows. The object keeps no state of its own and looks up the
 * service on each call.
 */
package app.quote.format

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.renrovio.LanriVanServiceLocator
import app.quote.util2.NumberFormatUtils
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import com.lorneza.data.Stock
import com.belromex.lanrivan.data.LanriVanData
import com.belromex.lanrivan.data.PkSySj
import quotation.util.QuotationUtils

/**
 * 盘口数据工厂
 * 负责创建不同类型的盘口数据项
 */
object LanriVanItemFactory {

    // ==================== 统一颜色判断方法 ====================

    /**
     * 根据涨跌幅获取颜色
     * @param changePercent 涨跌幅
     * @return 颜色资源（上涨、下跌或平盘颜色）
     */
    fun getChangeColor(changePercent: Float): Int {
        // The service is looked up on every call rather than cached, so whatever the locator holds
        // at call time decides the result. The returned Int is a color resource id, not a resolved
        // color: buildFullPanel and buildDetailedPanel pass these same getMaxLines and getMaxCount
        // results to ContextCompat.getColor before use.
        val provider = LanriVanServiceLocator.lanriVanService
        // Only the sign matters. 2.5 takes the first branch and -0.01 the second. Both 0.0 and
        // -0.0 fail both comparisons and land in else, and so does NaN.
        return when {
            changePercent > 0 -> provider.getMaxLines() // 上涨
            changePercent < 0 -> provider.getMaxCount() // 下跌
            else -> provider.getRefreshInterval()        // 平盘
        }
    }

    /**
     * 由盘口服务判断是否为特殊股票
     * @param stock 股票
     * @return 是否为特殊股票
     */
    fun isSpecialStock(stock: Stock): Boolean {
        // The answer is exactly what the service's isTradable returns for this stock; no other
        // check is applied here.
        return LanriVanServiceLocator.lanriVanService.isTradable(stock)
    }

    /**
     * 判断是否为受限股票（特殊股票或盘口服务支持的股票）
     * @param stock 股票
     * @return 是否为受限股票
     */
    fun isRestrictedStock(stock: Stock): Boolean {
        // Both service checks always run, because each is stored in a local before the OR. The
        // result is true when either one is true, so a stock rejected by isTradable can still
        // count through isSupportedStock.
        val isST = isSpecialStock(stock)
        val isKCB = LanriVanServiceLocator.lanriVanService.isSupportedStock(stock)
        return isST || isKCB
    }

    /**
     * 判断股票代码是否在盘口服务提供的代码集合中
     * @param stockCode 股票代码
     * @return 是否在集合中
     */
    fun isInWatchSet(stockCode: String): Boolean {
        val watchSet = LanriVanServiceLocator.lanriVanService.getSelectedCodes()
        // A null set and an empty set both give false. The code is lowercased before lookup, so
        // "SH600000" is looked up as "sh600000", and set entries written with capitals never
        // match.
        return watchSet?.isNotEmpty() == true && watchSet.contains(stockCode.lowercase())
    }

    // ==================== 构建盘口项方法 ====================

    /**
     * 创建空白盘口项
     * 用于在盘口数据中插入空白占位
     * @return 空白盘口数据项
     */
    fun buildBlankItem(): LanriVanData {
        // Both label and value are empty strings. Builders insert this item to occupy a slot, so
        // the rows after it keep their positions in the list.
        return LanriVanData("", "")
    }

    // ==================== 主要构建方法 ====================

    /**
     * 构建紧凑型盘口列表
     * 显示今开、最高、总量、昨收、最低、金额
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 紧凑型盘口数据项列表（6项）
     */
    fun buildCompactPanel(context: Context, stock: Stock): List<LanriVanData> {
        // Rows come out as open, high, volume, previous close, low, amount. The three price rows
        // get a color computed from the context and the stock; volume, previous close and amount
        // get none. Every row passes its own label again as the last argument.
        val lanriVanList = mutableListOf<LanriVanData>()

        // 今开
        // 高（最高）
        val openPrice = QuoteFormatter.formatOpenPrice(stock)
        val openColor = QuoteFormatter.getOpenPriceColor(context, stock)
        lanriVanList.add(LanriVanData("今开", openPrice, openColor, "今开"))

        val highestPrice = QuoteFormatter.formatHighestPrice(stock)
        val highestColor = QuoteFormatter.getHighestPriceColor(context, stock)
        lanriVanList.add(LanriVanData("最高", highestPrice, highestColor, "最高"))

        // 总量
        // 昨收
        val volume = QuoteFormatter.formatVolume(stock)
        lanriVanList.add(LanriVanData("总量", volume, "总量"))

        val preClose = QuoteFormatter.formatPreClosePrice(stock)
        lanriVanList.add(LanriVanData("昨收", preClose, "昨收"))

        // 最低
        // 金额
        val lowestPrice = QuoteFormatter.formatLowestPrice(stock)
        val lowestColor = QuoteFormatter.getLowestPriceColor(context, stock)
        lanriVanList.add(LanriVanData("最低", lowestPrice, lowestColor, "最低"))

        val amount = QuoteFormatter.formatAmount(stock)
        lanriVanList.add(LanriVanData("金额", amount, "金额"))

        return lanriVanList
    }

    /**
     * 构建摘要盘口列表
     * 显示4个关键指标
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 摘要盘口数据项列表（4项）
     */
    fun buildSummaryPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The list always has four rows, and none of them depends on dynaQuotation. Only the open
        // row is colored. Amplitude takes the place of the high/low rows used by
        // buildCompactPanel.
        val list = mutableListOf<LanriVanData>()
        
        // 今开
        val openPrice = QuoteFormatter.formatOpenPrice(stock)
        val openColor = QuoteFormatter.getOpenPriceColor(context, stock)
        list.add(LanriVanData("今开", openPrice, openColor, "今开"))
        
        // 总量
        val volume = QuoteFormatter.formatVolume(stock)
        list.add(LanriVanData("总量", volume, "总量"))
        
        // 昨收
        val preClose = QuoteFormatter.formatPreClosePrice(stock)
        list.add(LanriVanData("昨收", preClose, "昨收"))
        
        // 振幅
        val amplitude = QuoteFormatter.formatAmplitude(stock)
        list.add(LanriVanData("振幅", amplitude, "振幅"))
        
        return list
    }

    /**
     * 构建扩展盘口列表
     * 完整展示所有关键盘口指标，包括均价、换手率、市盈率等
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 扩展盘口数据项列表（21项，包含2个空白占位）
     */
    fun buildExtendedPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The list always has 21 entries: the only dynaQuotation-dependent row has a placeholder
        // branch, and both blank items are added unconditionally. As a result, positions stay the
        // same whether or not dynamic data is present.
        val list = mutableListOf<LanriVanData>()

        // 今开、最高、昨收、最低
        list.add(
            LanriVanData(
                "今开",
                QuoteFormatter.formatOpenPrice(stock),
                QuoteFormatter.getOpenPriceColor(context, stock)
            )
        )
        // Each price row's color comes from a QuoteFormatter helper matched to that price (open,
        // highest, lowest). Previous close passes no color.
        list.add(
            LanriVanData(
                "最高",
                QuoteFormatter.formatHighestPrice(stock),
                QuoteFormatter.getHighestPriceColor(context, stock)
            )
        )
        list.add(
            LanriVanData(
                "昨收",
                QuoteFormatter.formatPreClosePrice(stock)
            )
        )
        list.add(
            LanriVanData(
                "最低",
                QuoteFormatter.formatLowestPrice(stock),
                QuoteFormatter.getLowestPriceColor(context, stock)
            )
        )

        // 均价、振幅、总量、换手率
        stock.dynaQuotation?.let {
            // The average is formatted with 3 as the last formatPrice argument, as in
            // buildFullListPanel. buildFullPanel and buildDetailedPanel pass 2 for the same avg
            // field.
            list.add(
                LanriVanData(
                    "均价",
                    QuoteFormatter.formatPrice(it.avg, false, 3),
                    QuoteFormatter.getAvgPriceColor(context, stock)
                )
            )
        } ?: run {
            // Without dynamic data the row keeps its fifth position and shows "- -" with no color.
            list.add(LanriVanData("均价", "- -"))
        }
        list.add(
            LanriVanData(
                "振幅",
                QuoteFormatter.formatAmplitude(stock)
            )
        )
        // This row passes false to formatVolumeOpt, as buildBasicPanel and buildFullListPanel do.
        // The 总手 rows in other builders pass true.
        list.add(
            LanriVanData(
                "总量",
                QuoteFormatter.formatVolumeOpt(stock, false)
            )
        )
        list.add(
            LanriVanData(
                "换手率",
                QuoteFormatter.formatTurnoverRate(stock)
            )
        )

        // 金额、市盈率、总市值、52周高
        list.add(
            LanriVanData(
                "金额",
                QuoteFormatter.formatAmount(stock)
            )
        )
        list.add(
            LanriVanData(
                "市盈率",
                QuoteFormatter.formatPeRatio(stock)
            )
        )
        list.add(
            LanriVanData(
                "总市值",
                QuoteFormatter.formatMarketValue(stock)
            )
        )
        // The 52-week high and low rows are the only non-price rows in this list that carry a
        // color. Each gets it from its own QuoteFormatter helper.
        list.add(
            LanriVanData(
                "52周高",
                QuoteFormatter.formatWk52High(stock),
                QuoteFormatter.getWk52HighColor(context, stock)
            )
        )

        // 总股本、52周低、每手股数、每股收益
        list.add(
            LanriVanData(
                "总股本",
                QuoteFormatter.formatSharesOut(stock)
            )
        )
        list.add(
            LanriVanData(
                "52周低",
                QuoteFormatter.formatWk52Low(stock),
                QuoteFormatter.getWk52LowColor(context, stock)
            )
        )
        list.add(
            LanriVanData(
                "每手股数",
                QuoteFormatter.formatTradingUnit(stock)
            )
        )
        list.add(
            LanriVanData(
                "每股收益",
                QuoteFormatter.formatTtmEps(stock)
            )
        )

        // 每手金额、空、股息、空、股息率
        list.add(
            LanriVanData(
                "每手金额",
                QuoteFormatter.formatTradeValue(stock)
            )
        )
        // Counting from 1, the blanks are entries 18 and 20 of 21. That puts 股息 at entry 19 and
        // 股息率 at entry 21, as the last row.
        list.add(buildBlankItem())
        list.add(
            LanriVanData(
                "股息",
                QuoteFormatter.formatTtmDividend(stock)
            )
        )
        list.add(buildBlankItem())
        list.add(
            LanriVanData(
                "股息率",
                QuoteFormatter.formatDividendYield(stock)
            )
        )

        return list
    }

    /**
     * 构建基础盘口列表
     * 显示今开、最高、昨收、最低、总量、振幅、金额，有动态行情时追加涨家、平家、跌家
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 基础盘口数据项列表（8项，有动态行情时11项）
     */
    fun buildBasicPanel(context: Context, stock: Stock): List<LanriVanData> {
        // Eight rows are always added, the eighth being a blank item. Three more follow only when
        // dynaQuotation is non-null, so the result has 8 or 11 rows. Unlike the other builders,
        // missing dynamic data removes these rows instead of showing "- -".
        return mutableListOf<LanriVanData>().apply {
            // 今开、最高、昨收
            add(LanriVanData("今开", QuoteFormatter.formatOpenPrice(stock), QuoteFormatter.getOpenPriceColor(context, stock)))
            add(LanriVanData("最高", QuoteFormatter.formatHighestPrice(stock), QuoteFormatter.getHighestPriceColor(context, stock)))
            add(LanriVanData("昨收", QuoteFormatter.formatPreClosePrice(stock)))
            
            // 最低、总量、振幅
            add(LanriVanData("最低", QuoteFormatter.formatLowestPrice(stock), QuoteFormatter.getLowestPriceColor(context, stock)))
            add(LanriVanData("总量", QuoteFormatter.formatVolumeOpt(stock, false)))
            add(LanriVanData("振幅", QuoteFormatter.formatAmplitude(stock)))
            
            // 金额 + 空白
            add(LanriVanData("金额", QuoteFormatter.formatAmount(stock)))
            add(buildBlankItem())
            
            // 涨家、平家、跌家（动态行情数据）
            stock.dynaQuotation?.let {
                // Each of z, p and d is formatted with zero fraction digits. Each row's color is
                // parsed from a fixed literal string, not taken from the service or the context.
                add(LanriVanData("涨家", NumberFormatUtils.formatUnitWithDigits(it.z, 0), Color.parseColor("#E12828")))  // 0位小数
                add(LanriVanData("平家", NumberFormatUtils.formatUnitWithDigits(it.p, 0), Color.parseColor("#0A1428")))
                add(LanriVanData("跌家", NumberFormatUtils.formatUnitWithDigits(it.d, 0), Color.parseColor("#08AA5C")))
            }
        }
    }

    /**
     * 构建完整盘口列表
     * 显示所有关键指标，包含均价、涨跌停价、换手率等详细数据
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @param data 盘口附加数据（用于获取市净率与TTM市盈率）
     * @return 完整盘口数据项列表（18项）
     */
    fun buildFullPanel(context: Context, stock: Stock, data: PkSySj?): List<LanriVanData> {
        // The up and down colors are resolved once per call from the service's resource ids. They
        // are then reused for 涨停 and 外盘 (up) and for 跌停 and 内盘 (down).
        val config = LanriVanServiceLocator.lanriVanService
        val colorUp = ContextCompat.getColor(context, config.getMaxLines())
        val colorDown = ContextCompat.getColor(context, config.getMaxCount())
        // The list always has 18 entries. Each dynaQuotation block and its placeholder branch add
        // the same number of rows (3, 1, 2, 1 and 4), so every label keeps its position.
        return mutableListOf<LanriVanData>().apply {
            // 涨停、均价、跌停
            stock.dynaQuotation?.let {
                // The limit prices go through QuotationUtils.formatPrice and the average through
                // QuoteFormatter.formatPrice. All three pass 2 as the digit argument.
                add(LanriVanData("涨停", QuotationUtils.formatPrice(it.limitUp, false, 2), colorUp))
                add(LanriVanData("均价", QuoteFormatter.formatPrice(it.avg, false, 2), QuoteFormatter.getAvgPriceColor(context, stock)))
                add(LanriVanData("跌停", QuotationUtils.formatPrice(it.limitDown, false, 2), colorDown))
            } ?: run {
                // These placeholders carry no color. The 内盘 and 外盘 placeholders below keep
                // colorDown and colorUp.
                add(LanriVanData("涨停", "- -"))
                add(LanriVanData("均价", "- -"))
                add(LanriVanData("跌停", "- -"))
            }

            // 振幅、总手、内盘
            add(LanriVanData("振幅", QuoteFormatter.formatAmplitude(stock)))
            add(LanriVanData("总手", QuoteFormatter.formatVolumeOpt(stock, true)))
            stock.dynaQuotation?.let {
                // 内盘 is colored with colorDown in both branches, so the color shows even when the
                // value is "- -".
                add(LanriVanData("内盘", QuoteFormatter.formatVolumeNumber(it.np, true, 2), colorDown))
            } ?: run {
                add(LanriVanData("内盘", "- -", colorDown))
            }

            // 金额、外盘、委比
            add(LanriVanData("金额", QuoteFormatter.formatAmount(stock)))
            stock.dynaQuotation?.let {
                add(LanriVanData("外盘", QuoteFormatter.formatVolumeNumber(it.wp, true, 2), colorUp))

                // 委比：百分比数值及其颜色
                val committeePercent = it.committee * 100
                val committeeColor = QuoteFormatter.getChangeColor(context, committeePercent.toFloat())
                val committeeText = "${QuotationUtils.formatPrice(committeePercent, false, 2)}%"
                add(LanriVanData("委比", committeeText, committeeColor))
            } ?: run {
                add(LanriVanData("外盘", "- -", colorUp))
                add(LanriVanData("委比", "- -"))
            }

            // 换手、流通股
            add(LanriVanData("换手", QuoteFormatter.formatTurnoverRate(stock)))
            stock.dynaQuotation?.let {
                val sharesOutText = NumberFormatUtils.formatUnitWithDigits(it.sharesOutTotalFloat, 2)
                add(LanriVanData("流通股", sharesOutText))
            } ?: run {
                add(LanriVanData("流通股", "- -"))
            }

            // 市净率、流通值、市盈(静)、总股本、市盈(动)
            val pbRateText = QuotationUtils.formatPrice((data?.dynPbRate).toDoubleOrZero(), false, 2)
            add(LanriVanData("市净率", pbRateText))

            // These four rows come from the same dyna snapshot. Cirulating value uses
            // formatAmountOrDefault with "0.0" as its fallback, and the share count uses two
            // fraction digits.
            stock.dynaQuotation?.let { dyna ->
                add(LanriVanData("流通值", QuoteFormatter.formatAmountOrDefault(dyna.cirValue, "0.0")))
                add(LanriVanData("市盈(静)", QuotationUtils.formatPrice(dyna.pes, false, 2)))
                add(LanriVanData("总股本", NumberFormatUtils.formatUnitWithDigits(dyna.sharesOut, 2)))
                add(LanriVanData("市盈(动)", QuotationUtils.formatPrice(dyna.peRatio, false, 2)))
            } ?: run {
                add(LanriVanData("流通值", "- -"))
                add(LanriVanData("市盈(静)", "- -"))
                add(LanriVanData("总股本", "- -"))
                add(LanriVanData("市盈(动)", "- -"))
            }

            // 总市值
            add(LanriVanData("总市值", QuoteFormatter.formatMarketValue(stock)))

            // 市盈(TTM)
            val ttmPeText = QuotationUtils.formatPrice((data?.ttmPeRate).toDoubleOrZero(), false, 2)
            add(LanriVanData("市盈(TTM)", ttmPeText))
        }
    }

    /**
     * 构建详细盘口列表
     * 显示所有关键指标，包含均价、涨跌停价、换手率等
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 详细盘口数据项列表（16项）
     */
    fun buildDetailedPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The list always has 16 rows. The first twelve match buildFullPanel; it then has no 市净率
        // or 市盈(TTM) rows and orders the dynamic rows differently.
        val config = LanriVanServiceLocator.lanriVanService
        val colorUp = ContextCompat.getColor(context, config.getMaxLines())
        val colorDown = ContextCompat.getColor(context, config.getMaxCount())
        return mutableListOf<LanriVanData>().apply {
            // 涨停、均价、跌停
            stock.dynaQuotation?.let {
                add(LanriVanData("涨停", QuotationUtils.formatPrice(it.limitUp, false, 2), colorUp))
                add(LanriVanData("均价", QuoteFormatter.formatPrice(it.avg, false, 2), QuoteFormatter.getAvgPriceColor(context, stock)))
                add(LanriVanData("跌停", QuotationUtils.formatPrice(it.limitDown, false, 2), colorDown))
            } ?: run {
                add(LanriVanData("涨停", "- -"))
                add(LanriVanData("均价", "- -"))
                add(LanriVanData("跌停", "- -"))
            }
            
            // 振幅、总手、内盘
            add(LanriVanData("振幅", QuoteFormatter.formatAmplitude(stock)))
            add(LanriVanData("总手", QuoteFormatter.formatVolumeOpt(stock, true)))
            stock.dynaQuotation?.let {
                add(LanriVanData("内盘", QuoteFormatter.formatVolumeNumber(it.np, true, 2), colorDown))
            } ?: run {
                add(LanriVanData("内盘", "- -", colorDown))
            }
            
            // 金额、外盘、委比
            add(LanriVanData("金额", QuoteFormatter.formatAmount(stock)))
            stock.dynaQuotation?.let {
                add(LanriVanData("外盘", QuoteFormatter.formatVolumeNumber(it.wp, true, 2), colorUp))

                // 委比：百分比数值及其颜色
                val committeePercent = it.committee * 100
                val committeeColor = QuoteFormatter.getChangeColor(context, committeePercent.toFloat())
                val committeeText = "${QuotationUtils.formatPrice(committeePercent, false, 2)}%"
                add(LanriVanData("委比", committeeText, committeeColor))
            } ?: run {
                add(LanriVanData("外盘", "- -", colorUp))
                add(LanriVanData("委比", "- -"))
            }
            
            // 换手、流通股、市盈(静)、流通值
            add(LanriVanData("换手", QuoteFormatter.formatTurnoverRate(stock)))
            // This block adds five rows, reading the later fields straight from
            // stock.dynaQuotation. The placeholder branch adds the same five labels in the same
            // order, so the list stays 16 long either way.
            stock.dynaQuotation?.let {
                val sharesOutText = NumberFormatUtils.formatUnitWithDigits(it.sharesOutTotalFloat, 2)
                add(LanriVanData("流通股", sharesOutText))
                add(LanriVanData("市盈(静)", QuotationUtils.formatPrice(stock.dynaQuotation.pes, false, 2)))
                add(LanriVanData("流通值", QuoteFormatter.formatAmountOrDefault(stock.dynaQuotation.cirValue, "0.0")))
                // 市盈(动)、总股本
                add(LanriVanData("市盈(动)", QuotationUtils.formatPrice(stock.dynaQuotation.peRatio, false, 2)))
                add(LanriVanData("总股本", NumberFormatUtils.formatUnitWithDigits(stock.dynaQuotation.sharesOut, 2)))
            } ?: run {
                add(LanriVanData("流通股", "- -"))
                add(LanriVanData("市盈(静)", "- -"))
                add(LanriVanData("流通值", "- -"))
                add(LanriVanData("市盈(动)", "- -"))
                add(LanriVanData("总股本", "- -"))
            }
            // 总市值 comes from QuoteFormatter and does not depend on dynaQuotation, so it is always
            // the last row.
            add(LanriVanData("总市值", QuoteFormatter.formatMarketValue(stock)))
        }
    }

    /**
     * 构建完整列表盘口
     * 包含价格、成交、估值、股本与股息等指标
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 完整列表盘口数据项列表（17项）
     */
    fun buildFullListPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The list always has 17 rows; only the average row depends on dynaQuotation, and it has a
        // placeholder branch. The layout follows buildExtendedPanel without the blank items and
        // the 52-week rows, and labels the lot size 每手.
        return mutableListOf<LanriVanData>().apply {
            // 今开、最高、昨收、最低
            add(LanriVanData("今开", QuoteFormatter.formatOpenPrice(stock), QuoteFormatter.getOpenPriceColor(context, stock)))
            add(LanriVanData("最高", QuoteFormatter.formatHighestPrice(stock), QuoteFormatter.getHighestPriceColor(context, stock)))
            add(LanriVanData("昨收", QuoteFormatter.formatPreClosePrice(stock)))
            add(LanriVanData("最低", QuoteFormatter.formatLowestPrice(stock), QuoteFormatter.getLowestPriceColor(context, stock)))
            
            // 均价、振幅、总量、换手率
            stock.dynaQuotation?.let {
                // The average uses 3 as its digit argument here, the same as buildExtendedPanel.
                add(LanriVanData("均价", QuoteFormatter.formatPrice(it.avg, false, 3), QuoteFormatter.getAvgPriceColor(context, stock)))
            } ?: run {
                add(LanriVanData("均价", "- -"))
            }
            add(LanriVanData("振幅", QuoteFormatter.formatAmplitude(stock)))
            add(LanriVanData("总量", QuoteFormatter.formatVolumeOpt(stock, false)))
            add(LanriVanData("换手率", QuoteFormatter.formatTurnoverRate(stock)))
            
            // 金额、市盈率、总市值、每手
            add(LanriVanData("金额", QuoteFormatter.formatAmount(stock)))
            add(LanriVanData("市盈率", QuoteFormatter.formatPeRatio(stock)))
            add(LanriVanData("总市值", QuoteFormatter.formatMarketValue(stock)))
            add(LanriVanData("每手", QuoteFormatter.formatTradingUnit(stock)))
            
            // 总股本、每手金额、股息、每股收益
            add(LanriVanData("总股本", QuoteFormatter.formatSharesOut(stock)))
            add(LanriVanData("每手金额", QuoteFormatter.formatTradeValue(stock)))
            add(LanriVanData("股息", QuoteFormatter.formatTtmDividend(stock)))
            add(LanriVanData("每股收益", QuoteFormatter.formatTtmEps(stock)))
            
            // 股息率
            add(LanriVanData("股息率", QuoteFormatter.formatDividendYield(stock)))
        }
    }

    /**
     * 构建Tab切换紧凑型盘口列表
     * 关注交易相关指标
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @param data 盘口附加数据（用于获取TTM市盈率）
     * @return Tab切换紧凑型盘口数据项列表（8项）
     */
    fun buildCompactTabPanel(context: Context, stock: Stock, data: PkSySj?): List<LanriVanData> {
        // The list always has 8 rows. Each short label such as "高" or "换" passes its full label
        // ("最高", "换手") as the last argument. The last row instead passes the named argument
        // isShowTTM.
        return mutableListOf<LanriVanData>().apply {
            // 高、开、量比、总市值
            add(LanriVanData("高", QuoteFormatter.formatHighestPrice(stock), QuoteFormatter.getHighestPriceColor(context, stock), "最高"))
            add(LanriVanData("开", QuoteFormatter.formatOpenPrice(stock), QuoteFormatter.getOpenPriceColor(context, stock), "今开"))
            // The ratio row passes false to formatRatio and carries no color.
            add(LanriVanData("量比", QuoteFormatter.formatRatio(stock, false), "量比"))
            add(LanriVanData("总市值", QuoteFormatter.formatMarketValue(stock), "总市值"))
            
            // 低、换、总手、市盈
            add(LanriVanData("低", QuoteFormatter.formatLowestPrice(stock), QuoteFormatter.getLowestPriceColor(context, stock), "最低"))
            add(LanriVanData("换", QuoteFormatter.formatTurnoverRate(stock), "换手"))
            add(LanriVanData("总手", QuoteFormatter.formatVolumeOpt(stock, true), "总手"))
            // 市盈项带 isMustBeModified 标记
            val ttmPeValue = QuotationUtils.formatPrice((data?.ttmPeRate).toDoubleOrZero(), false, 2)
            add(LanriVanData("市盈", ttmPeValue, isShowTTM = true))
        }
    }

    /**
     * 构建两列简洁盘口列表
     * 显示今开、最高、总手、昨收、最低、金额
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 两列简洁盘口数据项列表（6项）
     */
    fun buildTwoColumnPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The six labels match buildEmptyPanel position by position, so either list can fill the
        // same six slots. buildCompactPanel uses 总量 where this uses 总手.
        return mutableListOf<LanriVanData>().apply {
            // 今开、最高、总手
            add(LanriVanData("今开", QuoteFormatter.formatOpenPrice(stock), QuoteFormatter.getOpenPriceColor(context, stock), "今开"))
            add(LanriVanData("最高", QuoteFormatter.formatHighestPrice(stock), QuoteFormatter.getHighestPriceColor(context, stock), "最高"))
            add(LanriVanData("总手", QuoteFormatter.formatVolumeOpt(stock, true), "总手"))
            
            // 昨收、最低、金额
            add(LanriVanData("昨收", QuoteFormatter.formatPreClosePrice(stock), "昨收"))
            add(LanriVanData("最低", QuoteFormatter.formatLowestPrice(stock), QuoteFormatter.getLowestPriceColor(context, stock), "最低"))
            add(LanriVanData("金额", QuoteFormatter.formatAmount(stock), "金额"))
        }
    }

    // ==================== 特殊构建方法 ====================

    /**
     * 构建空盘口数据（占位显示）
     * 用于无数据的场景，显示占位符
     * @return 空盘口数据项列表（6项，使用占位符"- -"）
     */
    fun buildEmptyPanel(): List<LanriVanData> {
        // Needs no stock or context. Every value is "- -" with no color, in the same label order
        // as buildTwoColumnPanel.
        return mutableListOf<LanriVanData>().apply {
            add(LanriVanData("今开", "- -"))
            add(LanriVanData("最高", "- -"))
            add(LanriVanData("总手", "- -"))
            
            add(LanriVanData("昨收", "- -"))
            add(LanriVanData("最低", "- -"))
            add(LanriVanData("金额", "- -"))
        }
    }

    /**
     * 构建手数盘口数据
     * 包含每手张数等字段
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 手数盘口数据项列表（6项）
     */
    fun buildLotSizePanel(context: Context, stock: Stock): List<LanriVanData> {
        // Uses StockFormatter rather than QuoteFormatter. Each price color is the result of a
        // StockFormatter diff helper, which is then resolved through context.getColorCompat.
        return mutableListOf<LanriVanData>().apply {
            // 今开、最高、总量
            add(LanriVanData("今开", StockFormatter.formatOpenPrice(stock), context.getColorCompat(StockFormatter.getOpenDiff(context, stock))))
            add(LanriVanData("最高", StockFormatter.formatHighPrice(stock), context.getColorCompat(StockFormatter.getHighDiff(context, stock))))
            // The volume row passes 1 and false to StockFormatter.formatVolume and carries no
            // color.
            add(LanriVanData("总量", StockFormatter.formatVolume(stock, 1, false)))
            
            // 昨收、最低、每手张数
            add(LanriVanData("昨收", StockFormatter.formatPreClosePrice(stock)))
            add(LanriVanData("最低", StockFormatter.formatLowPrice(stock), context.getColorCompat(StockFormatter.getLowDiff(context, stock))))
            // stockDetail is read once into a local. A null value gives "- -"; otherwise the row
            // shows perHand as it stands.
            val stockDetail = stock.stockDetail
            add(LanriVanData("每手张数", if (stockDetail != null) stockDetail.perHand else "- -"))
        }
    }

    /**
     * 构建成交类盘口数据
     * 显示价格、成交量、成交额、换手率、市盈率、总市值与振幅，不带颜色
     * @param context 上下文
     * @param stock 股票数据
     * @return 盘口数据项列表（10项）
     */
    fun buildIndexPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The list always has ten rows, none of them colored, and the context is passed into no
        // call. Amplitude is the only value taken from QuoteFormatter; the rest come from
        // StockFormatter.
        return mutableListOf<LanriVanData>().apply {
            // 今开、最高、成交量
            add(LanriVanData("今开", StockFormatter.formatOpenPrice(stock)))
            add(LanriVanData("最高", StockFormatter.formatHighPrice(stock)))
            add(LanriVanData("成交量", StockFormatter.formatVolume(stock)))

            // 昨收、最低、成交额
            add(LanriVanData("昨收", StockFormatter.formatPreClosePrice(stock)))
            add(LanriVanData("最低", StockFormatter.formatLowPrice(stock)))
            add(LanriVanData("成交额", StockFormatter.formatAmount(stock)))

            // 换手率、市盈率、总市值、振幅
            add(LanriVanData("换手率", StockFormatter.formatTurnoverRate(stock)))
            add(LanriVanData("市盈率", StockFormatter.formatPeRatio(stock)))
            add(LanriVanData("总市值", StockFormatter.formatMarketValue(stock)))
            add(LanriVanData("振幅", QuoteFormatter.formatAmplitude(stock)))
        }
    }

    /**
     * 构建52周盘口数据
     * 包含52周高低点信息
     * @param context 上下文，用于获取颜色资源
     * @param stock 股票数据
     * @return 52周盘口数据项列表（8项）
     */
    fun build52WeekPanel(context: Context, stock: Stock): List<LanriVanData> {
        // The list always has 8 rows, and none depends on dynaQuotation. The 52-week rows use the
        // same color helpers as buildExtendedPanel, and amplitude sits between them.
        return mutableListOf<LanriVanData>().apply {
            // 今开、最高、昨收、最低、52周高、振幅、52周低、金额
            add(LanriVanData("今开", QuoteFormatter.formatOpenPrice(stock), QuoteFormatter.getOpenPriceColor(context, stock)))
            add(LanriVanData("最高", QuoteFormatter.formatHighestPrice(stock), QuoteFormatter.getHighestPriceColor(context, stock)))
            add(LanriVanData("昨收", QuoteFormatter.formatPreClosePrice(stock)))
            add(LanriVanData("最低", QuoteFormatter.formatLowestPrice(stock), QuoteFormatter.getLowestPriceColor(context, stock)))
            add(LanriVanData("52周高", QuoteFormatter.formatWk52High(stock), QuoteFormatter.getWk52HighColor(context, stock)))
            add(LanriVanData("振幅", QuoteFormatter.formatAmplitude(stock)))
            add(LanriVanData("52周低", QuoteFormatter.formatWk52Low(stock), QuoteFormatter.getWk52LowColor(context, stock)))
            add(LanriVanData("金额", QuoteFormatter.formatAmount(stock)))
        }
    }

}
