/*
 * Shows one stock as a compact card: a 40-bar K-line chart with touch and scaling turned off,
 * limit-up trade figures, two badges, and the latest price, change and amount. StockChart loads
 * quotes and calls back onQuoteData. There, renderQuotes sizes the visible window through
 * ChartScroller and hands the bars to KlineAdapter. A VAQuoteEvent is then posted, which
 * onQuoteEvent here also consumes to fill the price row. While the card is visible it listens on
 * EventBus and polls the view model every ten seconds, but fetches only while trading or on the
 * first tick. The bottom panel's expanded state is broadcast as ChartConfig and synced back from
 * that same event.
 */
package com.soltetec.meta.ui.fragment.analysis

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.VaBusinessType
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.event.VAQuoteEvent
import com.soltetec.meta.data.event.VaFuncDataEvent
import com.soltetec.meta.databinding.FragmentHardenStockBinding
import com.soltetec.meta.ui.fragment.SimpleKlineChartView
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.concurrent.TimeUnit
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import app.chart3.ChartScroller
import app.config.AppConfigHelper
import app.live.ChartConfig
import app.live.StockHolder2
import app.live.changeColor
import app.live.setDebouncedClick as click
import app.live.isTrading
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import extensions.getDrawableCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.runOnMainThread
import app.view.StockMarketUtils
import common.formatAmountTrimmed
import common.formatTradeTime
import likeaction.clickExpandButton
import pelmevio.PelmeVioHelper
import quotation.util.QuotationUtils
import quote.text.StockFormats

/**
 * Acts as its own ChartDataCallback for quote loads and as the PagingListener of its
 * ChartScroller; since isLoading always returns false and onPagingEnd does nothing, reaching a
 * chart edge never requests another page from here.
 */
