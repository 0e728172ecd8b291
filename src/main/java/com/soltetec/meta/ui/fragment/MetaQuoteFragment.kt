/*
 * Shows a compact daily candlestick card for one category's stock, with price, change and market
 * badges, and opens the full quotation page when tapped. initViews builds the StockChart loader,
 * the KlineAdapter, a ReversePagingHelper and a ChartDispatcher. It then wires the chart view on
 * the UI thread. When the card becomes visible it subscribes to EventBus and reloads, and
 * onQuoteData filters each loader callback before refreshByQueryType sets the scroll window and
 * adapter data. Price labels follow StockEvent updates, and the credit and connect badges follow
 * the view model's handicap LiveData.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chart3.ChartScroller
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.VaBusinessType
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.event.VaFuncDataEvent
import com.soltetec.meta.databinding.FragmentMetaQuoteBinding
import com.soltetec.meta.market.PelmeVioViewModel
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import common.StockFormatter
import common.StockUtils
import app.config.AppConfigHelper
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.chart9.ChartDispatcher
import app.chart9.ChartParams
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import app.live.ChartOptions
import app.live.StockHolder2
import pelmevio.PelmeVioHelper
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.view.StockMarketUtils
import app.event.NetworkConnectEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import display.isSuspended
import app.support.numbers.runOnMainThread
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

class MetaQuoteFragment : ChartCardTitleFragment<PelmeVioViewModel, FragmentMetaQuoteBinding>(),
    ChartDataCallback, ChartScroller.PagingListener {

    /**
     * Set from the category in newInstance, then replaced by each StockEvent whose market code
     * matches, so the price labels show the latest quote.
     */
    private var stock: Stock? = null
    /**
     * Loader for the chart data; refreshData recreates it, together with the indicator, when it is
     * null.
     */
    private var klineFragment: StockChart? = null
    private var klineAdapter: KlineAdapter? = null
    private var pagingHelper: ChartScroller? = null
    private var indicatorCalculator: ChartDispatcher? = null

    private var klineChartView: TechnicisKlineChartView<KlineAdapter>? = null

    /**
     * Kept at daily; onQuoteData and onLineChanged drop anything for another line type.
     */
    private var lineType = LineType.k1d
    /**
     * Passed to the adapter with every data set and read on each access as the indicator's name.
     */
    private var tagId: String? = "BULL_BEAR"
    private var fqType: FQType = FQType.QFQ

    private var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    private fun getFqType(): FQType {
        return fqType
    }

    /**
     * True only for a non-null stock whose market matches "AHZSECTOR" ignoring case; sectors hide
     * the code in the header and skip the handicap request.
     */
    private fun isSector(stock: Stock?): Boolean {
        return stock != null && "AHZSECTOR".equals(stock.market, ignoreCase = true)
    }

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?
        ): MetaQuoteFragment {
            return MetaQuoteFragment().apply {
                this.mCategoryInfo = categoryInfo
                // Copying the stock here lets initViews and onViewModelReady use it before any
                // StockEvent arrives.
                this.stock = this.mCategoryInfo.stock
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    private fun updateMarketTags() {
        // Skips view work when the fragment is not attached.
        if (!isAdded) {
            return
        }
        viewBinding.run {
            this@MetaQuoteFragment.stock?.let {
                ivCountry.setImageResource(PelmeVioHelper.getPelmeVio(it))
                // The level badge is only set for A-shares: L2 when AppConfigHelper supports the
                // stock, L1 otherwise.
                if (StockMarketUtils.isAShare(it)) {
                    ivLevel.setImageResource(if (AppConfigHelper.isStockSupported(it)) R.mipmap.meta_market_tag_l2 else R.mipmap.meta_market_tag_l1)
                    ivLevel.setVisible()
                }
            }
        }

    }

    override fun initViews() {
        viewBinding.stockInfo.bindCategory(
            mCategoryInfo,
            source = "diagnose_page",
            action = mZalriTiaChat?.intent,
            showCode = !isSector(stock),
            showIv = StockUtils.isAShareStock(stock)
        )

        updateMarketTags()

        // Order matters: startIndicator hands the loader, adapter and paging helper to
        // ChartDispatcher, and initChart reads the adapter and paging helper, so all three must
        // exist first.
        createKlineFragment()
        createKlineAdapter()
        initPagingHelper()
        scheduleChartInit()
        startIndicator()

        viewBinding.root.setClickListener {
            // Builds a new Stock from the category, with null name and code becoming empty strings
            // and the market lowercased.
            val newStock = Stock().also {
                it.name = mCategoryInfo.name ?: ""
                it.symbol = mCategoryInfo.code ?: ""
                it.market = mCategoryInfo.market?.lowercase() ?: ""
            }
            ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
                requireContext(),
                newStock,
                DetailLocation(LineType.k1d),
                "",
                mZalriTiaChat?.intent,
                isOpenIntentional = true
            )
            EventBus.getDefault().post(StockHolder2(newStock))
        }
    }

    private fun refreshByQueryType(queryType: QueryType) {
        // Does nothing until both the loader has data for the current line and adjust type and the
        // paging helper exists.
        val items = klineFragment?.getLoadedData(lineType, getFqType())

        if (items == null || pagingHelper == null) {
            return
        }
        val size = items.size
        // A zero total count means nothing has been laid out yet, so any query type is handled as
        // NORMAL. For example, a HISTORY callback with a total of 0 sets 40 ticks and calls
        // initScroll(size) instead of updateScroll.
        val requestMode = if (pagingHelper!!.getTotalCount() == 0) {
            QueryType.NORMAL
        } else {
            queryType
        }

        when (requestMode) {
            QueryType.NORMAL -> {
                klineAdapter?.setTicks(40)
                pagingHelper?.initScroll(size)
            }

            QueryType.HISTORY -> {
                pagingHelper?.updateScroll(size)
            }

            QueryType.FUTURE -> {
                pagingHelper?.setOffset(size)
            }

            else -> Unit
        }

        pagingHelper?.run {
            // The adapter's visible range is taken from the paging helper after it has been
            // updated above.
            klineAdapter?.setDisplayRange(pagingHelper!!.getStartIndex(), pagingHelper!!.getEndIndex())
        }

        // FUTURE pages are merged through updateData; every other mode replaces the whole data
        // set.
        if (requestMode == QueryType.FUTURE) {
            klineAdapter?.updateData(
                items, mCategoryInfo, lineType, tagId, getFqType()
            )
        } else {
            klineAdapter?.setData(
                items, mCategoryInfo, lineType, tagId, getFqType()
            )
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Event subscriptions only live while the card is visible; onUserVisible registers again
        // and reloads.
        unregisterSubscriber()
        klineFragment?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        refreshData()
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()

        viewModel.handicapLiveData.observe(this) {
            if (!isAdded) {
                return@observe
            }

            viewBinding.run {

                // A non-null label posts ChartOptions(false) and shows each badge only when its
                // flag equals 1; a null label posts ChartOptions(true) and hides both.
                if (it != null) {
                    EventBus.getDefault().post(ChartOptions(false))
                    if (it.isRzrq != null && it.isRzrq == 1) {
                        ivRong.setVisible()
                    } else {
                        ivRong.setGone()
                    }
                    if (it.isTong != null && it.isTong == 1) {
                        ivTong.setVisible()
                    } else {
                        ivTong.setGone()
                    }
                } else {
                    EventBus.getDefault().post(ChartOptions(true))
                    ivRong.setGone()
                    ivTong.setGone()
                }
            }
        }
    }

    override fun onViewModelReady() {
        if (!isSector(stock)) {
            viewModel.loadHandicapLabel(market = stock?.market, symbol = stock?.symbol)
        }
    }

    override fun onQuoteData(
        items: List<QuoteData>?,
        categoryId: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Drops null items and callbacks for another category or line type.
        if (items == null || mCategoryInfo.id != categoryId || this.lineType != lineType) {
            return
        }

        // An empty FUTURE page changes nothing, so no update and no overview event are sent.
        if (queryType == QueryType.FUTURE && items.isEmpty()) {
            return
        }

        // The view work runs on the main thread, and attachment is checked again inside because
        // the fragment may detach before the block runs.
        runOnMainThread {
            if (!isAdded) {
                return@runOnMainThread
            }
            // queryType must be non-null here.
            refreshByQueryType(queryType!!)
            // After the data is shown, the bull-bear indicator is requested with forward
            // adjustment and an overview event is posted with a true flag.
            indicatorCalculator?.requestBullBear(FQType.QFQ)

            EventBus.getDefault().post(
                VaFuncDataEvent(
                    Stock().also {
                        it.market = mCategoryInfo.market
                        it.symbol = mCategoryInfo.code
                    }, VaBusinessType.OVERVIEW, true
                )
            )
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        // Only a change that matches this card's own line and adjust type triggers a reload, and
        // that reload always uses NORMAL.
        if (lineType != this.lineType || fqType != this.fqType) {
            return
        }
        klineFragment?.loadData(this.lineType, QueryType.NORMAL, fqType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(event: StockEvent) {
        event.stock?.let { stock ->
            if (stock.getMarketCode().equals(this.stock?.getMarketCode(), ignoreCase = true)) {
                this.stock = stock

                if (isAdded) {
                    viewBinding.run {
                        // A suspended stock shows a dash amount, a fixed status text and its last
                        // price, all in grey; otherwise price and change take getPriceColor's
                        // color and the amount is drawn in dark grey.
                        if (this@MetaQuoteFragment.stock.isSuspended()) {
                            tvAmount.text = "- -"
                            tvChgPct.text = "停牌"
                            tvPrice.text =
                                StockFormatter.getLastPriceText(this@MetaQuoteFragment.stock)

                            tvAmount.setTextColor(resources.getColor(R.color.color_666666))
                            tvChgPct.setTextColor(resources.getColor(R.color.color_666666))
                            tvPrice.setTextColor(resources.getColor(R.color.color_666666))
                        } else {
                            val color =
                                StockFormatter.getPriceColor(context, this@MetaQuoteFragment.stock)
                            val priceChangePct =
                                StockFormatter.getChangePercent(this@MetaQuoteFragment.stock)
                            val lastPriceText =
                                StockFormatter.getLastPriceText(this@MetaQuoteFragment.stock)
                            val amountText = StockFormatter.getAmountOrDash(
                                this@MetaQuoteFragment.stock,
                                false
                            )

                            tvChgPct.text = priceChangePct
                            tvChgPct.setTextColor(color)

                            tvAmount.text = amountText
                            tvAmount.setTextColor(resources.getColor(R.color.color_333333))

                            tvPrice.setTextColor(color)
                            tvPrice.text = lastPriceText
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        klineFragment?.refreshData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the data listener and the indicator; refreshData attaches both again when the
        // card is shown.
        klineFragment?.removeDataListener(this)
        indicatorCalculator?.detachListener()
    }

    private fun createKlineAdapter() {
        activity?.let {
            klineAdapter = KlineAdapter(it).apply {
                setSimpleMode(true)
                setEnabled(true)
            }
        }
    }

    private fun scheduleChartInit() {
        // If there is no activity, initChart never runs and the chart stays unconfigured.
        activity?.runOnUiThread {
            initChart()
        }
    }

    private fun startIndicator() {

        // The indicator uses fixed parameters: code "MACD", the current tagId as name, daily line
        // and forward adjustment; the two null arguments are passed as they are.
        indicatorCalculator = ChartDispatcher(
            klineFragment, klineAdapter,
            null, null,
            mCategoryInfo,
            pagingHelper, object : ChartParams {
                override val code: String get() {
                    return "MACD"
                }

                override val name: String? get() {
                    return tagId
                }

                override val lineType: LineType get() {
                    return LineType.k1d
                }

                override val fqType: FQType get() {
                    return FQType.QFQ
                }
            }).also {
            it.attachListener()
        }
    }

    private fun initPagingHelper() {
        // A default count of 40 matches the 40 ticks set for a NORMAL refresh, and scaling and
        // auto-hide are off so the window stays fixed.
        pagingHelper = ReversePagingHelper().apply {
            setPagingListener(this@MetaQuoteFragment)
            setAutoHide(false)
            setScaleEnabled(false)
            setDefaultCount(40)
        }
    }

    override fun isLoading(): Boolean {
        // Always reports not loading.
        return false
    }

    override fun onPagingEnd() {

    }

    override fun onQueryChanged(
        mCategoryInfoId: String,
        lineType: LineType,
        queryType: QueryType,
        fqType: FQType
    ) {
        // Whatever query the paging helper reports, the same overview event is posted with a false
        // flag; the arguments are not used.
        EventBus.getDefault().post(
            VaFuncDataEvent(
                Stock().also {
                    it.market = mCategoryInfo.market
                    it.symbol = mCategoryInfo.code
                }, VaBusinessType.OVERVIEW, false
            )
        )
    }

    private fun initChart() {
        // Looked up from the fragment's view; if the view does not exist yet, nothing below is
        // configured.
        klineChartView =
            view?.findViewById<TechnicisKlineChartView<KlineAdapter>>(R.id.klineChartView)

        klineChartView?.apply {

            // The paging helper is the gesture listener, but touch is disabled, so no gestures
            // reach it.
            setOnChartGestureListener(pagingHelper)
            setTouchEnabled(false)
            setXLabelVisible(true)

            setBackgroundColor(Color.parseColor("#00000000"))
            setGridBackgroundColor(Color.parseColor("#00000000"))

            val gridLineColor = Color.parseColor("#171C2245")

            xAxis?.let {
                it.gridColor = gridLineColor
                it.textSize = 10f
                it.yOffset = 2f
            }

            axisLeft?.gridColor = gridLineColor

            klineAdapter?.let {
                it.setCategoryInfo(mCategoryInfo)
                setChartAdapter(it)
            }

            // Joins each label's text in its own color, separated by three spaces; a null or empty
            // list leaves the previous label text in place.
            setOnDrawLabelListener { _, labels ->
                run {
                    val spannableStringBuilder = SpannableStringBuilder()

                    if (labels != null && labels.size > 0) {
                        for (j in labels.indices) {
                            val spannableString = SpannableString(labels[j].text)
                            spannableString.setSpan(
                                ForegroundColorSpan(labels[j].color),
                                0,
                                labels[j].text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableStringBuilder.append(spannableString)
                            spannableStringBuilder.append("   ")
                        }

                        viewBinding.tvLabel.text = spannableStringBuilder
                    }
                }
            }
        }
    }

    private fun refreshData() {
        // A loader lost since creation is rebuilt with a new indicator before the reload.
        if (klineFragment == null) {
            createKlineFragment()
            startIndicator()
        }
        klineFragment?.run {
            // Clears the loader flag, re-adds this listener and reattaches the indicator before
            // the NORMAL load, so the callbacks can reach this card.
            setLoaderFlag(false)
            addDataListener(this@MetaQuoteFragment)
            indicatorCalculator?.attachListener()
            loadData(lineType, QueryType.NORMAL, getFqType())
        }
    }

    private fun createKlineFragment() {
        // Creates the loader for this category under a fixed name, registers this card for
        // callbacks, sets the daily line and refreshes quotes.
        val chartFragment = StockChart.getInstance(
            mCategoryInfo,
            "SimpleKlineFragment"
        )
        chartFragment.addDataListener(this)
        chartFragment.setLineType(lineType)
        chartFragment.refreshQuotes()

        this.klineFragment = chartFragment
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangedEvent(event: NetworkConnectEvent) {
        // Reloads only when the network is available at the time of the event.
        if (NetworkUtils2.isNetworkAvailable(requireContext())) {
            refreshData()
        }
    }
}
