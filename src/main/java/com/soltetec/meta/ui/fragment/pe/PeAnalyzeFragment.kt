/*
 * Shows a stock's PE analysis. Once the view model is ready it fetches PE data for the category's
 * market and code, and the observed result fills three label texts and a three-series line chart
 * with start, middle and end date labels. While the fragment is visible to the user, it registers
 * for event bus StockEvents and holds a batch snapshot subscription for the stock; events for that
 * stock update the price and change-percent text. Arguments from newInstance live in delegated
 * properties. Clicks on the PE label open an intro page, and clicks on the root open the quote
 * detail on the finance tab.
 */
package com.soltetec.meta.ui.fragment.pe

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import chart.ChartDataFactory
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentPeAnalyzeBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovidermeta.data.pe.PeData
import com.sina.ggt.httpprovidermeta.data.pe.PeLineData
import common.StockFormatter
import config.getPageDomain
import app.support.numbers.setClickListener
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.live.StockDataLoader
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.soltetec.domainconfig.PageType
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import app.analysis.ChartStyle
import app.analysis.createRoundRectDrawable
import app.analysis.createStrokeDrawable
import app.util.DateUtils2
import extensions.toLongOrZero

/**
 * description: PE 分析 Fragment，展示市盈率、行业平均、行业排名以及 PE 趋势图表。
 */
