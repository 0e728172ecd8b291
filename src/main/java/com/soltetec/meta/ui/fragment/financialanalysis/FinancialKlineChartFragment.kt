/*
 * Shows a daily candlestick card for one security, with live price, change and amount text, margin
 * and connect badges, and optional financial-report markers on the chart. Chart data comes from a
 * shared StockChart, which calls this fragment back through ChartDataCallback. onQuoteData passes
 * the loaded data to handleQueryType, which moves the ChartOffsetListener window and then fills
 * the KlineAdapter behind klineChartView. Visibility drives the flow: becoming visible registers
 * the event-bus subscribers and loads data, and becoming invisible unregisters them and resets the
 * chart loader. StockEvent and NetworkConnectEvent handlers refresh the price text or reload the
 * chart while the fragment is registered.
 */
package com.soltetec.meta.ui.fragment.financialanalysis

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.DetailLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaQuoteBinding
import com.soltetec.meta.market.PelmeVioViewModel
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import app.config.AppConfigHelper
import app.event.NetworkConnectEvent
import app.support.numbers.runOnMainThread
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import common.StockFormatter
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import chart.kline.BitmapTag
import chart.kline.KlineTagDrawer
import pelmevio.PelmeVioHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chart3.ChartScroller
import app.service.ServiceHolder
import stockstate.isSuspended
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.view.StockMarketUtils
import java.util.Locale

