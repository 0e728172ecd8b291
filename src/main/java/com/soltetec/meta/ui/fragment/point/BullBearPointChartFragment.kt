/*
 * Shows a daily candlestick chart with a BULL_BEAR overlay, stacked over a MACD indicator chart,
 * for one category; header clicks open a description page and the quote detail screen. initViews
 * builds the shared StockChart provider, the scroller, both adapters and the ChartDispatcher in
 * that order, because each step reads fields set by the ones before it. The visibility callbacks
 * register this fragment as the data listener and start a QFQ load. onQuoteData filters each batch
 * and, on the main thread, refreshChartData moves the shared scroller and gives both adapters the
 * same visible range and data before the dispatcher requests bull/bear points.
 */
package com.soltetec.meta.ui.fragment.point

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.agreement2.AgreementType as PageType
import app.chart3.ChartScroller
import app.chart9.ChartDispatcher
import app.live.ChartOptions
import app.live.setDebouncedClick
import app.live.StockHolder2
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.service.ServiceHolder
import app.support.numbers.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setClickListener
import chart2.CombinedChart2
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentBullBearPointViewBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.meta.widget.TechnicsIndexChartView
import org.greenrobot.eventbus.EventBus
import domain.ConfigKeys

class BullBearPointChartFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentBullBearPointViewBinding>(), ChartDataCallback {