class TradeDataFragment : ChartCardTitleFragment<TradeDataViewModel, FragmentHardenStockBinding>(), ChartDataCallback,
    ChartScroller.PagingListener {
    /**
     * Required argument; its id filters incoming quote callbacks, and its code and market label
     * every outgoing event.
     */
    private var mCategoryInfo: CategoryInfo by requiredArgument()

    /**
     * Optional; only its intent is read, and it is passed to the header binding and to the detail
     * screen.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Set from the category in newInstance and replaced by matching StockEvents; polling, the
     * handicap fetch and onQuoteEvent all read whichever stock is current.
     */
    private var stock: Stock? = null

    /**
     * Manager
     */
    private var klineFragment: StockChart? = null
    /**
     * Created in initChartAdapter only when an activity is attached; every later use is null-safe,
     * so without one the chart simply stays empty.
     */
    private var chartAdapter: KlineAdapter? = null
    /**
     * Holds the visible window; its startIndex and endIndex become the adapter's display range
     * after each render.
     */
    private var pagingHelper: ChartScroller? = null

    /**
     * Views
     */
    private var klineChartView: SimpleKlineChartView<KlineAdapter>? = null

    /**
     * The current ten-second poll; cancelRefresh disposes it before a new one starts, so intervals
     * never stack.
     */
    private var refreshSubscription: Disposable? = null
    /**
     * Mirrors whether llBottom is shown; toggled by clicks and overwritten by every ChartConfig
     * event.
     */
    private var bottomExpanded = false
    /**
     * Never reassigned, so onQuoteData drops callbacks for any other line type.
     */
    private var lineType = LineType.k1d
    /**
     * Never reassigned here; passed unchanged as the id to every adapter setData and updateData
     * call.
     */
    private var categoryInfoId: String = "EMPTY"
    private var fqType = FQType.QFQ//复权类型
    /**
     * Starts true, so polling fetches until the view model reports otherwise; read on each poll
     * tick.
     */
    private var trading: Boolean = true

    // 首次轮询时即使不在交易中也拉取一次数据
    private var needsRefresh: Boolean = true

    companion object {
        /**
         * Sets both mCategoryInfo and stock, the latter taken from the category, before the
         * fragment is attached.
         */
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat?): TradeDataFragment {
            return TradeDataFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.stock = mCategoryInfo.stock
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    /**
     * 点击事件
     */
    private fun onExpandClick(binding: FragmentHardenStockBinding, view: View) {
        // Flips the flag first, so the visibility, broadcast, text and icon below all read the new
        // state.
        bottomExpanded = !bottomExpanded
        binding.llBottom.visibility = if (bottomExpanded) View.VISIBLE else View.GONE
        // Also reaches onCardExpandStatusEvent of every registered card, including this one, which
        // re-applies the same flag.
        val event = ChartConfig(bottomExpanded)
        EventBus.getDefault().post(event)
        binding.expandedText.text = if (bottomExpanded) "收起" else "查看更多"
        binding.expandedText.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                getDrawableCompat(
                    requireContext(),
                    if (bottomExpanded) R.mipmap.meta_pack_up else R.mipmap.meta_view_more
                ),
                null
            )
        }
    }


    /**
     * Order matters: setupChart, run through refreshOnUiThread, attaches chartAdapter and
     * pagingHelper, so both must be created before it.
     */
    override fun initViews() {
        //刷新股票名称
        viewBinding.stockInfo.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)
        // 个股级别图标
        updateStockLevelIcons()
        //K线fragment初始化
        initKlineFragment()
        // 图表适配器实例化
        initChartAdapter()
        //分页
        initPagingHelper()
        //在UI线程初始化图表
        refreshOnUiThread()
        // 点击事件
        bindClickListener()

        // Tapping anywhere on the card opens the quotation detail screen on the daily line.
        viewBinding.root.click {
            // A fresh Stock built from the category, with the market lowercased in the root
            // locale, e.g. "SH" becomes "sh"; it shadows the stock field.
            val stock = Stock()
            stock.name = mCategoryInfo.name ?: ""
            stock.symbol = mCategoryInfo.code ?: ""
            stock.market = mCategoryInfo.market?.lowercase(Locale.ROOT) ?: ""
            ServiceHolder.getPrimaryService()
                ?.openQuotationDetailLocationActivity(
                    requireContext(),
                    stock, DetailLocation(LineType.k1d), "",
                    mZalriTiaChat?.intent, true
                )
            // Posted even when no primary service is available and nothing was opened.
            EventBus.getDefault().post(StockHolder2(stock))
        }
    }

    /**
     * ui初始化
     */
    private fun initKlineFragment() {
        // Obtains the chart loader for this category under a fixed tag, then subscribes this
        // fragment and requests quotes for the daily line.
        klineFragment = StockChart.getInstance(mCategoryInfo, "SimpleKlineFragment")
        klineFragment?.addDataListener(this)
        klineFragment?.setLineType(lineType)
        klineFragment?.refreshQuotes()
    }

    /**
     * On each visible pass it re-registers for EventBus and restarts polling. It also re-adds
     * itself as data listener, since onDestroyView may have removed it, then reloads the daily
     * line with QueryType.NORMAL.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        subscribeAutoRefresh()
        klineFragment?.setLoaderFlag(false)
        klineFragment?.addDataListener(this)
        klineFragment?.loadData(lineType, QueryType.NORMAL, fqType)
    }

    /**
     * Undoes onUserVisible: events stop, the loader is reset and polling is cancelled, so a hidden
     * card issues no requests.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber()
        klineFragment?.resetLoader()
        cancelRefresh()
    }

    private fun refreshOnUiThread() {
        // Nothing runs if the fragment has no activity.
        activity?.runOnUiThread { setupChart() }
    }

    /**
     * 图形适配器
     */
    private fun initChartAdapter() {
        activity?.let { realActivity ->
            val adapter = KlineAdapter(realActivity)
            adapter.setSimpleMode(true)
            chartAdapter = adapter
        }
    }

    /**
     * 分页操作
     */
    private fun initPagingHelper() {
        pagingHelper = object : ChartScroller() {
            // Overridden to return one less than its input, so halfOf(40) yields 39.
            override fun halfOf(count: Int) = count - 1
        }.also {
            // The default count of 40 set below equals the setTicks(40) used in renderQuotes for
            // NORMAL loads.
            it.setPagingListener(this)
            it.setAutoHide(false)
            //禁用缩放
            it.setScaleEnabled(false)
            //设置显示的默认值
            it.setDefaultCount(40)
        }
    }

    private fun setupChart() {
        // Looked up from the fragment's view, so it is null until the view exists, and every call
        // below is then skipped.
        klineChartView = view?.findViewById(R.id.kline_chart)
        //设置图形滑动监听控制
        klineChartView?.setOnChartGestureListener(pagingHelper)
        // 主要用来对缩放和拖动事件启动或则禁用
        klineChartView?.setTouchEnabled(false)
        //设置X轴的文本是否显示
        klineChartView?.setXLabelVisible(true)
        //设置背景颜色
        klineChartView?.setBackgroundColor(Color.parseColor("#00000000"))
        //设置网格背景的颜色
        klineChartView?.setGridBackgroundColor(Color.parseColor("#00000000"))
        // 网格线颜色
        val gridColor = Color.parseColor("#171C2245")
        klineChartView?.xAxis?.apply {
            setGridColor(gridColor)
            // 轴文本尺寸
            textSize = 10f
            // 轴文本偏移
            yOffset = 2f
        }
        klineChartView?.axisLeft?.apply {
            setGridColor(gridColor)
        }

        // Copied to a local so the smart cast holds; the adapter receives the category before it
        // is attached to the chart.
        val adapter = chartAdapter
        if (adapter != null) {
            adapter.setCategoryInfo(mCategoryInfo)
            klineChartView?.setChartAdapter(adapter)
        }

        // Rebuilds tvEndTime from the chart's labels, each in its own colour and followed by three
        // spaces, e.g. labels A and B give "A   B   ".
        klineChartView?.setOnDrawLabelListener { _, labels ->
            val spannableSB = SpannableStringBuilder()
            // A null or empty label list leaves the previous text in place.
            if (labels != null && labels.size > 0) {
                labels.forEach { label ->
                    val rowSpan = SpannableString(label.text)
                    rowSpan.setSpan(
                        ForegroundColorSpan(label.color), 0, label.text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableSB.append(rowSpan)
                    spannableSB.append("   ")
                }
                viewBinding.tvEndTime.text = spannableSB
            }
        }

    }


    /**
     * 刷新操作
     */
    private fun subscribeAutoRefresh() {
        //每10秒轮询一次，交易中或首次轮询时拉取数据
        cancelRefresh()
        // Emits at once and then every ten seconds. Ticks are delivered on the main thread before
        // touching the view model, and AutoDispose also ends the stream with the fragment
        // lifecycle.
        refreshSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The first tick after creation always fetches because needsRefresh starts true;
                // since it is never set back, later restarts fetch only while trading is true.
                if (trading || needsRefresh) {
                    needsRefresh = false
                    // The market is lowercased here, unlike in the fetchHandicap call in
                    // onViewModelReady.
                    viewModel.getHardenStockData(stock?.symbol, stock?.market?.lowercase(Locale.ROOT))
                }
            }
    }

    override fun initViewModel() {
        super.initViewModel()
        // ivRong is shown only when isRzrq equals 1, and ivTong only when isTong equals 1; a null
        // isTong, or null data, hides the badge.
        viewModel.handicap.observe(this) { data ->
            if (isAdded) {
                viewBinding.run {
                    if (data != null) {
                        if (data.isRzrq == 1) {
                            ivRong.setVisible()
                        } else {
                            ivRong.setGone()
                        }
                        data.isTong?.let {
                            if (data.isTong == 1) {
                                ivTong.setVisible()
                            } else {
                                ivTong.setGone()
                            }
                        } ?: ivTong.setGone()
                    } else {
                        ivRong.setGone()
                        ivTong.setGone()
                    }
                }
            }
        }
        // Each nullable field shows "- -" when null, except limitShare and tradeVolume, whose
        // views keep their previous text.
        viewModel.hardenStockData.observe(this) { data ->
            if (isAdded) {
                viewBinding.run {
                    if (data.firstUpTime == null) {
                        tvPrice.text = "- -"
                    } else {
                        tvPrice.text = data.firstUpTime.formatTradeTime()
                    }
                    if (data.endUpTime == null) {
                        tvDayAvg.text = "- -"
                    } else {
                        tvDayAvg.text = data.endUpTime.formatTradeTime()
                    }
                    // The value is divided by 100 before formatting, e.g. 250000 is formatted as
                    // 2500.0.
                    if (data.limitShare != null) {
                        tvLabel.text =
                            (data.limitShare!!.toDouble() / 100).formatAmountTrimmed()
                    }
                    if (data.limitShareFloatRate == null) {
                        tvLimitShare.text = "- -"
                    } else {
                        tvLimitShare.text = "${
                            NumberFormatUtils.formatScaled(
                                data.limitShareFloatRate!!.toDouble(),
                                2
                            )
                        }%"
                    }
                    if (data.limitShareTotalRate == null) {
                        tvSealTime.text = "- -"
                    } else {
                        tvSealTime.text = "${
                            NumberFormatUtils.formatScaled(
                                data.limitShareTotalRate!!.toDouble(),
                                2
                            )
                        }%"
                    }
                    if (data.tradeVolume != null) {
                        tvLimitShareFloat.text =
                            (data.tradeVolume!!.toDouble() / 100).formatAmountTrimmed()
                    }
                    if (data.tradeVolumeRate == null) {
                        tvLimitUpOrder.text = "- -"
                    } else {
                        tvLimitUpOrder.text = "${
                            NumberFormatUtils.formatScaled(
                                data.tradeVolumeRate!!.toDouble(),
                                2
                            )
                        }%"
                    }
                    if (data.wAvgPx == null) {
                        tvChgPct.text = "- -"
                    } else {
                        tvChgPct.text = QuotationUtils.formatAmount(data.wAvgPx!!.toDouble(), 2)
                    }
                }
            }
        }
        // Feeds the flag read by each polling tick; StockEvent updates arrive here through
        // postValue.
        viewModel.isTrade.observe(this) { this.trading = it }
    }

    override fun onViewModelReady() {
        viewModel.run {
            // Loads the data behind ivRong and ivTong once the view model exists.
            fetchHandicap(stock?.market, stock?.symbol)
        }
    }

    /**
     * 个股级别图标
     */
    private fun updateStockLevelIcons() {
        // Does nothing before attachment; ivLevel is only touched for A-share stocks and otherwise
        // keeps its layout visibility.
        if (isAdded) {
            viewBinding.apply {
                val currentStock = stock
                if (currentStock != null) {
                    //个股所在市场
                    ivCountry.setImageResource(PelmeVioHelper.getPelmeVio(currentStock))
                    if (StockMarketUtils.isAShare(currentStock)) {
                        ivLevel.apply {
                            // The l2 tag is chosen when AppConfigHelper supports the stock, and
                            // the l1 tag otherwise.
                            setImageResource(
                                if (AppConfigHelper.isStockSupported(currentStock)) R.mipmap.meta_market_tag_l2 else R.mipmap.meta_market_tag_l1
                            )
                            setVisible()
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消定时刷新
     */
    private fun cancelRefresh() {
        // Null-safe and skips an already disposed stream, so it can be called before any
        // subscription exists.
        if (refreshSubscription?.isDisposed == false) {
            refreshSubscription?.dispose()
        }
    }

    override fun isLoading() = false

    override fun onPagingEnd() {}

    //渲染数据
    private fun renderQuotes(queryType: QueryType) {
        // May be overridden below, so the callback's original type is kept separate.
        var loadType = queryType
        // Reads the whole cached series, not just the latest page, so totalCount is the full bar
        // count; without cached data or a scroller nothing is rendered.
        val loadedData = klineFragment?.getLoadedData(lineType, fqType) ?: return
        val helper = pagingHelper ?: return

        val totalCount = loadedData.size
        // Before the scroller holds any bars, every load is treated as NORMAL so the first batch
        // initialises scrolling, e.g. a first HISTORY result of 120 bars runs initScroll(120).
        if (helper.totalCount == 0) {
            loadType = QueryType.NORMAL
        }
        // NORMAL resets ticks to 40 and calls initScroll, FUTURE passes the count to setOffset,
        // and HISTORY passes it to updateScroll; other query types leave the scroller unchanged.
        when (loadType) {
            QueryType.NORMAL -> {
                chartAdapter?.setTicks(40)
                helper.initScroll(totalCount)
            }
            QueryType.FUTURE -> {
                helper.setOffset(totalCount)
            }
            QueryType.HISTORY -> {
                helper.updateScroll(totalCount)
            }
            else -> {}
        }
        chartAdapter?.setDisplayRange(helper.startIndex, helper.endIndex)
        // Future pages go through updateData; every other type replaces the adapter data with
        // setData.
        if (loadType == QueryType.FUTURE) {
            chartAdapter?.updateData(loadedData, mCategoryInfo, lineType, categoryInfoId, fqType)
        } else {
            chartAdapter?.setData(loadedData, mCategoryInfo, lineType, categoryInfoId, fqType)
        }
    }

    /**
     * The fqType parameter shadows the field, so the field is read through getFqType below.
     */
    override fun onQuoteData(
        list: List<QuoteData>?,
        categoryId: String?,
        type: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Drops callbacks with no list, another category id or another line type, so only this
        // category's daily series is rendered.
        if (list == null || mCategoryInfo.id != categoryId || lineType != type) {
            return
        }
        // An empty future page adds nothing, so rendering and both events are skipped.
        if (queryType == QueryType.FUTURE && list.isEmpty()) {
            return
        }
        // Rendering is posted to the main thread and rechecks isAdded there, since the fragment
        // may detach before it runs.
        runOnMainThread {
            if (isAdded) renderQuotes(queryType!!)
        }
        val loadedData = klineFragment?.getLoadedData(lineType, getFqType())
        if (!loadedData.isNullOrEmpty()) {
            val newestQuote = loadedData.last()
            val closePrice = newestQuote.close
            val prevClosePrice = newestQuote.preClose
            // Change as a fraction of the previous close, e.g. a close of 10.5 against 10 gives
            // 0.05; a previous close of 0 or less yields 0.
            val changePct = if (prevClosePrice > 0) (closePrice - prevClosePrice) / prevClosePrice else 0f
            // Volume times avg, narrowed to Float for the event.
            val amount = (newestQuote.volume * newestQuote.avg).toFloat()
            // Also received by onQuoteEvent in this fragment, which matches it by code and market.
            EventBus.getDefault().post(VAQuoteEvent(mCategoryInfo.code, mCategoryInfo.market, closePrice, changePct, amount))
        }
        // Posted with true after data arrives; onQueryChanged posts the same event with false when
        // a new query starts.
        EventBus.getDefault().post(VaFuncDataEvent(Stock().apply {
            market = mCategoryInfo.market
            symbol = mCategoryInfo.code
        }, VaBusinessType.OVERVIEW, true))
    }

    /**
     * Reloads only when the new line and adjustment type equal this card's own; any other switch
     * is ignored.
     */
    override fun onLineChanged(newType: LineType?, fqType: FQType?) {
        // 切换k线或复权类型
        if (newType == lineType && fqType == getFqType()) {
            klineFragment?.loadData(lineType, QueryType.NORMAL, fqType)
        }
    }

    override fun onQueryChanged(
        mCategoryInfoId: String,
        lineType: LineType,
        queryType: QueryType,
        fqType: FQType
    ) {
        // Its arguments are unused; it only signals the OVERVIEW business type with false.
        EventBus.getDefault().post(VaFuncDataEvent(Stock().apply {
            market = mCategoryInfo.market
            symbol = mCategoryInfo.code
        }, VaBusinessType.OVERVIEW, false))
    }

    /**
     * Lets code that has a fqType parameter still reach the field.
     */
    private fun getFqType(): FQType {
        return fqType
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(event: StockEvent) {
        val stock = event.stock
        if (stock != null) {
            // Only an event whose marketCode equals the current one, ignoring case, replaces the
            // stock and recomputes trading.
            if (stock.marketCode.equals(this.stock?.marketCode, true)) {
                this.stock = stock
                // postValue delivers asynchronously, so the trading flag changes on a later
                // main-thread pass.
                viewModel.isTrade.postValue(isTrading(stock))
            }
        }
    }

    /**
     * 卡片展开收起状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        // Only a collapse is applied to the views here; an expand event just sets the flag, and
        // llBottom is shown only by onExpandClick.
        if (!isAdded) return
        viewBinding.run {
            bottomExpanded = event.isEnabled
            if (!event.isEnabled) {
                expandedText.text = "查看更多"
                llBottom.setGone()
                expandedText.run {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        getDrawableCompat(requireContext(), R.mipmap.meta_view_more),
                        null
                    )
                }
            }
        }
        // chartCode comes from the base card class.
        clickExpandButton(event.isEnabled, chartCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView has already removed this listener.
        klineFragment?.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops quote callbacks to this fragment once its views are gone; onUserVisible adds it
        // back.
        klineFragment?.removeDataListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onQuoteEvent(event: VAQuoteEvent?) {
        viewBinding.run {
            // The event must carry a symbol and market matching the current stock's code and
            // market, ignoring case; events for other stocks are ignored.
            if (event != null && event.symbol != null && event.market != null &&
                event.symbol.equals(stock?.code, true)
                && event.market.equals(stock?.market, true)
            ) {
                // When the formatted status contains the suspension marker, change and amount show
                // "--" in grey, but the price below is still written.
                if (StockFormats.formatTradingStatus(stock).contains("停牌")) {
                    tvAmountDesc.text = "--"
                    tvAmount.text = "--"
                    tvAmount.setTextColor(resources.getColor(R.color.color_666666))
                    tvAmountDesc.setTextColor(resources.getColor(R.color.color_666666))
                    tvLimitUpOrderPercent.setTextColor(resources.getColor(R.color.color_666666))
                } else {
                    // changePct is a fraction, so it is multiplied by 100 first, e.g. 0.05 becomes
                    // 5, then passed to formatScaled with scale 2 before the percent sign.
                    tvAmountDesc.text = "${
                        NumberFormatUtils.formatScaled(
                            event.changePct.toDouble() * 100,
                            2
                        )
                    }%"
                    tvAmountDesc.setTextColor(changeColor(event.changePct.toDouble()))
                    tvAmount.text = QuotationUtils.formatAmount(event.amount.toDouble(), 2)
                    tvAmount.setTextColor(resources.getColor(R.color.color_333333))
                    tvLimitUpOrderPercent.setTextColor(changeColor(event.changePct.toDouble()))
                }
                tvLimitUpOrderPercent.text = QuotationUtils.formatPrice(event.price.toDouble(), false, 2)
            }
        }
    }

    /**
     * 点击事件
     */
    private fun bindClickListener() {
        // Skipped when not attached; the binding is captured once and handed to onExpandClick.
        if (isAdded) {
            val binding = viewBinding
            binding.expandedText.setOnClickListener { onExpandClick(binding, it) }
        }
    }
}