@NBSInstrumented
class FinancialKlineChartFragment : ChartCardTitleFragment<PelmeVioViewModel, FragmentMetaQuoteBinding>(),
    ChartDataCallback {

    /**
     * Obtained through StockChart.getInstance, keyed by the category and this class's simple name;
     * this fragment registers itself on it as a data listener.
     */
    private var stockChart: StockChart? = null

    private var klineAdapter: KlineAdapter? = null

    /**
     * Holds a ChartOffsetListener, which is also installed as the chart view's gesture listener in
     * setupKlineChart.
     */
    private var chartScroller: ChartScroller? = null

    private var categoryInfo: CategoryInfo by requiredArgument()

    /**
     * Optional; supplies the intent passed on when opening the detail screen, and the report dates
     * drawn as chart tags.
     */
    private var zalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Seeded from categoryInfo.stock in newInstance, and replaced by any StockEvent carrying the
     * same market code.
     */
    private var currentStock: Stock? = null

    /**
     * Never reassigned, so every load and every callback check in this class uses the daily line.
     */
    private var mLineType: LineType = LineType.k1d

    private var mFqType: FQType = FQType.QFQ

    /**
     * Adapter and scroller must exist before setupKlineChart, because it hands both to the chart
     * view; binding them later would leave the view with none.
     */
    override fun initViews() {
        viewBinding.stockInfo.bindCategory(categoryInfo, "diagnose_page", zalriTiaChat?.intent)
        bindPelmeVio()
        initStockChart()
        initKlineAdapter()
        initChartScroller()
        setupKlineChart()
        viewBinding.root.setClickListener {
            val stock = Stock().apply {
                name = categoryInfo.name ?: ""
                symbol = categoryInfo.code ?: ""
                // Locale.ROOT keeps the lowercase market code independent of the device language.
                market = (categoryInfo.market ?: "").lowercase(Locale.ROOT)
            }
            ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                requireContext(),
                stock,
                DetailLocation(LineType.k1d),
                "",
                zalriTiaChat?.intent,
                true
            )
        }
    }


    override fun isLoading() = false

    /**
     * Stops price and network events while hidden; resetLoader is called on the shared chart.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber()
        stockChart?.resetLoader()
    }

    /**
     * Subscribes first so that events arriving during the load are not missed.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        loadChartData()
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
        // A flag shows its badge only when it equals 1; a null handicap hides both badges.
        viewModel.handicapLiveData.observe(this) { handicap ->
            if (!isAdded) {
                return@observe
            }

            if (handicap != null) {
                if (handicap.isRzrq == 1) {
                    viewBinding.ivRong.setVisible()
                } else {
                    viewBinding.ivRong.setGone()
                }

                if (handicap.isTong == 1) {
                    viewBinding.ivTong.setVisible()
                } else {
                    viewBinding.ivTong.setGone()
                }
            } else {
                viewBinding.ivRong.setGone()
                viewBinding.ivTong.setGone()
            }

        }
    }

    override fun onViewModelReady() {
        // If currentStock is null, both arguments are passed as null.
        viewModel.loadHandicapLabel(currentStock?.market, currentStock?.symbol)
    }

    /**
     * Intentionally empty: query changes need no handling here.
     */
    override fun onQueryChanged(
        kid: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {

    }

    override fun onQuoteData(
        data: MutableList<QuoteData>?,
        kid: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Callbacks for another category id or line type are ignored; the adjustment type is not
        // compared here, since handleQueryType reads data for mFqType.
        if (data != null && categoryInfo.id == kid && mLineType == lineType) {
            // An empty FUTURE batch has nothing to append, so it is dropped; empty NORMAL or
            // HISTORY batches still reach handleQueryType.
            if (queryType == QueryType.FUTURE) {
                if (data.isEmpty()) {
                    return
                }
            }
            // Data callbacks may arrive off the main thread; views are touched only on the main
            // thread and while the fragment is attached.
            runOnMainThread {
                if (isAdded) {
                    handleQueryType(queryType!!)
                }
            }
        }
    }

    override fun onLineChanged(newLineType: LineType?, newFqType: FQType?) {
        // Reloads only when both the line type and the adjustment type equal this card's fixed
        // ones.
        if (newLineType == mLineType && newFqType == mFqType) {
            stockChart?.loadData(mLineType, QueryType.NORMAL, newFqType)
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(stockEvent: StockEvent) {
        val stock = stockEvent.stock ?: return
        // Market codes are compared ignoring case, so events for other securities leave the card
        // untouched.
        if (stock.marketCode.equals(currentStock?.marketCode, true)) {
            // The stored stock is updated even when the fragment is detached; only the view update
            // is skipped.
            this.currentStock = stock
            if (!isAdded) {
                return
            }
            // A suspended stock shows dash placeholders for change and amount, and grey text
            // throughout, but still shows its last price.
            if (stock.isSuspended) {
                viewBinding.tvAmount.text = "- -"
                viewBinding.tvChgPct.text = "- -"
                viewBinding.tvPrice.text = StockFormatter.getLastPriceText(stock)
                viewBinding.tvAmount.setTextColor(resources.getColor(R.color.color_666666))
                viewBinding.tvChgPct.setTextColor(resources.getColor(R.color.color_666666))
                viewBinding.tvPrice.setTextColor(resources.getColor(R.color.color_666666))
            } else {
                val color = StockFormatter.getPriceColor(context, stock)
                val changePercent = StockFormatter.getChangePercent(stock)
                val lastPriceText = StockFormatter.getLastPriceText(stock)
                val amountText = StockFormatter.getAmountOrDash(stock, false)

                viewBinding.tvChgPct.text = changePercent
                viewBinding.tvChgPct.setTextColor(color)

                viewBinding.tvAmount.text = amountText
                viewBinding.tvAmount.setTextColor(resources.getColor(R.color.color_333333))
                viewBinding.tvPrice.setTextColor(color)
                viewBinding.tvPrice.text = lastPriceText
            }
        }
    }

    /**
     * Rebuilds the visible window from all data the chart has loaded for mLineType and mFqType,
     * not just the latest batch.
     */
    private fun handleQueryType(queryType: QueryType) {
        val datas = stockChart?.getLoadedData(mLineType, mFqType) ?: return
        chartScroller?.let { scroller ->
            val size = datas.size
            // Before the first initScroll the scroller has a total of zero, so any first batch is
            // treated as NORMAL; a HISTORY batch arriving first would still initialise the window.
            val correctQueryType = if (scroller.totalCount == 0) QueryType.NORMAL else queryType
            when (correctQueryType) {
                QueryType.NORMAL -> {
                    // 120 ticks matches the scroller's default count set in initChartScroller.
                    klineAdapter?.ticks = 120
                    scroller.initScroll(size)
                }

                QueryType.HISTORY -> {
                    scroller.updateScroll(size)
                }

                QueryType.FUTURE -> {
                    scroller.setOffset(size)
                }

                else -> {}
            }
            // The window must be set before the data, so the adapter draws the range just
            // computed.
            klineAdapter?.setVisibleRange(scroller.startIndex, scroller.endIndex)
            if (correctQueryType == QueryType.FUTURE) {
                // FUTURE batches update the existing adapter data; every other type replaces it.
                klineAdapter?.updateData(datas, categoryInfo, mLineType, "", mFqType)
            } else {
                klineAdapter?.setData(datas, categoryInfo, mLineType, "", mFqType)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Called on the shared chart instance when the fragment is destroyed.
        stockChart?.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the shared chart so that later data is not delivered to a
        // fragment without a view.
        stockChart?.removeDataListener(this)
    }

    /**
     * Chooses a report icon by substrings of the report name; a name matching none of them still
     * yields a tag, with a null bitmap.
     */
    private fun createReportTag(reportName: String, reportTime: Long): BitmapTag {
        val bitmap: Bitmap? = when {
            reportName.contains("一季报") -> {
                NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.meta_first_quarter_report)
            }

            // This branch must run before the annual check, because the half-year name also
            // contains the annual substring and would otherwise get the annual icon.
            reportName.contains("半年报") || reportName.contains("中报") -> {
                NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.meta_midterm_report)
            }

            reportName.contains("三季报") -> {
                NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.meta_third_quarter_report)
            }

            reportName.contains("年报") -> {
                NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.meta_annual_report)
            }

            else -> {
                null
            }
        }
        return BitmapTag(reportTime, bitmap)
    }

    /**
     * 监听到网络变化事件
     * @param networkChangedEvent 网络变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(networkChangedEvent: NetworkConnectEvent) {
        // Reloads only when the network is available; losing the connection leaves the chart as it
        // is.
        if (NetworkUtils2.isNetworkAvailable(requireContext())) {
            loadChartData()
        }
    }

    /**
     * 初始化 adapter
     */
    private fun initKlineAdapter() {
        // Without an activity no adapter is created, and setupKlineChart then attaches none to the
        // chart.
        val context = activity ?: return
        val kAdapter = KlineAdapter(context)
        kAdapter.setCrosshairEnabled(true)
        kAdapter.setEnabled(false)
        this.klineAdapter = kAdapter
    }

    /**
     * 初始化KlineScroller
     */
    private fun initChartScroller() {
        // autoHide is off and scaling is disabled, and the default window of 120 bars matches the
        // adapter's tick count.
        val scroller = ChartOffsetListener()
        scroller.autoHide = false
        scroller.setScaleEnabled(false)
        scroller.setDefaultCount(120)
        this.chartScroller = scroller
    }

    /**
     * 配置kline
     */
    private fun setupKlineChart() {
        // Views are configured only while the fragment is attached.
        if (!isAdded) {
            return
        }

        viewBinding.klineChartView.onChartGestureListener = chartScroller

        // Touch is disabled on the chart view, and a tap on the root opens the detail screen
        // instead.
        viewBinding.klineChartView.isTouchEnabled = false
        viewBinding.klineChartView.setXLabelVisible(true)

        // A fully transparent background and grid background let the card's own background show
        // through.
        val backgroundColor = Color.parseColor("#00000000")
        viewBinding.klineChartView.setBackgroundColor(backgroundColor)
        viewBinding.klineChartView.setGridBackgroundColor(backgroundColor)

        // Color.parseColor reads eight hex digits as alpha first, so the grid lines are
        // semi-transparent.
        val gridColor = Color.parseColor("#171C2245")

        viewBinding.klineChartView.xAxis?.run {
            setGridColor(gridColor)
            textSize = 10f
            yOffset = 2f
        }

        viewBinding.klineChartView.axisLeft?.apply {
            setGridColor(gridColor)
        }

        klineAdapter?.let {
            it.setCategoryInfo(categoryInfo)
            viewBinding.klineChartView.setChartAdapter(it)
        }
        // Builds one label from every entry, each in its own colour and followed by three spaces;
        // a null or empty list leaves the previous label text unchanged.
        viewBinding.klineChartView.setOnDrawLabelListener { _, data ->
            val builder = SpannableStringBuilder()
            if (data != null && data.size > 0) {
                val size = data.size
                for (i in 0 until size) {
                    val text = SpannableString(data[i].text)
                    text.setSpan(
                        ForegroundColorSpan(data[i].color),
                        0,
                        data[i].text?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(text)
                    builder.append("   ")
                }
                viewBinding.tvLabel.text = builder
            }
        }

        // Reports without a name, or with a missing or non-positive timestamp, are dropped, which
        // is why the non-null assertions in the map cannot fail.
        val reportTags: List<BitmapTag>? = zalriTiaChat?.extend?.report_date?.filter {
            !(it.name.isNullOrEmpty() || (it.timestamp ?: 0L) <= 0L)
        }?.map {
            createReportTag(it.name!!, it.timestamp!!)
        }

        // The tag drawer is installed only when at least one valid report remains.
        if (!reportTags.isNullOrEmpty()) {
            viewBinding.klineChartView.setSupport(KlineTagDrawer(viewBinding.klineChartView, reportTags.toMutableList()))
        }
    }

    private fun loadChartData() {
        // Recreates the chart if it is missing, then clears the loader flag, registers this
        // fragment and requests a NORMAL load, whose result arrives through onQuoteData.
        if (stockChart == null) {
            initStockChart()
        }
        stockChart?.setLoaderFlag(false)
        stockChart?.addDataListener(this)
        stockChart?.loadData(mLineType, QueryType.NORMAL, mFqType)
    }

    private fun initStockChart() {
        // Besides registering the listener, this sets the daily line type and calls refreshQuotes
        // before storing the instance.
        val chart = StockChart.getInstance(
            categoryInfo,
            FinancialKlineChartFragment::class.java.simpleName
        )
            .apply {
                addDataListener(this@FinancialKlineChartFragment)
                setLineType(mLineType)
                refreshQuotes()
            }
        this.stockChart = chart
    }

    private fun bindPelmeVio() {
        if (!isAdded) {
            return
        }
        // Does nothing until a stock is known; the level badge is set and shown only for A shares,
        // with the L2 icon when the stock is supported by AppConfigHelper.
        val stock = currentStock ?: return
        viewBinding.ivCountry.setImageResource(PelmeVioHelper.getPelmeVio(stock))
        if (StockMarketUtils.isAShare(stock)) {
            val tag = if (AppConfigHelper.isStockSupported(stock))
                R.mipmap.meta_market_tag_l2
            else R.mipmap.meta_market_tag_l1
            viewBinding.ivLevel.setImageResource(tag)
            viewBinding.ivLevel.setVisible()
        }
    }

    companion object {

        /**
         * 创建K线图表
         * @param categoryInfo 代码
         * @return FinancialKlineChartFragment
         */
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?
        ): FinancialKlineChartFragment {
            val financialKlineFragment = FinancialKlineChartFragment()
            financialKlineFragment.categoryInfo = categoryInfo
            // currentStock is a plain field, unlike categoryInfo and zalriTiaChat, which are
            // stored through argument delegates.
            financialKlineFragment.currentStock = categoryInfo.stock
            financialKlineFragment.zalriTiaChat = zalriTiaChat
            return financialKlineFragment
        }
    }
}
