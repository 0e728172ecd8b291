/*
 * Shows a pattern image with its summary next to a daily K-line chart of forward-adjusted (QFQ)
 * prices for one category, and can shade a date range from the trigger. initViews builds the data
 * source, scroller, adapter and chart, then the presenter, in that order because the presenter is
 * built from the first three. Each time the page becomes visible it requests the pattern data and
 * daily quotes. Quotes come back through onQuoteData, which hands them to applyQueryType to place
 * the visible window and fill the adapter. Listeners are re-added on visibility and removed in
 * onDestroyView.
 */
package com.soltetec.meta.ui.fragment.shape

import chart2.KlineAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import resource.ui.withCallbacks
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.model.RegionFrameDescribe
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.Entry
import com.soltetec.meta.R
import com.soltetec.meta.data.Trigger
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentSymbolShapeViewBinding
import app.chart9.ChartDispatcher
import app.chart9.ChartParams
import app.stock.display.createBorderedDrawable
import image.loadImageWithPlaceholder
import app.live.runAfterLogin
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.chart3.ChartScroller
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero

class SymbolShapeFragment : BaseMVVMFragment<SymbolShapeViewModel, FragmentSymbolShapeViewBinding>(), ChartDataCallback {
    private var dataManager: StockChart? = null
    private var chartPresenter: ChartDispatcher? = null
    private var paging: ChartScroller? = null
    private var chartAdapter: KlineAdapter? = null
    private var categoryInfo: CategoryInfo by requiredArgument()
    private var zalriTiaChat: ZalriTiaChat? by optionalArgument()
    private var shapeCode: String by requiredArgument()
    private var shapeCategory: String by requiredArgument()
    private var trigger: Trigger? by optionalArgument()