    companion object {
        /**
         * Builds the fragment and stores the category, diagnosis intent and chat through the
         * argument delegates before returning it.
         */
        fun newInstance(
            category: CategoryInfo,
            diagnosisIntent: String?,
            zalriTiaChat: ZalriTiaChat?
        ): BullBearPointChartFragment {
            return BullBearPointChartFragment().apply {
                this.mCategoryInfo = category
                this.mDiagnosisIntent = diagnosisIntent
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    var mCategoryInfo by requiredArgument<CategoryInfo>()
    private var mDiagnosisIntent by optionalArgument<String?>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    private var klineAdapter: KlineAdapter? = null
    private var indexAdapter: CombinedChart2? = null

    private var presenter: ChartDispatcher? = null
    private var dataProvider: StockChart? = null

    private var gestureListener: ChartScroller? = null

    /**
     * Indicator code passed to the index adapter's data calls; the drop-down label is set to
     * "MACD" separately and does not follow this field.
     */
    var indicatorType: String = "MACD"

    /**
     * Set to true only at construction, so ChartOptions(false) is posted once per fragment
     * instance, on the first accepted batch.
     */
    private var isFirstLoad: Boolean = true

    override fun initViews() {
        super.initViews()
        // Only the header binding and click wiring are skipped when the fragment is not added; the
        // chart setup below still runs.
        if (isAdded) {
            viewBinding.let {
                it.stockInfo.bindCategory(this.mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)
                it.ivIndexDes.setClickListener {
                    FloatWindowManager.getInstance().setFloatViewVisible()
                    // The page domain is used as a format string with the diagnosis intent filled
                    // in; an empty string is used when the intent is null.
                    ServiceHolder.getPrimaryService()?.openMarketActivity(
                        requireContext(),
                        ConfigKeys.getPageDomain(PageType.BULL_BEAR_POINT).format(mDiagnosisIntent ?: ""),
                    )
                }
                // Opens the quote detail at the daily line and pointer tab for a Stock built from
                // the category, with missing fields as empty strings, then posts the same Stock on
                // the EventBus.
                it.root.setDebouncedClick(block = {
                    val stock = Stock().apply {
                        this.name = mCategoryInfo.name.orEmpty()
                        this.symbol = mCategoryInfo.code.orEmpty()
                        this.market = mCategoryInfo.market.orEmpty()
                    }
                    ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                        requireContext(),
                        stock,
                        DetailLocation(LineType.k1d, TabLocation.TAB_VIEW_POINTER),
                        "",
                        mZalriTiaChat?.intent,
                        true,
                    )

                    EventBus.getDefault().post(StockHolder2(stock))
                })
            }
        }

        // Order matters: the provider and scroller must exist before the chart setup and the
        // presenter use them, and initPresenter gives up while indexAdapter is null.
        initDataProvider()
        initGestureListener()
        initAdapters()
        setupKlineChart()
        setupIndicatorChart()
        initPresenter()
    }

    override fun isLoading(): Boolean {
        //   keep empty
        return false
    }

    override fun initViewModel() {
        //   keep empty
    }

    override fun onViewModelReady() {
        //   keep empty
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Resets the provider's loader while hidden; onUserVisible clears the loader flag and
        // loads again.
        dataProvider?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // Each time the fragment becomes visible it re-registers as listener, re-attaches the
        // presenter and requests a fresh daily NORMAL QFQ load.
        dataProvider?.setLoaderFlag(false)
        dataProvider?.addDataListener(this)
        presenter?.attachListener()
        dataProvider?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    override fun onQuoteData(
        quoteData: MutableList<QuoteData>?,
        id: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Ignores null batches, batches for another category id and any line type other than
        // daily.
        if (quoteData != null && mCategoryInfo.id == id && lineType == LineType.k1d) {
            // An empty FUTURE batch has nothing to append, so it is dropped before the one-time
            // event or any redraw.
            if (queryType == QueryType.FUTURE && quoteData.isEmpty()) {
                return
            }
            if (isFirstLoad) {
                EventBus.getDefault().post(ChartOptions(false))
                isFirstLoad = false
            }
            // Drawing and the bull/bear request are posted to the main thread and checked again
            // with isAdded, since the fragment may be detached by the time it runs.
            runOnMainThread {
                if (isAdded) {
                    refreshChartData(queryType!!)
                    presenter?.requestBullBear(FQType.QFQ)
                }
            }
        }
    }

    private fun initAdapters() {
        klineAdapter = KlineAdapter(context).apply {
            setShowDataAxis(true)
            isEnabled = true
        }

        indexAdapter = CombinedChart2(context)
    }


    /**
     * Must run after initGestureListener, or a null gesture listener is set on the index chart.
     */
    private fun TechnicsIndexChartView<CombinedChart2>.configureIndexChart() {
        setOnChartGestureListener(gestureListener)
        setTouchEnabled(false)
        xLabelVisible = true
        setDrawLineLabel(true)

        xAxis?.apply {
            mLabelHeight = 12
            setGridLineWidth(0.5f)
            setTextSize(10f)
            typeface = Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
        }
        axisLeft?.setGridLineWidth(0.5f)
        axisRight.isEnabled = true

        context.getColorCompat(R.color.transparent).let {
            setGridBackgroundColor(it)
            setBackgroundColor(it)
        }
    }

    /**
     * Leaves presenter null when indexAdapter is missing; otherwise it wires the provider, both
     * adapters, the category, the scroller and ChartConfig, then attaches at once.
     */
    private fun initPresenter() {
        val adapter = indexAdapter ?: return
        presenter = ChartDispatcher(
            dataProvider,
            klineAdapter,
            adapter,
            null,
            mCategoryInfo,
            gestureListener,
            ChartConfig(),
        )
            .apply { attachListener() }
    }

    private fun initGestureListener() {
        gestureListener = ReverseIndexAdapter().apply {
            setAutoHide(false)
            setScaleEnabled(false)
            // Forty items matches the ticks of 40 that refreshChartData sets on both adapters for
            // a NORMAL query.
            setDefaultCount(40)
        }
    }

    /**
     * Detaches the presenter and unregisters this listener so the shared provider stops calling
     * back into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detachListener()
        dataProvider?.refreshData()
        dataProvider?.removeDataListener(this)
    }

    override fun onLineChanged(previous: LineType?, current: FQType?) {
    }

    override fun onQueryChanged(
        id: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {

    }

    private fun setupKlineChart() {
        viewBinding.klineChartView.apply {
            setMinOffset(0f)
            setChartAdapter(klineAdapter)
            setTouchEnabled(false)
            setXLabelVisible(false)
            val grayColor = context.getColorCompat(R.color.color_171C2245)
            axisLeft?.setGridColor(grayColor)
            axisLeft?.spaceBottom = 18f
            xAxis?.setGridColor(grayColor)

            context.getColorCompat(R.color.transparent).let {
                setGridBackgroundColor(it)
                setBackgroundColor(it)
            }

            // Joins each label item's text in its own colour, every item followed by three spaces;
            // a null or empty list sets empty text and clears the label.
            setOnDrawLabelListener { _, infoList ->
                val entity = SpannableStringBuilder()
                infoList?.let { list ->
                    if (infoList.isNotEmpty()) {
                        for (i in list.indices) {
                            val spannable = SpannableString(list[i].text)
                            spannable.setSpan(
                                ForegroundColorSpan(list[i].color),
                                0,
                                spannable.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            entity.append(spannable)
                            entity.append("   ")
                        }
                    }
                }

                viewBinding.markLabelTextView.text = entity
            }
        }
    }

    private fun setupIndicatorChart() {
        viewBinding.indexChartView.apply {
            configureIndexChart()

            viewBinding.dropButtonTextView.text = "MACD"

            // The index adapter gets the category before it is attached to the view.
            indexAdapter?.let {
                it.categoryInfo = mCategoryInfo
                setChartAdapter(it)
            }

            setOnDrawLabelListener { _, infoList ->
                val entity = SpannableStringBuilder()
                infoList?.run {
                    if (isNotEmpty()) {
                        for (i in indices) {
                            val spannable = SpannableString(infoList[i].text)
                            spannable.setSpan(
                                ForegroundColorSpan(infoList[i].color),
                                0,
                                spannable.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            entity.append(spannable)
                            entity.append("   ")
                        }
                    }
                }


                viewBinding.indexLabelTextView.text = entity
            }
        }
    }

    private fun initDataProvider() {
        // The provider is obtained for this category under a fixed tag; this fragment is
        // registered, the line is set to daily and quotes are refreshed before the field is set.
        val provider = StockChart.getInstance(
            mCategoryInfo, "BullBearPointChartFragment"
        )
        provider.addDataListener(this)
        provider.setLineType(LineType.k1d)
        provider.refreshQuotes()
        dataProvider = provider
    }

    /**
     * Reads the loaded daily QFQ data, moves the scroller by query type and copies its start and
     * end index to both adapters, so the candle and indicator charts show the same span.
     */
    private fun refreshChartData(queryType: QueryType) {
        var mQueryType = queryType
        val quoteData = dataProvider?.getLoadedData(LineType.k1d, FQType.QFQ)
        val gestureListener = this.gestureListener
        if (quoteData != null && gestureListener != null) {
            val size = quoteData.size
            // An empty scroller has nothing to extend, so any batch is treated as NORMAL; e.g. a
            // first HISTORY batch of 120 quotes takes the initScroll(120) path.
            if (gestureListener.totalCount == 0) {
                mQueryType = QueryType.NORMAL
            }
            // NORMAL resets ticks to 40 and starts scrolling over all items, FUTURE calls
            // setOffset with the new size, HISTORY calls updateScroll with it, and other types
            // move nothing.
            when (mQueryType) {
                QueryType.NORMAL -> {
                    klineAdapter?.ticks = 40
                    indexAdapter?.ticks = 40
                    gestureListener.initScroll(size)
                }
                QueryType.FUTURE -> {
                    gestureListener.setOffset(size)
                }
                QueryType.HISTORY -> {
                    gestureListener.updateScroll(size)
                }
                else -> {}
            }

            klineAdapter?.setRange(gestureListener.startIndex, gestureListener.endIndex)
            indexAdapter?.setRange(gestureListener.startIndex, gestureListener.endIndex)

            // FUTURE batches go through updateData, while NORMAL and HISTORY replace the data
            // through setData.
            if (mQueryType == QueryType.FUTURE) {
                klineAdapter?.updateData(
                    quoteData,
                    mCategoryInfo,
                    LineType.k1d,
                    "BULL_BEAR",
                    FQType.QFQ,
                )
                indexAdapter?.updateData(
                    quoteData,
                    mCategoryInfo,
                    LineType.k1d,
                    indicatorType,
                    FQType.QFQ,
                )
            } else {
                klineAdapter?.setData(
                    quoteData,
                    mCategoryInfo,
                    LineType.k1d,
                    "BULL_BEAR",
                    FQType.QFQ,
                )
                indexAdapter?.setData(
                    quoteData,
                    mCategoryInfo,
                    LineType.k1d,
                    indicatorType,
                    FQType.QFQ,
                )
            }
        }
    }
}
