/*
 * Drives the header strip of the intraday and five-day chart. setup stores the category, charts,
 * line type and listener and finds the header views in rootView; then it refreshes the overlay row
 * and rebinds any quote bound earlier. bindQuote fills in the time, average, latest price, change
 * and change ratio, and colors them by comparing the close with a previous close. That previous
 * close comes from the compare chart in avg5d mode and from the avg chart's adapter otherwise. The
 * overlay name, overlay change and close icon show only in one case: saved overlay settings enable
 * them, the header is not itself in overlay mode, and the line type is avg. Tapping the close icon
 * forwards to HeaderActionListener.onClose, and every view write is null-safe, so view updates
 * made before setup do nothing.
 */
package app.chart.avg

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.quote.util2.IndexMatcher
import app.quote.util2.StockQuoteUtils
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.theme2.ColorPalette
import chart.theme2.ChartTheme
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.OverlayKlineBean
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings
import com.nortevio.stock.chartmeta.util.StockUtils
import com.nortevio.stock.chartmeta.view.AvgChartView
import java.util.Locale

/**
 * 分时/五日 浮层头部组件
 * 负责头部UI展示和数据更新《bindQuote》
 */
class AvgChartHeader {

    // 外部事件：关闭叠加层
    interface HeaderActionListener {
        /**
         * Called only from the overlay close icon's click handler, and only when a listener was
         * passed to setup.
         */
        fun onClose()
    }

    private var rootView: View? = null
    private var category: CategoryInfo? = null
    private var avgChart: AvgChartView<*>? = null
    private var compareChart: AvgChartView<*>? = null
    private var lineType: LineType? = LineType.avg
    /**
     * Compared against 24 in bindQuote; that value blanks the overlay change with "- -".
     */
    private var subType: Int = 0
    /**
     * Last quote given to bindQuote; setup rebinds it, so a header set up after data arrived still
     * shows values.
     */
    private var quote: QuoteData? = null
    private var listener: HeaderActionListener? = null

    // UI Views
    private var jhText: TextView? = null
    private var timeText: TextView? = null
    private var priceText: TextView? = null
    private var avgText: TextView? = null
    private var valueLabel: TextView? = null
    private var latestPriceText: TextView? = null
    private var riseFallText: TextView? = null
    private var overlayRiseFallText: TextView? = null
    private var overlayStockNameText: TextView? = null
    private var overlayCloseIcon: ImageView? = null
    private var ratioText: TextView? = null

    /**
     * Set from overlayEnabled in setup; when true, updateOverlayKline always hides the overlay
     * row.
     */
    private var isOverlayKLine = false

    fun setup(
        fragment: ChartFragment?, category: CategoryInfo?, rootView: View?,
        avgChart: AvgChartView<*>?, compareChart: AvgChartView<*>?,
        lineType: LineType, overlayEnabled: Boolean, listener: HeaderActionListener?
    ) {
        // Without a fragment context nothing is stored or looked up, so later setters and
        // bindQuote have no views to write.
        if (fragment == null || fragment.context == null) return

        this.category = category
        this.rootView = rootView
        this.avgChart = avgChart
        this.compareChart = compareChart
        this.lineType = lineType
        this.listener = listener
        this.isOverlayKLine = overlayEnabled

        // Find views
        jhText = rootView?.findViewById(R.id.tvJh)
        timeText = rootView?.findViewById(R.id.tvAvgTime)
        priceText = rootView?.findViewById(R.id.avgTvP)
        avgText = rootView?.findViewById(R.id.avgAvP)
        valueLabel = rootView?.findViewById(R.id.avgTvValue)
        latestPriceText = rootView?.findViewById(R.id.avgNewPrice)
        riseFallText = rootView?.findViewById(R.id.avgRiseFall)
        overlayRiseFallText = rootView?.findViewById(R.id.overlayAvgRiseFall)
        overlayStockNameText = rootView?.findViewById(R.id.overlayAvgStockName)
        overlayCloseIcon = rootView?.findViewById(R.id.ivAvgOverlayClose)
        ratioText = rootView?.findViewById(R.id.avgRatio)

        // Views must be found before this call and bindQuote, since both write into them.
        updateOverlayKline()
        quote?.let { bindQuote(it) }
        // Index and futures categories hide the price and average fields; other categories show
        // them.
        if (priceText != null) priceText!!.setVisibleOrGone(!isIndexOrFutures)
        if (avgText != null) avgText!!.setVisibleOrGone(!isIndexOrFutures)
    }

    /**
     * Reloaded from OverlayKlineSettings on each updateOverlayKline call; its name labels the
     * overlay row.
     */
    var overlayKline: OverlayKlineBean? = null

    fun updateOverlayKline() {
        overlayKline = OverlayKlineSettings.loadOverlayKlineBean(category)
        // All three conditions must hold; for example, an enabled overlay still stays hidden when
        // lineType is avg5d.
        val show = overlayKline?.showOverlayKline() == true
                && !isOverlayKLine
                && LineType.avg == lineType

        if (show) {
            overlayRiseFallText?.setVisible() // 右侧涨跌幅
            overlayStockNameText?.setVisible() // 名称
            overlayCloseIcon?.setVisible()
            // With no name the label reads just ":".
            overlayStockNameText?.text = (overlayKline?.name ?: "") + ":"
            overlayCloseIcon?.setOnClickListener(View.OnClickListener { view: View -> this.onOverlayCloseClick(view) })
        } else {
            overlayRiseFallText?.setGone()
            overlayStockNameText?.setGone()
            overlayCloseIcon?.setGone()
        }
    }