    override fun initViews() {
        // initViews can run when the fragment is no longer attached; stopping here avoids
        // requireContext failures further down.
        if (!isAdded) return
        val viewBinding = viewBinding
        viewBinding.stockInfo.bindCategory(categoryInfo, "diagnose_page", zalriTiaChat?.intent)
        initDataManager()
        initPaging()
        initChartAdapter()
        setupChart()
        initPresenter()
        // Null name, code or market become empty strings, so the Stock sent to the detail screen
        // never holds null fields.
        viewBinding.root.runAfterLogin {
            val stock = Stock().apply {
                name = categoryInfo.name ?: ""
                symbol = categoryInfo.code ?: ""
                market = categoryInfo.market ?: ""
            }
            ServiceHolder.primaryService?.openQuotationDetailActivity(requireContext(), stock, "")
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Resets the shared loader while hidden, so onUserVisible starts again with loading
        // cleared and a fresh k1d QFQ load.
        dataManager?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        bindViewModel {
            fetchSymbolShapeData(shapeCategory, shapeCode)
        }
        dataManager?.setLoaderFlag(false)
        dataManager?.addDataListener(this)
        chartPresenter?.attachListener()
        // Must match the filter in onQuoteData (k1d) and applyQueryType (QFQ), or the loaded data
        // would be ignored.
        dataManager?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    override fun initViewModel() {
        bindViewModel {
            symbolShapeData.observe(viewLifecycleOwner) { resource ->
                resource.withCallbacks {
                    // Success with data hides the status view and fills the border, image and
                    // summary; success with null data posts true instead.
                    onSuccess {
                        resource.data?.apply {
                            this@bindViewModel.postStatusEvent(false)
                            viewBinding.shapeContainer.background =
                                requireContext().createBorderedDrawable(
                                    8, requireContext().getColorCompat(R.color.white_30),
                                    0.5f, requireContext().getColorCompat(R.color.color_ececec)
                                )
                            viewBinding.ivShape.loadImageWithPlaceholder(img, 4.dpToPx())
                            viewBinding.shapeDescribe.text = summary
                        } ?: this@bindViewModel.postStatusEvent(true)
                    }
                    // An error posts false, the same status as a successful load.
                    onError {
                        this@bindViewModel.postStatusEvent(false)
                    }
                }
            }
        }
    }

    override fun onQuoteData(data: MutableList<QuoteData>?, category: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        if (null != data && categoryInfo.id == category && LineType.k1d == lineType) {
            // An empty FUTURE page has nothing to append, so it returns before touching the
            // scroller or adapter.
            if (queryType == QueryType.FUTURE && data.isEmpty()) return
            // The callback may come from another thread or after detaching, so the update runs on
            // the main thread and only while the fragment is added.
            runOnMainThread {
                if (isAdded) {
                    applyQueryType(queryType!!)
                    chartPresenter?.requestBullBear(FQType.QFQ)
                }
            }
        }
    }

    /**
     * Reads the cached k1d QFQ list back from the data source instead of the callback argument, so
     * the adapter always gets the whole loaded series.
     */
    private fun applyQueryType(type: QueryType) {
        val data = dataManager?.getLoadedData(LineType.k1d, FQType.QFQ)
        val paging = paging
        if (null == data || null == paging) return
        val dataCount = data.size
        var queryType = type
        // While the scroller has no total yet, any query type is treated as a first load; for
        // example, a first HISTORY reply of 120 bars still runs initScroll(120) with 40 ticks.
        if (paging.totalCount == 0) {
            queryType = QueryType.NORMAL
        }
        when (queryType) {
            QueryType.NORMAL -> {
                chartAdapter?.ticks = 40
                paging.initScroll(dataCount)
            }
            QueryType.HISTORY -> paging.updateScroll(dataCount)
            QueryType.FUTURE -> paging.setOffset(dataCount)
            else -> {}
        }
        // The window from the scroller must be set before the data, so that setData or updateData
        // draws only that range.
        chartAdapter?.setIndexRange(paging.startIndex, paging.endIndex)
        // FUTURE bars extend the existing series through updateData; NORMAL and HISTORY replace it
        // with setData.
        if (queryType == QueryType.FUTURE) {
            chartAdapter?.updateData(data, categoryInfo, LineType.k1d, "BULL_BEAR", FQType.QFQ)
        } else {
            chartAdapter?.setData(data, categoryInfo, LineType.k1d, "BULL_BEAR", FQType.QFQ)
        }
    }

    override fun onLineChanged(line: LineType?, fqType: FQType?) {}
    override fun onQueryChanged(category: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {}
    override fun isLoading(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter and removes this callback so the shared StockChart instance keeps
        // no reference to a destroyed view.
        chartPresenter?.detachListener()
        dataManager?.refreshData()
        dataManager?.removeDataListener(this)
    }

    private fun initChartAdapter() {
        chartAdapter = KlineAdapter(context).apply {
            setMarkerVisible(true)
            setEnabled(true)
            // Parse failures give zero, and the frame is only added when both start and duration
            // are positive; for example, start "1600000000" with duration "5" gives a frame
            // starting at 1600000000000, scaled by 1000.
            trigger?.apply {
                val ms = mark_start_day.toLongOrZero()
                val duration = mark_duration_days.toIntOrZero()
                if (ms > 0L && duration > 0) {
                    // A mark_direction of 2 picks one tint resource; every other value, including
                    // missing ones, picks the other.
                    val color = when (mark_direction) {
                        2 -> R.color.color_1A0B9452
                        else -> R.color.color_1AED3437
                    }.let { requireContext().getColorCompat(it) }
                    addRegionFrame(RegionFrameDescribe(ms * 1000, duration, color))
                }
            }
        }
    }

    private fun initPresenter() {
        // Uses the same dataManager, chartAdapter and paging as the rest of the fragment, so it
        // must be created after the three init calls in initViews.
        chartPresenter = ChartDispatcher(dataManager, chartAdapter, null, null, categoryInfo, paging, BullBearParams()).apply {
            attachListener()
        }
    }

    private fun initPaging() {
        // Fixed 40-bar window with scaling off and auto-hide off, matching the 40 ticks set on the
        // adapter for a NORMAL load.
        paging = DescendingPaging().apply {
            setAutoHide(false)
            setScaleEnabled(false)
            defaultCount = 40
        }
    }

    private fun setupChart() {
        viewBinding.klineChart.apply {
            setMinOffset(0f)
            setChartAdapter(this@SymbolShapeFragment.chartAdapter)
            // Touch is off, so the chart only changes through the data callbacks.
            setTouchEnabled(false)
            setXLabelVisible(true)

            val lineColor = Color.parseColor("#171C2245")
            //X轴
            xAxis?.gridColor = lineColor
            xAxis?.mLabelHeight = 18
            xAxis?.textSize = 10f
            //Y轴
            axisLeft?.gridColor = lineColor
            val transparent = Color.parseColor("#00000000")
            setGridBackgroundColor(transparent)
            setBackgroundColor(transparent)
            // Each time the chart draws labels, the text above the chart is rebuilt from them.
            setOnDrawLabelListener { entry, labels ->
                showIndexLabels(entry, labels)
            }
        }
    }

    /**
     * Each label is coloured over its full text and followed by three spaces, so two labels "A"
     * and "B" give "A   B   ". A null or empty list sets an empty text and clears the previous
     * labels.
     */
    private fun showIndexLabels(value: Entry?, label: MutableList<IndexLabel>?) {
        val text = SpannableStringBuilder()
        if (null != label && label.size > 0) {
            var i = 0
            val size = label.size
            while (i < size) {
                val s = SpannableString(label[i].text)
                s.setSpan(ForegroundColorSpan(label[i].color), 0, label[i].text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.append(s)
                text.append("   ")
                i++
            }
        }
        viewBinding.markLabel.text = text
    }

    private fun initDataManager() {
        // The instance is keyed by category and a caller tag; the fragment registers itself as
        // listener and switches it to daily lines before refreshing quotes.
        StockChart.getInstance(categoryInfo, "SymbolShapeFragment").apply {
            addDataListener(this@SymbolShapeFragment)
            lineType = LineType.k1d
            refreshQuotes()
        }.let { dataManager = it }
    }

    /**
     * Fixed k1d, QFQ and "BULL_BEAR" values, the same ones applyQueryType passes to the adapter.
     */
    private class BullBearParams : ChartParams {
        override val lineType: LineType
            get() = LineType.k1d
        override val fqType: FQType
            get() = FQType.QFQ
        override val name: String
            get() = "BULL_BEAR"
        override val code: String
            get() = "MA"
    }

    private class DescendingPaging : ChartScroller() {
        /**
         * Returns one less than the total instead of a half; for example, 40 gives 39.
         */
        override fun halfOf(total: Int): Int {
            return total - 1
        }
    }

    companion object {
        /**
         * Null shapeCode or shapeCategory become empty strings, because they are stored as
         * required non-null arguments.
         */
        fun newInstance(
            categoryInfo: CategoryInfo,
            shapeCode: String?,
            shapeCategory: String?,
            trigger: Trigger?,
            view: ZalriTiaChat?
        ): SymbolShapeFragment {
            return SymbolShapeFragment().apply {
                this.categoryInfo = categoryInfo
                this.shapeCode = shapeCode ?: ""
                this.shapeCategory = shapeCategory ?: ""
                this.trigger = trigger
                this.zalriTiaChat = view
            }
        }
    }
}
