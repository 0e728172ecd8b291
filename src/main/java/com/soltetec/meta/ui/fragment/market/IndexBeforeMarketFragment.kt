/*
 * Shows one category's daily K-line chart with a bull/bear indicator, an expandable volume chart
 * and a live price header, inside a titled chart card. initViews builds everything in order: the
 * StockChart loader, the two adapters, the shared scroller, the chart views, and then a
 * ChartDispatcher that needs all of the earlier pieces. Quotes come back through onQuoteData,
 * which passes both charts through the same pagingStrategy and then asks for bull/bear data. The
 * visibility hooks register or unregister the EventBus subscriber and reload the data. StockEvent
 * updates the price fields, and ChartConfig events keep the expand state in step.
 */
package com.soltetec.meta.ui.fragment.market

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import chart2.CombinedChart2
import chart2.KlineAdapter
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.R
import com.soltetec.meta.data.VaBusinessType
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.event.VaFuncDataEvent
import com.soltetec.meta.databinding.FragmentIndexBeforeMarketBinding
import com.soltetec.meta.ui.fragment.AnalysisKlineChartView
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.soltetec.meta.widget.TechnicsIndexChartView
import app.chart9.ChartDispatcher
import app.chart9.ChartParams
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import common.StockFormatter
import chart3.ChartDataCallback
import chart3.StockChart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.isSuspended
import app.chart3.ChartScroller
import app.service.ServiceHolder
import app.live.ChartConfig
import app.live.StockHolder2
import app.support.numbers.setClickListener as setDebouncedClick
import likeaction.clickExpandButton
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setGone
import support.setGone

/**
 * 盘前指数
 */