    fun bindQuote(quote: QuoteData?) {
        val quote = quote ?: return
        this.quote = quote!!

        // Binding logic
        // 五日取对比图首条数据的昨收，否则取分时适配器的昨收
        val pre: Float = if (LineType.avg5d == lineType) {
            val adapter = compareChart?.adapter
            val data = adapter?.quoteList?.get(0)
            data?.preClose ?: 0f
        } else {
            avgChart?.adapter?.preClose ?: 0f
        }
        // A zero here stops the overlay change from being rewritten below.
        val overlayPre = avgChart?.adapter?.overlayPreClose ?: 0f
        val close: Float = quote!!.close
        val avg: Float = quote!!.avg
        val time = quote!!.tradeDate

        val theme = ChartTheme.defaultTheme
        val colors = theme.volumeStyle
        val colorPalette = ColorPalette
        var color: Int = colorPalette.red
        val border = colorPalette.green
        val divider = colors.labelColor
        // Red when close is above pre, the volume label color when equal, green when below; with
        // pre 10.0, a close of 10.5 is red and 9.8 is green.
        if (!(close > pre)) {
            color = if (close == pre) divider else border
        }

        // 时间
        if (LineType.avg == lineType) {
            timeText?.text = time.toString("HH:mm")
        } else {
            timeText?.text = time.toString("MM-dd HH:mm")
        }

        // Status 24 replaces every value with "- -", but the up/down colors below are still
        // applied.
        if (quote!!.stockStatus == 24) {
            avgText?.text = "- -"
            latestPriceText?.text = "- -"
            riseFallText?.text = "- -"
            overlayRiseFallText?.text = "- -"
            ratioText?.text = "- -"
        } else {
            avgText?.text = NumberFormatUtils.formatScaled(avg.toDouble(), scaleNum)
            latestPriceText?.text = NumberFormatUtils.formatScaled(close.toDouble(), scaleNum)
            riseFallText?.text = NumberFormatUtils.formatScaled(StockUtils.safeSubtractFloat(close, pre).toDouble(), scaleNum)
            // The plus sign is stripped from the percent text, so gains show unsigned while losses
            // keep their minus.
            ratioText?.text = StockUtils.formatCloseChangePercent(quote!!, pre, avgScaleNum2).replace("+", "")

            if (subType == 24) {
                overlayRiseFallText?.text = "- -"
            } else if (quote!!.overlayClose != 0f && overlayPre != 0f) {
                overlayRiseFallText?.text = StockUtils.formatPercentChange(quote!!.overlayClose, overlayPre, 2)
            }
        }
        ratioText?.setTextColor(color)
        riseFallText?.setTextColor(color)

        // Five-day mode gives the latest price and label the neutral candle text color instead of
        // the up/down color.
        if (LineType.avg5d == lineType) {
            latestPriceText?.setTextColor(theme.candleStyle.textColor)
            valueLabel?.setTextColor(theme.candleStyle.textColor)
        } else {
            latestPriceText?.setTextColor(color)
            valueLabel?.setTextColor(color)
        }
    }

    private fun onOverlayCloseClick(view: View) {
        val l = listener ?: return
        l.onClose()
    }

    /**
     * 3 for HK or US markets or ETF stocks, 2 otherwise; passed as the scale to
     * NumberFormatUtils.formatScaled for prices and change.
     */
    val scaleNum: Int
        get() = if (StockQuoteUtils.isHkMarket(category?.market)
            || StockQuoteUtils.isUsMarket(category?.market)
            || StockUtils.isEtfStock(category?.stock)
        ) 3 else 2
    /**
     * Same market rule as scaleNum but without the ETF case; used only for the change ratio text.
     */
    val avgScaleNum2: Int
        get() = if (StockQuoteUtils.isHkMarket(category?.market)
            || StockQuoteUtils.isUsMarket(category?.market)
        ) 3 else 2
    /**
     * Exchange matching is case-insensitive because of the English-locale uppercase, so "comex"
     * matches COMEX.
     */
    val isIndexOrFutures: Boolean
        get() = (IndexMatcher.isAShareIndex(category?.market, category?.code)
                || IndexMatcher.isHkIndex(category?.market, category?.code)
                || IndexMatcher.isUsIndex(category?.market + "" + category?.code)
                || IndexMatcher.isAhSector(category?.market)
                || listOf("COMEX", "FU", "FHSI").contains(category?.exchange?.uppercase(Locale.ENGLISH))
                || StockUtils.isAlzSector(category?.market))

    fun resetOverlayRiseFall() {
        // Needed because bindQuote leaves the overlay change untouched when either overlay value
        // is zero.
        overlayRiseFallText?.text = "--"
    }

    fun setJhVisible(visible: Boolean) {
        jhText?.let { it.setVisibleOrGone(visible) }
    }

    fun setValueLabel(isPriceLabel: Boolean) {
        valueLabel?.text = if (isPriceLabel) "数值:" else "最新:"
    }

    fun setSubType(subType: Int) {
        this.subType = subType
    }

    /**
     * When applyGeneralTimeVisible is false the time is hidden whatever visible says.
     */
    fun setTimeVisible(visible: Boolean, applyGeneralTimeVisible: Boolean) {
        if (applyGeneralTimeVisible) {
            timeText?.let { it.setVisibleOrGone(visible) }
        } else {
            timeText?.let { it.setVisibleOrGone(false) }
        }
    }
}
