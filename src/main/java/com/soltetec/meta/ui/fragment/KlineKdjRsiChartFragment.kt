/*
 * Shows a daily (k1d) candlestick chart with KDJ and RSI indicator charts for one category, all
 * fed from one shared StockChart quote source. initViews builds the quote helper, two
 * ChartScroller pagers, three chart adapters and two ChartDispatcher loaders, then wires each
 * chart view to its adapter and label callback. Quote data arrives through onQuoteData and is
 * filtered there. refreshCharts then runs on the main thread: it moves both pagers according to
 * the query type and pushes the same cached bar list into all three adapters, each with its
 * visible range. Visibility callbacks reset or re-register the listeners and reload data, and
 * onDestroyView detaches them.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import chart3.ChartDataCallback
import app.chart3.ChartScroller
import app.chart3.ChartScroller.PagingListener
import chart3.StockChart
import app.chart9.ChartDispatcher
import app.chart9.ChartParams
import app.live.ChartOptions
import app.live.StockHolder2
import app.live.runAfterLogin
import app.navigation.optionalArgument
import app.service.ServiceHolder
import app.support.numbers.runOnMainThread
import chart2.CombinedChart2
import chart2.KlineAdapter
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.IndicatorListUtils
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.Entry
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentKdjRsiBinding
import org.greenrobot.eventbus.EventBus

/**
 * Implements ChartDataCallback to receive quote data from quoteHelper, and PagingListener so that
 * both pagers can report to this fragment.
 */
class KlineKdjRsiChartFragment : BaseMVVMFragment<LifecycleViewModel, MetaFragmentKdjRsiBinding>(), ChartDataCallback, PagingListener {
    /**
     * Stored through optionalArgument in the fragment's arguments; only its intent is used, passed
     * to stockInfo and to the detail screen.
     */
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    /**
     * Read from arguments in initViews. Its id filters incoming quote data, and when it is null
     * the Stock objects get empty name, symbol and market.
     */
    private var categoryInfo: CategoryInfo? = null
    private var kdjAdapter: CombinedChart2? = null
    private var kdjLoader: ChartDispatcher? = null
    private var rsiAdapter: CombinedChart2? = null
    private var rsiLoader: ChartDispatcher? = null
    /**
     * kdjPaging is the pager refreshCharts relies on: refreshCharts returns early if it is null,
     * and its range drives both the main and KDJ adapters.
     */
    private var kdjPaging: ChartScroller? = null
    private var rsiPaging: ChartScroller? = null
    private var quoteHelper: StockChart? = null
    private var mainAdapter: KlineAdapter? = null

    /**
     * Order matters here: adapters must exist before the loaders, because setupKdjLoader and
     * setupRsiLoader return without a loader when their adapter is null. rsiPaging must exist
     * before setupRsiLoader captures it, and mainAdapter before setupMainChart hands it to the
     * view.
     */
    override fun initViews() {
        categoryInfo = arguments?.getParcelable("category")
        setupQuoteHelper()
        setupKdjPaging()
        setupMainAdapter()
        setupMainChart()
        setupAdapters()
        setupKdjChart()
        setupRsiChart()
        setupRsiPaging()
        setupKdjLoader()
        setupRsiLoader()
        // Posts ChartOptions(false) on the default EventBus; nothing in this class subscribes to
        // it.
        EventBus.getDefault().post(ChartOptions(false))
        // The block builds two Stock objects with the same fields from categoryInfo. It posts one
        // as StockHolder2 and passes the other to the detail screen at k1d with TAB_VIEW_POINTER.
        // If primaryService is null, the event is still posted but no screen opens.
        viewBinding.chartParent.runAfterLogin {
            EventBus.getDefault().post(StockHolder2(Stock().apply {
                name = categoryInfo?.name.orEmpty()
                symbol = categoryInfo?.code.orEmpty()
                market = categoryInfo?.market.orEmpty()
            }))
            ServiceHolder.primaryService?.openQuotationDetailLocationActivity(requireContext(), Stock().apply {
                name = categoryInfo?.name.orEmpty()
                symbol = categoryInfo?.code.orEmpty()
                market = categoryInfo?.market.orEmpty()
            }, DetailLocation(LineType.k1d, TabLocation.TAB_VIEW_POINTER), "", mZalriTiaChat?.intent, true)
        }
    }

