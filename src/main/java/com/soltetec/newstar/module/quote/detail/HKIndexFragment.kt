/*
 * Shows the detail page for a Hong Kong index quote. loadArguments reads an HKIndex and a
 * DetailLocation from saved state or arguments and derives a Stock from the index. Most later
 * setup steps in onViewCreated read those fields, so loadArguments must run first. The page is
 * built from child fragments: an HKLanriVanFragment, a ChartFragment and a tabbed pager. While
 * resumed, it listens on EventBus, keeps a quote subscription open and fetches a StockDetail that
 * is re-posted as a StockEvent, which onStockEvent uses to replace hkIndex and stock and redraw
 * the title bar and chart.
 */
package com.soltetec.newstar.module.quote.detail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import quote.QuoteApi
import app.chart3.ChartControlListener
import app.chart3.ChartEventListener
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.stock.chartmeta.BaseChartFragment
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.lorneza.data.StockDetail
import com.lorneza.data.event.StockEvent
import com.lorneza.data.result.FdResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.adapter.HKUSIndexPagerAdapter
import com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.trackMap
import fragments.FragmentUtils
import app.chart.indicator2.MaIndicator
import kotlinx.android.synthetic.main.fragment_hkindex.*
import app.banner3.BasePresenter
import navigation2.MarketNavigator
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.lanrivan.ExchangeInfo
import app.lanrivan.ToggleState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.keyboard.ScreenUtils
import app.quote2.IndexSensorsTracker
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.stock.market.fillMarketAndSymbol
import app.util3.StockUtils
import app.base.ResultSubscriber
import trade.TradeAccountManager
import app.stock.panel.TrackingHelper
import ktx.gone
import ktx.visible
import app.stock.summary.OptionalStockHelper
import app.common.ToastUtil
import java.util.Locale

/**
 * Acts as the ChartControlListener for its ChartFragment, so line-type changes, long presses and
 * index-selection requests from the chart come back here for tracking and orientation changes.
 */
@NBSInstrumented
class HKIndexFragment : NBBaseFragment<BasePresenter<*, *>>(), ChartControlListener {
    /**
     * Handle returned by QuoteRequests; it is cancelled on pause and before each new request, so
     * at most one quote bundle stays open.
     */
    private var quoteSubscription: SubscriptionRegistry? = null
    /**
     * Source index for the page; when it is null the quote subscription, title-bar data and HKIDX
     * market code are all skipped, and the chart category type becomes 2.
     */
    private var hkIndex: HKIndex? = null
    private var chartFragment: ChartFragment? = null
    /**
     * Built from hkIndex in loadArguments and replaced by a matching StockEvent; most setup steps
     * return early while it is null.
     */
    private var stock: Stock? = null
    private var pagerInitialized = false
    /**
     * Last vertical offset reported by the scroll view; refreshTitleBar passes it to the title
     * bar.
     */
    private var scrollY: Int = 0
    /**
     * Pending StockDetail request; it is unsubscribed on pause and before each new request.
     */
    private var stockDetailSubscription: Subscription? = null

    private var detailLocation: DetailLocation? = null

    private val optionalHelper = OptionalStockHelper()


    override fun getLayoutResource(): Int {
        return R.layout.fragment_hkindex
    }

    /**
     * Order matters: arguments first, then the views and child fragments that read them, and the
     * scroll jump last, after the pager container exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments(savedInstanceState)
        updateOptionalButtons()
        autoOpenOptionalDialog()
        setupTitleBar()
        bindClickListeners()
        setupScrollListeners()
        setupLanrivanFragment()
        setupChartFragment()
        setupViewPager()
        showQuoteAd()
        initPlaceholder()
        scrollToPageContainer()
    }

    /**
     * Opens the add/remove dialog straight away only when the caller asked for it through
     * DetailLocation and the lowercased market code (default locale) is already known to
     * OptionalStockManager.
     */
    private fun autoOpenOptionalDialog() {
        if (detailLocation?.isNeedRemove == true) {
            val marketCode = stock?.marketCode?.lowercase(Locale.getDefault())
            if (OptionalStockManager.containsMarketCode(marketCode)) {
                showOptionalDialog()
            }
        }
    }