class PeAnalyzeFragment : BaseMVVMFragment<PeAnalyzeViewModel, FragmentPeAnalyzeBinding>() {
    companion object {

        /**
         * The stock comes from categoryInfo.stock, so quote subscription and event filtering use
         * that stock, while fetching and root-click navigation use the category's own market, code
         * and name.
         */
        fun newInstance(
            categoryInfo: CategoryInfo,
            diagnosisIntent: String?,
            chat: ZalriTiaChat?
        ): PeAnalyzeFragment {
            return PeAnalyzeFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.stock = categoryInfo.stock
                this.mDiagnosisIntent = diagnosisIntent
                this.mZalriTiaChat = chat
            }

        }
    }

    /**
     * 当前行情订阅，用于取消订阅
     */
    private var quoteSubscription: SubscriptionRegistry? = null

    /**
     * Compared against each StockEvent's market and code. When null, subscribeQuote does nothing
     * and the market check in onStockEvent rejects every event.
     */
    private var stock: Stock? by optionalArgument()


    private var mDiagnosisIntent: String? by optionalArgument()

    private var mCategoryInfo: CategoryInfo? by optionalArgument()

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()


    /**
     * Without category info no fetch is made, so the labels and chart keep their layout defaults.
     */
    override fun onViewModelReady() {
        mCategoryInfo?.let {
            viewModel.fetchPeData(it.market, it.code)
        }
    }


    /**
     * Skips binding when the fragment is not attached. The rank label joins three spans: the rank
     * value in #FFAE00, then "/" and the rank-num value in #333333.
     */
    private fun showPeData(peData: PeData) {
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            labelTextOne.text = peData.getPettmValue()
            labelTextTwo.text = peData.getPlateAvgValue()
            labelTextThree.text = SpannableStringBuilder().apply {
                SpannableString(peData.getRankValue()).let {
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFAE00")),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    append(it)
                }

                SpannableString("/").let {
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#333333")),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    append(it)
                }

                SpannableString(peData.getRankNumValue()).let {
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#333333")),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    append(it)
                }
            }
        }
    }


    /**
     * A null or empty line list returns early, so labels and chart keep whatever they showed
     * before.
     */
    private fun showPeLines(lines: List<PeLineData>?) {
        if (lines.isNullOrEmpty()) {
            return
        }
        updateChartLabels(lines)
        updateChartSeries(lines)
    }

    override fun initViews() {

        // setupChartLegend below sits outside this check but has its own isAdded guard.
        if (isAdded) {
            viewBinding.stockInfoView.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)

            viewBinding.labelTextOne.setClickListener { openPeIntro() }
            viewBinding.labelOne.setClickListener { openPeIntro() }
            // A fresh Stock is built from the category fields, with empty strings for missing
            // ones, rather than reusing the stock property.
            viewBinding.root.setClickListener {
                val stock = Stock().apply {
                    name = mCategoryInfo?.name.orEmpty()
                    symbol = mCategoryInfo?.code.orEmpty()
                    market = mCategoryInfo?.market.orEmpty()
                }
                ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                    requireContext(),
                    stock,
                    DetailLocation(LineType.avg, TabLocation.TAB_FINANCE, isBottomTab = true),
                    "",
                    mZalriTiaChat?.intent,
                    true
                )
            }
        }
        setupChartLegend()
    }

    override fun initViewModel() {
        // This subscribes once here and again in onUserVisible. subscribeQuote cancels any earlier
        // subscription first, so the repeat does not leave two open.
        subscribeQuote()
        viewModel.getPeData().observe(this) { peData ->
            showPeData(peData)
            showPeLines(peData.line)
        }
    }

    /**
     * This is paired with onUserInvisible. Event bus registration and the quote subscription live
     * only while the user can see the fragment.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        subscribeQuote()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
        unsubscribeQuote()
    }

    /**
     * Events run on the main thread. An event is ignored unless it carries a stock with a
     * dynaQuotation and its market and code match the fragment's stock, ignoring case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stockData: Stock = event.stock ?: return
        val dynaQuotation = stockData.dynaQuotation ?: return
        if (!stockData.market.equals(stock?.market, ignoreCase = true)) {
            return
        }
        if (!stock?.code.equals(stockData.code, ignoreCase = true)) {
            return
        }
        if (isAdded) {
            viewBinding.apply {
                // Price and change-percent text share one color taken from StockFormatter for this
                // stock.
                val color: Int = StockFormatter.getPriceColor(context, stockData)
                val stock_change_percent: String = StockFormatter.getChangePercent(stockData)
                val price: String = StockFormatter.getLastPriceText(stockData)
                tvStockPrice.text = price
                tvStockPrice.setTextColor(color)
                tvStockRatio.text = stock_change_percent
                tvStockRatio.setTextColor(color)
            }

        }
    }

    /**
     * Legend order and colors match the dataset order in updateChartSeries: PE in blue, industry
     * average in orange, and the historical average with a gray stroke drawable.
     */
    private fun setupChartLegend() {
        if (!isAdded) {
            return
        }
        viewBinding.peAnalyzeChartView.setLegendData(
            listOf(
                PeAnalyzeChartView.PeLegendEntity(
                    createRoundRectDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1A5CED
                        )
                    ),
                    "市盈率"
                ),
                PeAnalyzeChartView.PeLegendEntity(
                    createRoundRectDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_FFAE00
                        )
                    ),
                    "行业平均"
                ),
                PeAnalyzeChartView.PeLegendEntity(
                    createStrokeDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_999999
                        )
                    ),
                    "行业历史均值"
                )
            )
        )
    }

    /**
     * Builds up to three series over the point index. Null pe or plateAvg values are plotted as
     * 0f. The historical average comes only from the last point and is repeated at every index as
     * a flat line.
     */
    private fun updateChartSeries(lines: List<PeLineData>) {
        if (!isAdded) {
            return
        }
        val binding = viewBinding
        val historyEntries = mutableListOf<Entry>()
        // For example, three points whose last historyAvg is 20 give entries (0,20), (1,20) and
        // (2,20). If the last point has no historyAvg, no history entries are made.
        val historyAvg = lines.lastOrNull()?.historyAvg
        val stockXValues = mutableListOf<Float>()
        val stockYValues = mutableListOf<Float>()
        val rankTrendXValues = mutableListOf<Float>()
        val rankTrendYValues = mutableListOf<Float>()
        lines.forEachIndexed { index, peLineData ->
            stockXValues.add(peLineData.getX())
            stockYValues.add(peLineData.pe ?: 0f)
            rankTrendXValues.add(peLineData.getX())
            rankTrendYValues.add(peLineData.plateAvg ?: 0f)
            historyAvg?.let {
                historyEntries.add(Entry(index.toFloat(), it.toFloat()))
            }
        }
        // Each createDataSets call returns a collection that is added whole to datasets. The first
        // lambda styles the line, and the trailing lambda sets circle colors.
        val dataSetBuilder = ChartDataFactory.builder
        val stockDataSet = dataSetBuilder.createDataSets(
            stockYValues,
            "市盈率",
            {
                color = ContextCompat.getColor(requireContext(), R.color.color_1A5CED)
                mode = LineDataSet.Mode.LINEAR
                setDrawValues(false)
                setDrawCircles(false)
                lineWidth = 1f
            }) {
            val circleColor = ContextCompat.getColor(requireContext(), R.color.color_1A5CED)
            setCircleColor(circleColor)
            setCircleColorHole(circleColor)
        }

        val rankTrendDataSet = dataSetBuilder.createDataSets(
            rankTrendYValues,
            "行业平均",
            {
                color = ContextCompat.getColor(requireContext(), R.color.color_FFAE00)
                mode = LineDataSet.Mode.LINEAR
                setDrawValues(false)
                setDrawCircles(false)
                lineWidth = 1f
                setCircleColor(color)
                setCircleColorHole(color)
            }
        ) {
            val circleColor = ContextCompat.getColor(requireContext(), R.color.color_FFAE00)
            setCircleColor(circleColor)
            setCircleColorHole(circleColor)
        }

        // Drawn dashed, 10 on and 5 off with no phase, in gray without circles or values.
        val historyDataSet = LineDataSet(historyEntries, "行业历史均值").apply {
            enableDashedLine(10f, 5f, 0f)
            this.mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
            setDrawCircles(false)
            lineWidth = 1f
            color = ContextCompat.getColor(requireContext(), R.color.color_999999)
        }

        val datasets = mutableListOf<ILineDataSet>()
        datasets.addAll(stockDataSet)
        datasets.addAll(rankTrendDataSet)
        // The history series is added only when the last point supplied historyAvg, which keeps an
        // empty dataset off the chart.
        if (historyEntries.isNotEmpty()) {
            datasets.add(historyDataSet)
        }

        // The left Y axis is forced to exactly six evenly spaced labels, with first and last
        // labels kept from clipping.
        binding.peAnalyzeChartView.applyChartStyle(
            datasets,
            ChartStyle.build {
                leftYAxis {
                    setAvoidFirstLastClipping(true)
                    setLabelCount(6, true)
                }
            },
            true
        )

    }

    /**
     * Picks up to three dates from the line list. The start and end labels come from the first and
     * last trading days; a missing or unparsable tradingDay becomes 0 before formatting.
     */
    private fun updateChartLabels(lines: List<PeLineData>) {
        var startLabel = DateUtils2.formatYmd(lines.firstOrNull()?.tradingDay.toLongOrZero())
        // The center index rounds down for even sizes. Size 4 gives index 4/2-1 = 1, the second
        // point, and size 5 gives 5/2 = 2, the third point.
        val centerLabel = if (lines.size > 2) {
            val middleIndex =
                if (lines.size % 2 == 0) (lines.size / 2 - 1) else lines.size / 2
            DateUtils2.formatYmd(lines[middleIndex].tradingDay.toLongOrZero())
        } else {
            ""
        }
        var endLabel = DateUtils2.formatYmd(lines.lastOrNull()?.tradingDay.toLongOrZero())
        var middleLabel = ""
        // The cases are laid out like this. With size 1 the single date moves to the middle and
        // start and end are blanked. With size 2 only start and end show. With size 3 or more all
        // three labels show.
        if (lines.size != 2) {
            if (lines.size < 2) {
                // 只有一个点时，日期显示在中间
                startLabel = ""
                middleLabel = endLabel
                endLabel = ""
            } else {
                middleLabel = centerLabel
            }
        }

        if (isAdded) {
            viewBinding.peAnalyzeChartView.setLabels(startLabel, middleLabel, endLabel)
        }
    }

    /**
     * The previous subscription is finished before a new one is requested, so repeated calls from
     * initViewModel and onUserVisible keep a single active snapshot request.
     */
    private fun subscribeQuote() {
        stock?.let {
            unsubscribeQuote()
            quoteSubscription = StockDataLoader.requestBatchSnapshot(mutableListOf(it))
        }
    }

    /**
     * The registry reference is kept after finishAll, so a later subscribeQuote calls finishAll on
     * it again before replacing it.
     */
    private fun unsubscribeQuote() {
        quoteSubscription?.finishAll()
    }

    /**
     * The float view is made visible before the intro page opens. The PE_INTRO page domain is used
     * as a format pattern with the diagnosis intent substituted, or an empty string when null. An
     * empty "source" entry is passed along as the extra parameter map.
     */
    private fun openPeIntro() {
        FloatWindowManager.getInstance().setFloatViewVisible()
        val place = HashMap<String, Any>()
        place["source"] = ""
        val url = java.lang.String.format(
            getPageDomain(PageType.PE_INTRO),
            mDiagnosisIntent.orEmpty()
        )
        val intent = ServiceHolder.getPrimaryService()?.createIntent(context, url, place)
        requireActivity().startActivity(intent)
    }
}