    /**
     * Resets the loader on quoteHelper; the data listener and dispatchers stay registered until
     * onDestroyView.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        quoteHelper?.resetLoader()
    }

    /**
     * Re-registers this fragment and both dispatchers, then requests a fresh daily,
     * forward-adjusted normal load whose result comes back through onQuoteData.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        quoteHelper?.setLoaderFlag(false)
        quoteHelper?.addDataListener(this)
        kdjLoader?.attachListener()
        rsiLoader?.attachListener()
        quoteHelper?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    /**
     * Accepts only non-null data for this category's id at k1d. The list itself is not passed on,
     * because refreshCharts rereads the full cached list from quoteHelper.
     */
    override fun onQuoteData(datas: List<QuoteData>?, id: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        if (datas != null && categoryInfo?.id == id && LineType.k1d == lineType) {
            // An empty FUTURE response brings no newer bars, so it triggers no redraw.
            if (!(queryType == QueryType.FUTURE && datas.isEmpty())) {
                runOnMainThread {
                    // Checked on the main thread because the fragment may have been detached
                    // between the callback and the posted block.
                    if (isAdded) {
                        refreshCharts(queryType!!)
                    }
                }
            }
        }
    }

    override fun onQueryChanged(id: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * Any line or adjustment change reloads the same fixed k1d/QFQ data; the passed values are
     * ignored.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        quoteHelper!!.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    override fun onPagingEnd() {
    }

    override fun initViewModel() {
    }

    override fun onViewModelReady() {
    }

    /**
     * Always reports not loading to whoever polls this callback.
     */
    override fun isLoading(): Boolean {
        return false
    }

    private fun setupMainAdapter() {
        // Uses the nullable context, unlike the other adapters, which use requireContext.
        mainAdapter = KlineAdapter(context)
        mainAdapter!!.isMarkerEnabled = true
        mainAdapter!!.setEnabled(true)
    }

    /**
     * Without kdjAdapter no loader is built. The ChartParams fix the line to k1d and QFQ with code
     * "KDJ", the same code refreshCharts passes to kdjAdapter.
     */
    private fun setupKdjLoader() {
        val adapter = kdjAdapter ?: return
        kdjLoader = ChartDispatcher(quoteHelper, null, adapter, null, categoryInfo, kdjPaging, object : ChartParams {
            override val lineType: LineType get() {
                return LineType.k1d
            }

            override val fqType: FQType get() {
                return FQType.QFQ
            }

            override val name: String get() {
                return ""
            }

            override val code: String get() {
                return "KDJ"
            }
        })
        kdjLoader!!.attachListener()
    }

    /**
     * Both pagers are configured identically. Scaling and dragging are off, auto-hide is off, and
     * the default count is 40, matching setTicks(40) in refreshCharts. halfOf is overridden to
     * return x - 1, so for 40 it gives 39.
     */
    private fun setupKdjPaging() {
        kdjPaging = object : ChartScroller() {
            override fun halfOf(x: Int): Int {
                return x - 1
            }
        }
        kdjPaging!!.setPagingListener(this)
        kdjPaging!!.setAutoHide(false)
        kdjPaging!!.setScaleEnabled(false)
        kdjPaging!!.setDragEnabled(false)
        kdjPaging!!.setDefaultCount(40)
    }

    private fun setupAdapters() {
        kdjAdapter = CombinedChart2(requireContext())
        rsiAdapter = CombinedChart2(requireContext())
    }

    private fun setupKdjChart() {
        // The view binding is only touched while the fragment is added; otherwise the chart stays
        // unconfigured.
        if (!isAdded) {
            return
        }
        viewBinding.stockInfo.bindCategory(categoryInfo, "diagnose_page", mZalriTiaChat?.intent)
        viewBinding.indexChartView.setOnChartGestureListener(kdjPaging)
        viewBinding.indexChartView.isTouchEnabled = false
        // The KDJ chart hides its x labels, while the main and RSI charts show them.
        viewBinding.indexChartView.xLabelVisible = false
        // The eight-digit form is read by parseColor as alpha first, so this grid colour is
        // translucent; "#00000000" below is fully transparent.
        val gridColor = Color.parseColor("#171C2245")
        viewBinding.indexChartView.xAxis?.gridColor = gridColor
        viewBinding.indexChartView.axisLeft?.gridColor = gridColor
        val gridBackgroundColor = Color.parseColor("#00000000")
        viewBinding.indexChartView.setGridBackgroundColor(gridBackgroundColor)
        viewBinding.indexChartView.setBackgroundColor(gridBackgroundColor)
        kdjAdapter?.apply {
            this.setCategoryInfo(categoryInfo)
            viewBinding.indexChartView.setChartAdapter(this)
        }
        viewBinding.indexChartView.setDrawLineLabel(true)
        viewBinding.indexDropBtn.text = IndicatorListUtils.getIndicatorText(LineType.k1d, categoryInfo, false, "KDJ")
        // Each redraw of the KDJ label line is routed to bindKdjLabels with the current entry and
        // labels.
        viewBinding.indexChartView.setOnDrawLabelListener { entry, list -> bindKdjLabels(viewBinding, entry, list) }
    }

    private fun setupMainChart() {
        // Zero minOffset; the x axis gets an 18 label height and a 10 text size so its date labels
        // fit.
        viewBinding.klineChartView.minOffset = 0f
        viewBinding.klineChartView.setChartAdapter(mainAdapter)
        viewBinding.klineChartView.isTouchEnabled = false
        viewBinding.klineChartView.setXLabelVisible(true)
        val gridColor = Color.parseColor("#171C2245")
        viewBinding.klineChartView.xAxis?.gridColor = gridColor
        viewBinding.klineChartView.xAxis?.mLabelHeight = (18)
        viewBinding.klineChartView.xAxis?.textSize = 10f
        viewBinding.klineChartView.axisLeft?.gridColor = gridColor
        val gridBackgroundColor = Color.parseColor("#00000000")
        viewBinding.klineChartView.setGridBackgroundColor(gridBackgroundColor)
        viewBinding.klineChartView.setBackgroundColor(gridBackgroundColor)
        viewBinding.klineChartView.setOnDrawLabelListener { entry, list -> bindMainLabels(entry, list) }
    }

    /**
     * Detaching here stops dispatcher and quote callbacks once the view is gone; onQuoteData still
     * guards with isAdded for blocks already posted.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        kdjLoader?.detachListener()
        rsiLoader?.detachListener()
        quoteHelper?.removeDataListener(this)
    }

    private fun setupQuoteHelper() {
        // Gets a StockChart instance for this category and tag, registers this fragment, fixes the
        // line to k1d and refreshes quotes before any chart is set up.
        quoteHelper = StockChart.getInstance(categoryInfo, "CapitalIndexChartFragment")
        quoteHelper!!.addDataListener(this)
        quoteHelper!!.setLineType(LineType.k1d)
        quoteHelper!!.refreshQuotes()
    }

    /**
     * Mirrors setupKdjLoader with code "RSI" and rsiPaging; that pager must be created first,
     * which initViews does.
     */
    private fun setupRsiLoader() {
        val adapter = rsiAdapter ?: return
        rsiLoader = ChartDispatcher(quoteHelper, null, adapter, null, categoryInfo, rsiPaging, object : ChartParams {
            override val lineType: LineType get() {
                return LineType.k1d
            }

            override val fqType: FQType get() {
                return FQType.QFQ
            }

            override val name: String get() {
                return ""
            }

            override val code: String get() {
                return "RSI"
            }
        })
        rsiLoader!!.attachListener()
    }

    private fun setupRsiPaging() {
        rsiPaging = object : ChartScroller() {
            override fun halfOf(x: Int): Int {
                return x - 1
            }
        }
        rsiPaging!!.setPagingListener(this)
        rsiPaging!!.setAutoHide(false)
        rsiPaging!!.setScaleEnabled(false)
        rsiPaging!!.setDragEnabled(false)
        rsiPaging!!.setDefaultCount(40)
    }

    private fun setupRsiChart() {
        if (!isAdded) {
            return
        }
        viewBinding.indexRsiChartView.setOnChartGestureListener(rsiPaging)
        viewBinding.indexRsiChartView.isTouchEnabled = false
        viewBinding.indexRsiChartView.xLabelVisible = true

        val gridColor = Color.parseColor("#171C2245")
        viewBinding.indexRsiChartView.xAxis?.gridColor = gridColor
        viewBinding.indexRsiChartView.axisLeft?.gridColor = gridColor
        val gridBackgroundColor = Color.parseColor("#00000000")
        viewBinding.indexRsiChartView.setGridBackgroundColor(gridBackgroundColor)
        viewBinding.indexRsiChartView.setBackgroundColor(gridBackgroundColor)
        rsiAdapter?.apply {
            this.setCategoryInfo(categoryInfo)
            viewBinding.indexRsiChartView.setChartAdapter(this)
        }
        viewBinding.indexRsiChartView.setDrawLineLabel(true)
        // Button text comes from IndicatorListUtils for "RSI" at k1d, just as indexDropBtn gets
        // the "KDJ" text.
        viewBinding.rsiDropBtn.text = IndicatorListUtils.getIndicatorText(LineType.k1d, categoryInfo, false, "RSI")
        viewBinding.indexRsiChartView.setOnDrawLabelListener { entry, list -> bindRsiLabels(viewBinding, entry, list) }
    }

    /**
     * Both pagers receive the same length, so their ranges stay aligned. For example, a NORMAL
     * load of 120 bars sets 40 ticks on each adapter and calls initScroll(120) on both pagers, and
     * the adapters then draw the range the pagers report. FUTURE moves the offset to the new
     * length and appends through updateData. HISTORY calls updateScroll(length) and then replaces
     * data through setData. Any other type only reapplies the ranges and calls setData.
     */
    private fun refreshCharts(queryType: QueryType) {
        var queryType = queryType
        val datas = quoteHelper?.getLoadedData(LineType.k1d, FQType.QFQ) ?: return
        val paging = kdjPaging ?: return
        val length = datas.size
        // Without any loaded page the data is treated as a fresh load
        if (paging.totalCount == 0) {
            queryType = QueryType.NORMAL
        }
        when (queryType) {
            QueryType.NORMAL -> {
                // 40 ticks matches the default count given to both pagers.
                mainAdapter?.setTicks(40)
                kdjAdapter?.setTicks(40)
                rsiAdapter?.setTicks(40)
                paging.initScroll(length)
                rsiPaging!!.initScroll(length)
            }
            QueryType.FUTURE -> {
                paging.setOffset(length)
                rsiPaging!!.setOffset(length)
            }
            QueryType.HISTORY -> {
                paging.updateScroll(length)
                rsiPaging!!.updateScroll(length)
            }
            else -> {
            }
        }
        // The main and KDJ charts share kdjPaging's range, and RSI uses its own pager.
        mainAdapter?.setRange(paging.startIndex, paging.endIndex)
        kdjAdapter?.setRange(paging.startIndex, paging.endIndex)
        rsiAdapter?.setRange(rsiPaging!!.startIndex, rsiPaging!!.endIndex)
        if (queryType == QueryType.FUTURE) {
            // Main data uses an empty indicator code, while the indicator adapters get "KDJ" and
            // "RSI".
            mainAdapter?.updateData(datas, categoryInfo, LineType.k1d, "", FQType.QFQ)
            kdjAdapter?.updateData(datas, categoryInfo, LineType.k1d, "KDJ", FQType.QFQ)
            rsiAdapter?.updateData(datas, categoryInfo, LineType.k1d, "RSI", FQType.QFQ)
        } else {
            mainAdapter?.setData(datas, categoryInfo, LineType.k1d, "", FQType.QFQ)
            kdjAdapter?.setData(datas, categoryInfo, LineType.k1d, "KDJ", FQType.QFQ)
            rsiAdapter?.setData(datas, categoryInfo, LineType.k1d, "RSI", FQType.QFQ)
        }
    }

    /**
     * Each label is coloured with its own colour and followed by three spaces, including the last
     * one. Labels "A" and "B" give "A   B   ". A null or empty list sets empty text.
     */
    private fun bindMainLabels(e: Entry?, list: List<IndexLabel>?) {
        val sb = SpannableStringBuilder()
        if (list?.isNotEmpty() == true) {
            for (i in list.indices) {
                val spannable = SpannableString(list[i].text)
                spannable.setSpan(ForegroundColorSpan(list[i].color), 0, list[i].text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(spannable)
                sb.append("   ")
            }
        }
        viewBinding.markLabel.setText(sb)
    }

    companion object {
        /**
         * chat may be null; category is required and always stored under "category".
         */
        fun newInstance(category: CategoryInfo, chat: ZalriTiaChat?): KlineKdjRsiChartFragment {
            return KlineKdjRsiChartFragment().apply {
                // mZalriTiaChat goes through optionalArgument, while the category is put into
                // the same Bundle directly. Both end up in arguments, and initViews reads the
                // category back from there.
                this.mZalriTiaChat = chat
                arguments = (arguments ?: Bundle()).apply { putParcelable("category", category) }
            }
        }

        /**
         * Labels are joined with three spaces and no trailing separator, so "A", "B", "C" gives "A
         * B   C". The first label carrying a stringBuilder replaces everything built so far and
         * ends the loop: if "B" has one, only B's builder is shown.
         */
        private fun bindKdjLabels(binding: MetaFragmentKdjRsiBinding, e: Entry?, list: List<IndexLabel>) {
            var sb = SpannableStringBuilder()
            for (index in list.indices) {
                if (list[index].stringBuilder != null) {
                    sb = list[index].stringBuilder!!
                    break
                } else {
                    val spannable = SpannableString(list[index].text)
                    spannable.setSpan(ForegroundColorSpan(list[index].color), 0, list[index].text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(spannable)
                    if (index != list.size - 1) {
                        sb.append("   ")
                    }
                }
            }
            binding.indexLabel.setText(sb)
        }

        /**
         * Same rules as bindKdjLabels, but the result goes to rsiIndexLabel.
         */
        private fun bindRsiLabels(binding: MetaFragmentKdjRsiBinding, e: Entry?, list: List<IndexLabel>) {
            var sb = SpannableStringBuilder()
            for (index in list.indices) {
                if (list[index].stringBuilder != null) {
                    sb = list[index].stringBuilder!!
                    break
                } else {
                    val spannable = SpannableString(list[index].text)
                    spannable.setSpan(ForegroundColorSpan(list[index].color), 0, list[index].text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(spannable)
                    if (index != list.size - 1) {
                        sb.append("   ")
                    }
                }
            }
            binding.rsiIndexLabel.setText(sb)
        }
    }
}