    /**
     * Shows exactly one of the two buttons; INVISIBLE rather than GONE keeps both in the layout,
     * so the shared click area does not change size.
     */
    private fun updateOptionalButtons() {
        val s = stock ?: return
        if (OptionalStockManager.isInAllGroup(s)) {
            tv_remove_optional.visibility = View.VISIBLE
            tv_add_optional.visibility = View.INVISIBLE
        } else {
            tv_remove_optional.visibility = View.INVISIBLE
            tv_add_optional.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the market label by isHkExchange; the callback re-syncs the buttons once the toggle
     * completes.
     */
    private fun showOptionalDialog() {
        val s = stock ?: return
        val stockType = if (s.isHkExchange()) "港股" else "美股"
        optionalHelper.toggleOptionalStock(
            requireContext(),
            s,
            stockType,
            childFragmentManager
        ) { updateOptionalButtons() }
    }

    /**
     * Does nothing while hkIndex is null; the market icon comes from ExchangeInfo for the same
     * index.
     */
    private fun refreshTitleBarData() {
        hkIndex?.let {
            val quoteTitleBar = title_bar
            quoteTitleBar.setHkData(it, stock)
            quoteTitleBar.setMarket(ExchangeInfo.of(it).iconRes)
        }
    }

    /**
     * Only the title click (routed to the back handling) and search are acted on; the four info
     * callbacks do nothing on this page.
     */
    private fun setupTitleBar() {
        refreshTitleBarData()
        title_bar.setQuoteTitleBarListener(object : QuoteTitleBar.QuoteTitleBarListener {
            override fun onTitleBarClick() {
                onHandleBack()
            }

            override fun onSearchPageOpen() {
                startActivity(
                    SearchActivity.createIntentWithSource(
                        activity,
                        true,
                        "stock_detail_page"
                    )
                )
            }

            override fun onLeverageInfoClick() {
            }

            override fun onShortInfoClick() {
            }

            override fun onMortgageInfoClick() {
            }

            override fun onLoanRateInfoClick() {
            }
        })
    }

    private fun bindClickListeners() {
        bindWarningClick()
        fl_add_or_remove.setOnClickListener { showOptionalDialog() }
    }

    /**
     * The warning button only shows a fixed toast.
     */
    private fun bindWarningClick() {
        tv_add_warning.setOnClickListener {
            ToastUtil.showToast("敬请期待")
        }
    }

    private fun setupScrollListeners() {
        // Sizes the pager container to the scroll view's height so the pager fills the viewport
        // when scrolled up. For example, a 1600 px scroll view gives a 1600 px container.
        nested_scroll_view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("ObsoleteSdkInt")
            override fun onGlobalLayout() {
                val scrollViewHeight = nested_scroll_view.height
                // The first layout passes can report 0; returning early keeps the listener
                // attached until a real height arrives.
                if (scrollViewHeight == 0) {
                    return
                }
                val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollViewHeight)
                ll_view_page_container.layoutParams = layoutParams
                // After one successful sizing the listener removes itself; below API 16 only the
                // older method name exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    nested_scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                } else {
                    nested_scroll_view.viewTreeObserver.removeGlobalOnLayoutListener(
                        this
                    )
                }
            }
        })
        // On every scroll, the pager container's window Y decides whether the top shadow shows,
        // and the new offset is stored before the title bar is redrawn.
        nested_scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _: Int, y: Int, _: Int, _: Int ->
            val view = ll_view_page_container ?: return@OnScrollChangeListener
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val top = location[1]
            if (isPastTitleBar(top)) {
                showTopShadow()
            } else {
                hideTopShadow()
            }
            scrollY = y
            refreshTitleBar()
        })
    }

    private fun setupLanrivanFragment() {
        val s = stock ?: return
        // The child fragment manager keeps fragments across view recreation, so the tag lookup
        // stops a second copy from being added.
        if (childFragmentManager.findFragmentByTag(HKLanriVanFragment::class.java.simpleName) == null) {
            // When DetailLocation requests disk data, the fragment is created through
            // newInstanceWithDiskData with true; otherwise the plain factory is used.
            val lanriVanFragment =
                if (detailLocation?.showMarketDiskData == true) HKLanriVanFragment.newInstanceWithDiskData(
                    s,
                    true
                ) else HKLanriVanFragment.newInstance(s)
            lanriVanFragment.setRelationTitleBar(title_bar)
            FragmentUtils.addFragment(
                childFragmentManager,
                R.id.lanrivan_container,
                lanriVanFragment,
                HKLanriVanFragment::class.java.simpleName,
                false, true
            )
        }
    }

    /**
     * Creates the chart only if none exists under its tag, but it always rebinds the listeners,
     * because a reused fragment still needs this instance as presenter.
     */
    private fun setupChartFragment() {
        var fragment =
            childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
        if (fragment == null) {
            val categoryInfo = CategoryInfo()
            applyMarketCode(categoryInfo)
            // Type 1 when an HKIndex is present, otherwise 2.
            categoryInfo.type = if (hkIndex != null) {
                1
            } else {
                2
            }
            categoryInfo.isHkUsHsgt = true
            categoryInfo.exchange = hkIndex?.exchange
            fragment = BaseChartFragment.newInstance(categoryInfo)
            FragmentUtils.addFragment(
                childFragmentManager,
                R.id.fl_chart_container,
                fragment,
                ChartFragment::class.java.simpleName,
                false, true
            )
        }

        (fragment as ChartFragment).also {
            this.chartFragment = it
            it.setCoverListener(IndexTrackingCallback())
            it.setChartPresenter(this@HKIndexFragment)
            it.setOnSwitchIndexListener { lineType, indexName, switchType ->
                TrackingHelper.trackIndexSwitch(
                    lineType,
                    indexName,
                    switchType
                )
            }
        }
        MaIndicator.setConfig(intArrayOf(), intArrayOf(), arrayOf(), false)
    }

    /**
     * Makes the container visible on every call, but builds the adapter only once per view.
     */
    private fun setupViewPager() {
        ll_view_page_container.visible()
        // The adapter is built once per view; onDestroyView clears the flag for the next view.
        if (pagerInitialized) {
            return
        }
        pagerInitialized = true
        // The index Stock is filled by StockUtils.fillMarketIndex before it reaches the adapter;
        // the adapter's flag records whether hkIndex exists.
        val indexStock = StockUtils.fillMarketIndex(stock!!)
        val pagerAdapter =
            HKUSIndexPagerAdapter(childFragmentManager, indexStock!!, hkIndex != null)
        view_page.adapter = pagerAdapter
        // Stocks on the Fu exchange get no tab strip; otherwise the tabs are bound to the pager.
        if (stock!!.isFuExchange) {
            tab_layout.visibility = View.GONE
        } else {
            tab_layout.setViewPager(view_page)
        }
    }

    /**
     * For each key, saved state wins over arguments; the keys match those written by
     * createInstance.
     */
    private fun loadArguments(savedInstanceState: Bundle?) {
        hkIndex = savedInstanceState?.getParcelable("KEY_HKINDEX") ?: arguments?.getParcelable(
            "KEY_HKINDEX"
        )
        hkIndex?.let {
            stock = StockUtils.fromHkIndex(it)
        }
        val serializable =
            savedInstanceState?.getSerializable("key_detail_location") ?: arguments?.getSerializable(
                "key_detail_location"
            )
        // A value of any other type is ignored, leaving detailLocation null.
        if (serializable is DetailLocation) {
            detailLocation = serializable
        }
    }

    /**
     * Keys the chart on the fixed HKIDX market plus the index code; the category keeps its
     * defaults when hkIndex is null.
     */
    private fun applyMarketCode(categoryInfo: CategoryInfo) {
        hkIndex?.let {
            categoryInfo.setMarketCode("HKIDX", it.code)
        }
    }

    /**
     * Only for the video-tab entry: scrolls down by the container's height so the pager sits at
     * the top.
     */
    private fun scrollToPageContainer() {
        if (detailLocation?.isTabVideo() == true && view != null) {
            nested_scroll_view?.let {
                ll_view_page_container?.let { view ->
                    it.scrollTo(0, view.height)
                }

            }
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension; returns -1 when detached or when the
     * resource is missing.
     */
    private fun getStatusBarHeight(): Int {
        if (context == null) {
            return -1
        }
        val resId = requireContext().resources
            .getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) {
            requireContext().resources.getDimensionPixelSize(resId)
        } else -1
    }

    private fun hideTopShadow() {
        top_shadow?.let {
            if (it.visibility != View.INVISIBLE) {
                it.visibility = View.INVISIBLE
            }
        }
    }

    private fun showTopShadow() {
        top_shadow?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Example: status bar 72 px and title bar 144 px give a threshold of 216, so a container top
     * of 200 counts as past and 300 does not. An unknown status bar height (-1) always counts as
     * not past.
     */
    private fun isPastTitleBar(top: Int): Boolean {
        val statusH = getStatusBarHeight()
        if (statusH == -1) {
            return false
        }
        val titleBarHeight = title_bar.measuredHeight
        return top <= statusH + titleBarHeight
    }

    private fun initPlaceholder() {
    }

    /**
     * Attaches a market ad to ll_quote_ad for this index, using market plus code as the key.
     */
    private fun showQuoteAd() {
        val marketCode = hkIndex?.market + hkIndex?.code
        if (!TextUtils.isEmpty(marketCode)) {
            MarketNavigator.launch(
                this@HKIndexFragment,
                ll_quote_ad,
                marketCode,
                hkIndex?.name,
                "港股"
            )
        }
    }

    /**
     * Reads the activity's requested orientation, not the new configuration; anything other than
     * portrait is treated as full-screen chart.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val requestedOrientation = activity?.requestedOrientation
        if (requestedOrientation == null || requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ll_bottom_container?.visibility = View.GONE
            ll_view_page_container?.visibility = View.GONE
            space?.visibility = View.GONE
            lanrivan_container?.visibility = View.GONE
            ll_quote_ad?.visibility = View.GONE

            val layoutParams = fl_chart_container?.layoutParams
            val screenHeight = ScreenUtils.getScreenHeight(context)
            // The chart gets the screen height minus 54dp. For example, a 1080 px screen at
            // density 3 loses 162 px, leaving 918 px.
            val topHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                54f,
                resources.displayMetrics
            )
            if (layoutParams != null) {
                layoutParams.height = (screenHeight - topHeight).toInt()
            }
        } else {
            ll_bottom_container?.visibility = View.VISIBLE
            space?.visibility = View.VISIBLE
            lanrivan_container?.visibility = View.VISIBLE
            ll_quote_ad?.visibility = View.VISIBLE

            // Back in portrait, the chart returns to the dp_419 height.
            val layoutParams = fl_chart_container?.layoutParams
            if (layoutParams != null) {
                layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.dp_419)
            }
        }
    }

    /**
     * Dims the page behind dialogs: ToggleState.enabled shows rl_dialog_bg, and false hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialogShowEvent(dialogShowEvent: ToggleState) {
        if (dialogShowEvent.enabled) {
            rl_dialog_bg?.visible()
        } else {
            rl_dialog_bg?.gone()
        }
    }

    /**
     * Returns true to consume back while forcing portrait, so the first back press in landscape
     * only rotates the screen.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onHandleBack(): Boolean {
        //如果横屏就切换成竖排
        if (resources.configuration.orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        } else {
            return super.onHandleBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerInitialized = false
    }

    /**
     * Mirrors onResume, so no events, detail request or quote stream stay active while the page is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        stockDetailSubscription?.unsubscribe()
        if (hkIndex != null) {
            stopQuoteSubscription()
        }
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (hkIndex != null) {
            startQuoteSubscription()
        }
        subscribeStockDetail()
    }

    /**
     * Replaces any in-flight request. On success the detail is attached to stock and re-posted as
     * a StockEvent, which this fragment also receives in onStockEvent.
     */
    private fun subscribeStockDetail() {
        stockDetailSubscription?.unsubscribe()
        stockDetailSubscription = QuoteApi.getQuoteService()
            .getStockDetail(TradeAccountManager.getInstance().getFdToken(), stock?.symbol, stock?.exchange)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<FdResult<StockDetail>>() {
                override fun onNext(result: FdResult<StockDetail>?) {
                    if (result != null && result.isSuccess()) {
                        stock?.setStockDetail(result.data)
                        EventBus.getDefault().post(StockEvent(stock, 6))
                    }
                }
            })
    }

    /**
     * Stopping first avoids two overlapping quote bundles when onResume runs again.
     */
    private fun startQuoteSubscription() {
        stopQuoteSubscription()
        val target = StockUtils.fromHkIndex(hkIndex)
        quoteSubscription = QuoteRequests.requestQuoteBundleDirect(target)
    }

    private fun stopQuoteSubscription() {
        quoteSubscription?.cancelAll()
    }

    /**
     * Accepts only events whose stock name equals the current one and only when an index is shown.
     * The index is rebuilt from the event so title-bar data and stock stay in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent?) {
        val latest = event?.stock ?: return
        if (hkIndex == null || !TextUtils.equals(latest.name, stock?.name)) {
            return
        }
        hkIndex = StockUtils.toHkIndex(latest)
        stock = latest
        latest.fillMarketAndSymbol()
        refreshTitleBarData()
        refreshTitleBar()
        // The chart's previous-close line is refreshed only when the event carries statistics.
        latest.statistics?.let {
            chartFragment?.updatePreClose(it)
        }
    }

    /**
     * Records the chart tab the user selected, using the line type's display text.
     */
    override fun onLineTypeChanged(lineType: LineType?, indexName: String?) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_Kxian_tab")
            .withParam("title", lineType!!.showText)
            .track()
    }

    /**
     * Type 1 switches the activity to landscape and any other type to portrait; the selection is
     * always allowed.
     */
    override fun canSelectIndex(type: Int): Boolean {
        activity?.requestedOrientation =
            if (type == 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return true
    }

    /**
     * Needs the LanriVan container's current height alongside the scroll offset, so nothing is
     * redrawn before that container exists.
     */
    private fun refreshTitleBar() {
        if (titleBar == null) {
            return
        }
        lanrivan_container?.let {
            title_bar
                .onStockUpdate(
                    context,
                    stock,
                    scrollY,
                    lanrivan_container.height
                )
        }

    }

    override fun onReset() {
        //不处理
    }

    override fun onDragFinished() {
        //不处理
    }

    override fun onDragProgress() {
        //不处理
    }

    override fun onIndexChanged(type: Int) {
        //不处理
    }

    /**
     * The avg line type is reported as the time-share picture, and every other type as the K-line
     * picture.
     */
    override fun onLongPress() {
        val lineTypeString = if (chartFragment!!.lineType == LineType.avg) "fenshi_picture" else "Kxian_picture"
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("longpress_obtain_cursor_verticalpage")
            .withParam("longpress_picture_type", lineTypeString)
            .track()
    }

    /**
     * Sends chart page-open and index-switch events to the tracking helpers; reset and rank
     * tracking are ignored.
     */
    class IndexTrackingCallback : ChartEventListener {
        override fun onOpenPage(eventName: String, params: Map<String, String>?) {
            trackMap(eventName, params)
        }

        override fun onChartLine(
            categoryInfo: CategoryInfo?,
            currentLineType: LineType,
            indexName: String,
            switchType: String,
        ) {
            IndexSensorsTracker.trackIndexSwitch(categoryInfo, currentLineType, indexName, switchType)
        }

        override fun onTrack(rankString: String, status: String) = Unit

        override fun onReset() = Unit
    }

    /**
     * The bundle keys must stay identical to those read in loadArguments.
     */
    companion object {
        @JvmStatic
        fun createInstance(hkindex: HKIndex, detailLocation: DetailLocation?): HKIndexFragment {
            return HKIndexFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_HKINDEX", hkindex)
                    putSerializable("key_detail_location", detailLocation)
                }
            }
        }
    }
}