class IndexBeforeMarketFragment :
    ChartCardTitleFragment<ChartCardTitleViewModel, FragmentIndexBeforeMarketBinding>(),
    ChartDataCallback, ChartScroller.PagingListener {
    /**
     * 接受的类目参数
     */
    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    /**
     * Optional argument; its intent is passed to both bindCategory and openStockDetail, and may be
     * null.
     */
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    /**
     * Seeded from mCategoryInfo.stock in newInstance; getStock only replaces it with events whose
     * market code matches this one, ignoring case.
     */
    private var stock: Stock? = null
    private var klineFragment: StockChart? = null//K线Fragment
    private var klineAdapter: KlineAdapter? = null
    private var pagingStrategy: ChartScroller? = null
    private var chartLoader: ChartDispatcher? = null
    private var klineChart: AnalysisKlineChartView<KlineAdapter>? = null
    private var volumeAdapter: CombinedChart2? = null
    /**
     * Toggled by the view-more click and overwritten by every ChartConfig event that arrives while
     * the fragment is added.
     */
    private var cardExpanded = false
    /**
     * lineType and fqType are never reassigned here, so they act as fixed filters for onQuoteData
     * and onLineChanged.
     */
    private var lineType = LineType.k1d
    private var indicatorName = INDICATOR_NAME
    private var fqType = FQType.QFQ



    /**
     * Both charts use this one scroller as their gesture listener and read their visible window
     * from it, so its state is shared between the K-line and volume rendering.
     */
    private fun initPagingStrategy() {
        pagingStrategy = PagingStrategy().apply {
            setPagingListener(this@IndexBeforeMarketFragment)
            setAutoHide(false)
            setScaleEnabled(false)
            // Twenty bars form the default window, the same value that updateKlineData and
            // updateVolumeData assign to the adapters' ticks.
            defaultCount = CHART_DEFAULT_COUNT
        }
    }

    private fun setupKlineChart() {
        // Resolved through view?, so if no view exists klineChart stays null and every later
        // klineChart call is skipped.
        klineChart = view?.findViewById<AnalysisKlineChartView<KlineAdapter>>(R.id.kline_chart)?.apply {
            setOnChartGestureListener(pagingStrategy)
            setTouchEnabled(false)
            setXLabelVisible(true)
            setBackgroundColor(Color.parseColor(CHART_GRID_BG))
            setGridBackgroundColor(Color.parseColor(CHART_GRID_BG))
        }
        val gridColor = Color.parseColor(CHART_GRID_COLOR)
        klineChart?.xAxis?.apply {
            setGridColor(gridColor)
            textSize = CHART_TEXT_SIZE_10
            yOffset = CHART_Y_OFFSET_2
        }
        klineChart?.axisLeft?.apply {
            setGridColor(gridColor)
        }
        // Attached only if initAdapters created the adapter, which requires an attached activity.
        klineAdapter?.apply {
            setCategoryInfo(mCategoryInfo)
        }?.let { adapter ->
            klineChart?.setChartAdapter(adapter)
        }
        // Each label item is coloured with its own colour and followed by three spaces, so "A" and
        // "B" become "A   B   ". A null or empty list leaves the previous label on screen.
        klineChart?.setOnDrawLabelListener { _, items ->
            val builder = SpannableStringBuilder()
            if (items != null && items.isNotEmpty()) {
                for (i in items.indices) {
                    val label = SpannableString(items[i].text)
                    label.setSpan(
                        ForegroundColorSpan(items[i].color),
                        0, items[i].text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(label)
                    builder.append(WRAP_SPACE)
                }
                viewBinding.tvLabel.text = builder
            }
        }
    }

    /**
     * 创建KLineFragment
     */
    private fun createKlineFragment() {
        // The loader is tagged with SIMPLE_KLINE_TAG and reports to this fragment through
        // addDataListener; refreshQuotes starts fetching before any chart view is configured.
        val fragment = StockChart.getInstance(mCategoryInfo, SIMPLE_KLINE_TAG).apply {
            addDataListener(this@IndexBeforeMarketFragment)
            setLineType(lineType)
            refreshQuotes()
        }
        klineFragment = fragment
    }

    private fun setupVolumeChart() {
        // The volume chart lives in the trendSubIndex include, which stays hidden until the card
        // is expanded.
        val view = viewBinding.trendSubIndex.chartView
        configureVolumeChart(view)
        view.xLabelVisible = true
        viewBinding.trendSubIndex.tvTitle.text = VOLUME_LABEL_PREFIX
        volumeAdapter?.apply {
            setCategoryInfo(mCategoryInfo)
        }?.let { adapter ->
            view.setChartAdapter(adapter)
        }
        // The first item's text is painted entirely in one fixed red. Empty text keeps the old
        // label instead of clearing it.
        view.setOnDrawLabelListener { _, items ->
            val text = items[0].text
            val builder = SpannableStringBuilder()
            if (!TextUtils.isEmpty(text)) {
                builder.append(text)
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ED3437")),
                    0,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                viewBinding.trendSubIndex.tvLabel.text = builder
            }
        }
    }

    /**
     * The call order matters: startChartLoader hands over klineFragment, both adapters and
     * pagingStrategy, so it must run after the three steps that create them.
     */
    override fun initViews() {
        viewBinding.stockInfo.bindCategory(
            mCategoryInfo,
            "diagnose_page",
            mZalriTiaChat?.intent,
        )

        createKlineFragment()
        initAdapters()
        initPagingStrategy()
        // Activity.runOnUiThread runs the block at once when already on the UI thread, so the
        // charts are set up before startChartLoader runs.
        runChartSetupOnUi()
        startChartLoader()
        bindViewMoreClick()

        // Builds a fresh Stock from the category with a lowercased market, opens the detail page
        // when a primary service exists, and posts the stock as a StockHolder2 event.
        viewBinding.root.setDebouncedClick {
            val stock = Stock().apply {
                name = mCategoryInfo.name.orEmpty()
                symbol = mCategoryInfo.code.orEmpty()
                market = mCategoryInfo.market.orEmpty().lowercase()
            }
            ServiceHolder.getPrimaryService()?.openStockDetail(
                requireContext(),
                stock,
                "",
                mZalriTiaChat?.intent,
                true,
            )

            EventBus.getDefault().post(
                StockHolder2(stock)
            )
        }

    }

    /**
     * Stops receiving EventBus events and resets the loader; onUserVisible undoes both steps.
     */
    override fun onUserInvisible(firstInvisible: Boolean) {
        super.onUserInvisible(firstInvisible)
        unregisterSubscriber()
        klineFragment?.resetLoader()
    }

    /**
     * Both adapters are created only when an activity is attached; otherwise they stay null and
     * every adapter call below is skipped.
     */
    private fun initAdapters() {
        activity?.let { activity ->
            klineAdapter = KlineAdapter(activity).apply {
                setPreviewMode(true)
                setEnabled(true)
            }
            volumeAdapter = CombinedChart2(requireContext())
            volumeAdapter?.chartType = "VOLUME"
        }
    }

    /**
     * Re-adds this fragment as listener and reattaches the dispatcher, then requests a NORMAL load
     * whose result comes back through onQuoteData.
     */
    override fun onUserVisible(isFirstVisit: Boolean) {
        super.onUserVisible(isFirstVisit)
        registerSubscriber()
        klineFragment?.setLoaderFlag(false)
        klineFragment?.addDataListener(this@IndexBeforeMarketFragment)
        chartLoader?.attachListener()
        klineFragment?.loadData(lineType, QueryType.NORMAL, fqType)
    }

    /**
     * 渲染K线数据
     */
    private fun updateKlineData(query: QueryType) {
        val data = klineFragment?.getLoadedData(lineType, fqType)
        val paging = pagingStrategy
        // Nothing is drawn until both loaded data and the scroller exist.
        if (data == null || paging == null) return
        val dataSize = data.size
        val queryType = when {
            paging.totalCount == 0 -> QueryType.NORMAL
            else -> {
                query
            }
        }
        when (queryType) {
            QueryType.NORMAL -> {
                klineAdapter?.ticks = CHART_DEFAULT_COUNT
                paging.initScroll(dataSize)
            }
            QueryType.FUTURE -> {
                paging.setOffset(dataSize)
            }
            QueryType.HISTORY -> {
                paging.updateScroll(dataSize)
            }
            else -> {}
        }
        // The display range is set from the scroller after it moves, so the adapter draws the
        // window that the scroll step just computed.
        klineAdapter?.setDisplayRange(paging.startIndex, paging.endIndex)
        // FUTURE results go through updateData, and every other query replaces the data through
        // setData.
        if (queryType == QueryType.FUTURE) {
            klineAdapter?.updateData(data, mCategoryInfo, lineType, indicatorName, fqType)
        } else {
            klineAdapter?.setData(data, mCategoryInfo, lineType, indicatorName, fqType)
        }

    }

    /**
     * Mirrors updateKlineData with the daily, forward-adjusted series and the VOLUME type. It
     * moves the same pagingStrategy again after updateKlineData has just moved it.
     */
    private fun updateVolumeData(type: QueryType) {
        val data = klineFragment?.getLoadedData(LineType.k1d, FQType.QFQ)
        val paging = pagingStrategy
        if (data == null || paging == null) return
        val totalCountInit = data.size
        val queryType = when {
            paging.totalCount == 0 -> QueryType.NORMAL
            else -> {
                type
            }
        }
        when (queryType) {
            QueryType.NORMAL -> {
                volumeAdapter?.ticks = CHART_DEFAULT_COUNT
                paging.initScroll(totalCountInit)
            }
            QueryType.FUTURE -> paging.setOffset(totalCountInit)
            QueryType.HISTORY -> paging.updateScroll(totalCountInit)
            else -> {}
        }
        volumeAdapter?.setRange(paging.startIndex, paging.endIndex)
        if (queryType == QueryType.FUTURE) {
            volumeAdapter?.updateData(data, mCategoryInfo, LineType.k1d, VOLUME_TYPE, FQType.QFQ)
        } else {
            volumeAdapter?.setData(data, mCategoryInfo, LineType.k1d, VOLUME_TYPE, FQType.QFQ)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
    }

    /**
     * Drops null quotes, quotes for another category or another line type, and empty FUTURE pages.
     * Everything else is rendered on the main thread.
     */
    override fun onQuoteData(
        quotes: MutableList<QuoteData>?,
        categoryId: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?,
    ) {
        if (quotes == null) return
        if (mCategoryInfo.id != categoryId) return
        if (lineType != this.lineType) return
        if (queryType == QueryType.FUTURE && quotes.isEmpty()) return
        runOnMainThread{
            // The posted block may run after the fragment has been detached, and viewBinding is
            // used further down.
            if (!isAdded) return@runOnMainThread
            updateKlineData(queryType!!)
            updateVolumeData(queryType)

            // Bull/bear data is requested only after both charts hold the new bars.
            chartLoader?.requestBullBear(FQType.QFQ)

            // Posts an OVERVIEW data event flagged true after rendering; onQueryChanged posts the
            // same event flagged false.
            EventBus.getDefault().post(VaFuncDataEvent(Stock().apply {
                market = mCategoryInfo.market
                symbol = mCategoryInfo.code
            }, VaBusinessType.OVERVIEW, true))
        }
    }

    /**
     * A reload happens only when both the line type and the adjustment type match this card's
     * fixed ones.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (lineType != this.lineType) return
        if (fqType != this.fqType) return
        klineFragment?.loadData(this.lineType, QueryType.NORMAL, fqType)
    }

    /**
     * Always reports false, whatever the loader state is.
     */
    override fun isLoading(): Boolean {
        return false
    }

    override fun onViewModelReady() {

    }

    /**
     * Runs on the main thread. The stock field is updated even when the fragment is not added;
     * only the UI work is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(event: StockEvent) {
        val newStock = event.stock
        if (newStock == null || !newStock.getMarketCode().equals(
                stock?.getMarketCode(),
                true
            )
        ) return
        stock = newStock
        if (!isAdded) return // 判断Fragment是否已经被添加到Activity
        val binding = viewBinding
        //停牌显示处理
        if (newStock.isSuspended()) {
            // A suspended stock shows dashes for amount and change and keeps the last price, all
            // in grey, and returns before the normal colouring.
            binding.tvAmount.text = PLACEHOLDER_DASH
            binding.tvChgPct.text = PLACEHOLDER_DASH
            binding.tvPrice.text = StockFormatter.getLastPriceText(newStock)
            val grayColor = R.color.color_666666
            binding.tvAmount.setTextColor(resources.getColor(grayColor))
            binding.tvChgPct.setTextColor(resources.getColor(grayColor))
            binding.tvPrice.setTextColor(resources.getColor(grayColor))
            return
        }

        // Change percent and price share the colour from StockFormatter, while the amount always
        // uses the fixed dark text colour.
        val priceColor = StockFormatter.getPriceColor(context, newStock)
        val rise = StockFormatter.getChangePercent(newStock)
        val price = StockFormatter.getLastPriceText(newStock)
        val amount = StockFormatter.getAmountOrDash(newStock, false)
        binding.tvChgPct.text = rise
        binding.tvChgPct.setTextColor(priceColor)
        binding.tvAmount.text = amount
        binding.tvAmount.setTextColor(resources.getColor(R.color.color_333333))
        binding.tvPrice.setTextColor(priceColor)
        binding.tvPrice.text = price
    }

    /**
     * Only posts the OVERVIEW event flagged false; it does not load anything.
     */
    override fun onQueryChanged(
        mCategoryInfoId: String,
        lineType: LineType,
        queryType: QueryType,
        fqType: FQType,
    ) {
        EventBus.getDefault().post(VaFuncDataEvent(Stock().apply {
            market = mCategoryInfo.market
            symbol = mCategoryInfo.code
        }, VaBusinessType.OVERVIEW, false))
    }

    /**
     * Only the collapse case resets the text, icon and volume chart here; an expand event just
     * records the flag before clickExpandButton runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        val binding = viewBinding
        cardExpanded = event.enabled
        if (!cardExpanded) {
            binding.expandedText.text = VIEW_MORE_TEXT
            binding.trendSubIndex.root.setGone()
            binding.expandedText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, requireContext().getDrawableCompat(R.mipmap.meta_view_more), null,
            )
        }
        clickExpandButton(cardExpanded, chartCode)
    }

    /**
     * Nothing is done when paging ends.
     */
    override fun onPagingEnd() {
    }


    /**
     * refreshData is called on the loader when the fragment is destroyed, after the view is
     * already gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        klineFragment?.refreshData()
    }

    /**
     * Removes the data listener and detaches the dispatcher so that no callbacks reach a dead
     * view; onUserVisible adds both back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        klineFragment?.removeDataListener(this)
        chartLoader?.detachListener()
    }

    /**
     * 查看更多事件监听
     */
    private fun bindViewMoreClick() {
        // Returns without a listener if the fragment is not added when initViews runs.
        if (!isAdded) return
        val binding = viewBinding
        // Each click flips the expand state, shows or hides the volume chart, and broadcasts the
        // new state with a position of 358dp in pixels. It then swaps the text and the icon.
        binding.expandedText.setOnClickListener {
            cardExpanded = !cardExpanded
            binding.trendSubIndex.root.setVisibility(if (cardExpanded) View.VISIBLE else View.GONE)
            val config = ChartConfig(
                enabled = cardExpanded,
                position = dpToPx(358f)
            )
            EventBus.getDefault().post(config)

            binding.expandedText.text = if (cardExpanded) "收起" else VIEW_MORE_TEXT
            binding.expandedText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                requireContext().getDrawableCompat(if (cardExpanded) R.mipmap.meta_pack_up else R.mipmap.meta_view_more),
                null,
            )
        }
    }

    private fun runChartSetupOnUi() {
        activity?.runOnUiThread {
            setupKlineChart()
            setupVolumeChart()
        }
    }


    /**
     * Overrides halfOf to return one less than the given count, so 20 yields 19.
     */
    class PagingStrategy : ChartScroller() {

        override fun halfOf(maxDataCount: Int): Int {
            return maxDataCount - 1
        }
    }

    /**
     * Fixed parameters for ChartDispatcher: daily bars, forward adjustment, the BULL_BEAR
     * indicator name and the VOLUME code, the same values used by the two update methods.
     */
    class ChartSettings : ChartParams {
        override val lineType: LineType get() {
            return LineType.k1d
        }

        override val fqType: FQType get() {
            return FQType.QFQ
        }

        override val name: String get() {
            return INDICATOR_NAME
        }

        override val code: String get() {
            return VOLUME_TYPE
        }
    }

    /**
     * Touch is disabled, so the chart does not respond to touches even though pagingStrategy is
     * registered as its gesture listener; the right axis and line labels are enabled, and the grid
     * lines share the K-line grid colour.
     */
    private fun configureVolumeChart(view: TechnicsIndexChartView<CombinedChart2>) {
        view.setOnChartGestureListener(pagingStrategy)
        view.setTouchEnabled(false)
        view.showAxisRight = true
        view.setDrawLineLabel(true)
        val gridColor = Color.parseColor(CHART_GRID_COLOR)
        view.xAxis?.setGridColor(gridColor)
        view.axisLeft?.setGridColor(gridColor)
        val transparent = Color.parseColor(CHART_GRID_BG)
        view.setGridBackgroundColor(transparent)
        view.setBackgroundColor(transparent)
    }

    /**
     * Receives every piece built earlier in initViews, with null in the fourth slot, and attaches
     * its listener at once; onDestroyView and onUserVisible detach and reattach it.
     */
    private fun startChartLoader() {
        chartLoader = ChartDispatcher(
            klineFragment,
            klineAdapter,
            volumeAdapter,
            null,
            mCategoryInfo,
            pagingStrategy,
            ChartSettings(),
        ).apply { attachListener() }
    }

    companion object {
        private const val VIEW_MORE_TEXT = "查看更多"
        private const val WRAP_SPACE = "   "
        private const val PLACEHOLDER_DASH = "- -"
        private const val VOLUME_LABEL_PREFIX = "成交量"
        private const val INDICATOR_NAME = "BULL_BEAR"
        private const val VOLUME_TYPE = "VOLUME"
        private const val SIMPLE_KLINE_TAG = "SimpleKlineFragment"
        private const val CHART_GRID_COLOR = "#171C2245"
        private const val CHART_GRID_BG = "#00000000"
        private const val CHART_DEFAULT_COUNT = 20
        private const val CHART_TEXT_SIZE_10 = 10f
        private const val CHART_Y_OFFSET_2 = 2.0f
        /**
         * Sets both arguments, then seeds stock from the category so that getStock has a market
         * code to compare with.
         */
        fun newInstance(
            zalriTiaChat: ZalriTiaChat,
            categoryInfo: CategoryInfo,
        ): IndexBeforeMarketFragment {
            val fragment =  IndexBeforeMarketFragment()
            fragment.mZalriTiaChat = zalriTiaChat
            fragment.mCategoryInfo = categoryInfo
            fragment.stock = fragment.mCategoryInfo.stock

            return fragment
        }
    }

}
