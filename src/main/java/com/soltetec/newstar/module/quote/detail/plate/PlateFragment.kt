/*
 * Shows a quote detail page for one plate, built around a single Stock held in this fragment.
 * onViewCreated reads the stock from the arguments, lets the application fill in its exchange, and
 * then sets up the title bar, the chart, the lanrivan panel, the stock list, pull-to-refresh and
 * the optional-stock buttons. Each time the page resumes, it subscribes to EventBus, restarts the
 * lanrivan quote feed and requests a fresh StockDetail. A successful detail response updates the
 * stock, passes its ei to the chart and posts a StockEvent, which onStockEvent uses to rebind the
 * title bar and the chart's previous close. Chart index selection sets the requested orientation,
 * and onConfigurationChanged rearranges the layout to match it.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.cache2.KvStore
import app.chart3.ChartControlListener
import app.chart3.ChartEventListener
import com.nortevio.stock.chartmeta.BaseChartFragment
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.lorneza.data.StockDetail
import com.lorneza.data.event.StockEvent
import com.lorneza.data.result.FdResult
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.trackMap
import display.DisplayUtils
import kotlinx.android.synthetic.main.fragment_plate_quote_detail.*
import app.market.MarketNames
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.banner3.BasePresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.quote2.IndexSensorsTracker
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.base.ResultSubscriber
import quote.QuoteApi
import app.common.ToastUtil
import app.stock.panel.TrackingHelper
import trade.TradeAccountManager
import fragments.FragmentUtils

/**
 * Hosts three child fragments, found by their class simple names as tags, and acts as the chart's
 * ChartControlListener so chart gestures can control refresh and orientation.
 */
class PlateFragment : NBBaseFragment<BasePresenter<*, *>>(), ChartControlListener {

    // --- 成员变量 ---
    private var lanrivanFeed: SubscriptionRegistry? = null
    /**
     * Holds the detail request in flight. It is cancelled before each new request and again in
     * onDestroyView.
     */
    private var stockDetailSubscription: Subscription? = null
    /**
     * Assigned in onViewCreated from the "stock" argument that newInstance writes. Every other
     * method reads it, so the fragment must be created with those arguments.
     */
    private lateinit var stock: Stock
    /**
     * Only used to post the delayed finishRefresh. onDestroyView clears its queue so no callback
     * runs after the view is gone.
     */
    private val handler: android.os.Handler = android.os.Handler()
    /**
     * Set in initChartFragment. Stays null until then, which is why the detail callback and
     * onStockEvent reach it null-safely.
     */
    private var chartFragment: com.nortevio.stock.chartmeta.ChartFragment? = null
    /**
     * Assigned only when initStockFragment creates a new list fragment. After a restore the
     * existing child is reused and this stays null.
     */
    private var stockFragment: PlateStockFragment? = null

    companion object {
        @JvmStatic
        fun newInstance(stock: Stock): PlateFragment {
            val fragment = PlateFragment()
            val bundle = Bundle()
            bundle.putParcelable("stock", stock)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Index 1 asks for landscape and any other index asks for portrait. It always returns true, so
     * no selection is refused. The resulting configuration change is handled in
     * onConfigurationChanged.
     */
    override fun canSelectIndex(index: Int): Boolean {
        val isSelectedColumn = index == 1
        requireActivity().requestedOrientation = if (isSelectedColumn) SCREEN_ORIENTATION_LANDSCAPE else SCREEN_ORIENTATION_PORTRAIT
        return true
    }

    /**
     * Turns off pull-to-refresh while the chart is long-pressed. onReset turns it back on when the
     * chart reports the gesture is over.
     */
    override fun onLongPress() {
        refreshLayout.setEnableRefresh(false)
    }

    /**
     * Sends one click event whose title is the new line type's showText. The ma argument is not
     * used.
     */
    override fun onLineTypeChanged(lineType: LineType?, ma: String?) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_Kxian_tab")
            .withParam("title", lineType!!.showText).track()
    }

    override fun onIndexChanged(index: Int) {}

    override fun onDragFinished() {

    }

    override fun onDragProgress() {

    }

    /**
     * Only delegates to hideOpenAccountLayout, so the open-account layout ends up hidden on every
     * call.
     */
    fun refreshOpenAccountLayout() {
        hideOpenAccountLayout()
    }

    /**
     * Supplies the fdToken that requestStockDetail sends with each detail request.
     */
    fun getUserToken(): String {
        return  TradeAccountManager.getInstance().fdToken
    }

    /**
     * Maps the page stock onto chart settings. The type check tests US, then HK, and falls back to
     * HS. preClose is set only when statistics exist. ei comes from stock.ei first and from
     * stockDetail.ei only when stock.ei is null or empty. For example, stock.ei "" with
     * stockDetail.ei "3" gives ei 3. toInt throws on text that is not a number.
     */
    private fun buildCategoryInfo(): CategoryInfo {
        // Inside apply a bare stock would be CategoryInfo's own (empty) stock, not the page's.
        val stock = this.stock
        return CategoryInfo().apply {
            setMarketCode(stock.market, stock.code)
            type = when {
                stock.isUsExchange -> CategoryInfo.US_TYPE
                stock.isHkExchange -> CategoryInfo.HK_TYPE
                else -> CategoryInfo.HS_TYPE
            }
            if (stock.statistics != null) {
                preClose = stock.statistics.preClosePrice.toFloat()
            }
            isHkUsHsgt = true
            exchange = stock.exchange
            if (!stock.ei.isNullOrEmpty()) {
                ei = stock.ei.toInt()
            } else if (stock.stockDetail != null && !stock.stockDetail.ei.isNullOrEmpty()) {
                ei = stock.stockDetail.ei.toInt()
            }
        }
    }

    /**
     * Cancels any earlier request first, so only the newest response can reach the callback. The
     * result is delivered on the main thread.
     */
    private fun requestStockDetail() {
        if (stockDetailSubscription != null) {
            stockDetailSubscription!!.unsubscribe()
        }
        stockDetailSubscription = QuoteApi.getQuoteService().getStockDetail(getUserToken(), stock.symbol, stock.exchange)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<FdResult<StockDetail>>() {
                override fun onNext(fdResult: FdResult<StockDetail>?) {
                    // A null or unsuccessful result leaves the stock and chart untouched.
                    if (fdResult != null && fdResult.isSuccess) {
                        stock.stockDetail = fdResult.data
                        // The chart is skipped if it has not been created yet. The new ei still
                        // reaches it later through the stock when the chart is built.
                        chartFragment?.apply {
                            if (stock.stockDetail != null && !stock.stockDetail.ei.isNullOrEmpty()) {
                                setCategoryEi(stock.stockDetail.ei.toInt())
                            }
                        }
                        // Any StockEvent subscriber receives this, including this fragment's own
                        // onStockEvent, which is registered while resumed. That handler rebinds
                        // the title bar from the updated stock.
                        EventBus.getDefault().post(StockEvent(stock, 6))
                    }
                }
            })
    }

    // --- 辅助方法 ---
    private fun hideBottomShadow() {
        bottom_shadow.visibility = View.INVISIBLE
    }

    /**
     * The synthetic view reference can be null when the layout is not attached. An already hidden
     * layout returns early without change.
     */
    private fun hideOpenAccountLayout() {
        if (layout_open_account != null && layout_open_account.visibility == View.GONE) {
            return
        }
        if (layout_open_account != null) {
            layout_open_account.visibility = View.GONE
        }
    }

    /**
     * Exactly one of the add and remove labels is visible, chosen by whether the stock is in the
     * all group.
     */
    private fun updateOptionalButtons() {
        if (OptionalStockManager.isInAllGroup(stock)) {
            tv_add_optional.visibility = View.GONE
            tv_remove_optional.visibility = View.VISIBLE
        } else {
            tv_add_optional.visibility = View.VISIBLE
            tv_remove_optional.visibility = View.GONE
        }
    }

    /**
     * One click target toggles membership. Only removal shows a toast. The labels are re-evaluated
     * after either branch so they match the new state.
     */
    private fun bindOptionalButton() {
        updateOptionalButtons()
        fl_add_optional.setOnClickListener {
            if (OptionalStockManager.isInAllGroup(stock)) {
                OptionalStockManager.removeStockFromAllGroups(stock)
                ToastUtil.showToast(JupiterApplication.getInstance().resources.getString(R.string.remove_optional_hint))
            } else {
                OptionalStockManager.addStock(stock, "other", MarketNames.getMarketName(stock.market))
            }
            updateOptionalButtons()
        }
    }

    /**
     * Load-more is turned off. A pull restarts the quote feed and refreshes the chart only for HK
     * stocks. For every stock the spinner is closed after 1000 ms, with a safe call in case the
     * view is gone by then.
     */
    private fun initRefreshLayout() {
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            if (stock.isHkExchange) {
                startLanrivanFeed()
                val chartCandleFragment = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
                if (chartCandleFragment is com.nortevio.stock.chartmeta.ChartFragment) {
                    chartCandleFragment.refreshIfVisible()
                }
            }
            handler.postDelayed({
                refreshLayout?.finishRefresh()
            }, 1000)
        }
    }

    /**
     * Turns pull-to-refresh back on after onLongPress turned it off.
     */
    override  fun onReset() {
        refreshLayout.setEnableRefresh(true)
    }

    /**
     * Waits for a layout pass that gives the scroll view a real height, then makes the sticky
     * container exactly that tall. Passes with height 0 keep the listener attached. For example, a
     * 1600 px scroll view gives a 1600 px container, and the listener is then removed.
     */
    private fun initScrollContainerHeight() {
        nested_scroll_view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scrollContainerHeight = nested_scroll_view.height
                if (scrollContainerHeight != 0) {
                    // The width matches the parent; the height equals the scroll view's visible
                    // height.
                    val params = android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollContainerHeight)
                    ll_sticky_container.layoutParams = params
                    // Both removal calls remove the same listener. The SDK check only chooses
                    // which method name is available.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        nested_scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        nested_scroll_view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        })
    }

    /**
     * Hides the market status and binds the stock before the listener is set. Back and search are
     * the only actions that do anything; the leverage, short, mortgage and loan-rate callbacks are
     * empty.
     */
    private fun initTitleBar() {
        title_bar.setMarketStatusVisible(false)
        bindTitleBarData()
        title_bar.setQuoteTitleBarListener(object : QuoteTitleBar.QuoteTitleBarListener {
            override fun onTitleBarClick() {
                onHandleBack()
            }

            override fun onSearchPageOpen() {
                startActivity(SearchActivity.createIntentWithSource(activity!!, true, "stock_detail_page"))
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

    private fun findChartFragment() {
        childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
    }

    private fun showBottomShadow() {
        bottom_shadow.visibility = View.VISIBLE
    }

    /**
     * Reuses a chart child found by tag, for example after a state restore, and creates one from
     * buildCategoryInfo only when none exists. A reused chart keeps its earlier CategoryInfo. This
     * fragment is then attached as its presenter, and the index-switch and line events are
     * forwarded to the tracking helpers.
     */
    private fun initChartFragment() {
        var chart = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
        val categoryInfo = buildCategoryInfo()
        if (chart == null) {
            chart = BaseChartFragment.newInstance(categoryInfo)
            FragmentUtils.addFragment(childFragmentManager, R.id.fl_chart_container, chart, ChartFragment::class.java.simpleName, false, true)
        }
        chartFragment = chart as ChartFragment
        chartFragment?.let { fragment ->
            fragment.setChartPresenter(this)
            fragment.setOnSwitchIndexListener { type, ma, name ->
                TrackingHelper.trackIndexSwitch(type, ma, name)
            }
            findChartFragment()
            // Only onOpenPage and onChartLine report anything. onTrack and onReset are left empty.
            fragment.setCoverListener(object : ChartEventListener {
                override fun onOpenPage(eventName: String, map: Map<String, String>?) {
                    trackMap(eventName, map)
                }

                override fun onChartLine(info: CategoryInfo?, currentLineType: LineType, indexName: String, switchType: String) {
                    IndexSensorsTracker.trackIndexSwitch(info, currentLineType, indexName, switchType)
                }

                override fun onTrack(rankString: String, status: String) {

                }

                override fun onReset() {

                }
            })
        }
    }

    /**
     * Adds the lanrivan panel only when no child with its tag exists, so a restored fragment does
     * not get a second copy.
     */
    private fun initLanrivanFragment() {
        val lanrivanFragment = childFragmentManager.findFragmentByTag(PlateLanrivanFragment::class.java.simpleName)
        if (lanrivanFragment == null) {
            val fragment = PlateLanrivanFragment.newInstance(stock)
            FragmentUtils.addFragment(childFragmentManager, R.id.lanrivan_container, fragment, PlateLanrivanFragment::class.java.simpleName, false, true)
        }
    }

    /**
     * Uses the same tag check as the lanrivan panel, so the stock list is added at most once per
     * child manager.
     */
    private fun initStockFragment() {
        val tabFragment = childFragmentManager.findFragmentByTag(PlateStockFragment::class.java.simpleName)
        if (tabFragment == null) {
            stockFragment = PlateStockFragment.newInstance(stock)
            FragmentUtils.addFragment(childFragmentManager, R.id.fl_container, stockFragment!!, PlateStockFragment::class.java.simpleName, false, true)
        }
    }

    /**
     * Finishes the previous registry before asking for a new one, so only one feed is active. It
     * runs on resume and on an HK pull-to-refresh.
     */
    private fun startLanrivanFeed() {
        if (lanrivanFeed != null) {
            lanrivanFeed!!.finishAll()
        }
        lanrivanFeed = QuoteRequests.requestQuoteNoSub(stock)
    }

    /**
     * Keeps the finished registry. The next startLanrivanFeed finishes it again before replacing
     * it.
     */
    private fun stopLanrivanFeed() {
        if (lanrivanFeed != null) {
            lanrivanFeed!!.finishAll()
        }
    }

    private fun bindTitleBarData() {
        title_bar.setData(this.stock)
    }


    /**
     * Branches on the activity's requested orientation, which canSelectIndex sets, not on
     * newConfig. Portrait restores the bottom bar, space, lanrivan and sticky panels and the
     * shadow, and uses the portrait chart height. Landscape hides them and sizes the chart to the
     * screen height minus 54dp. For example, a 1080 px high screen at density 3 gives 1080 − 162 =
     * 918 px.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutParams: android.view.ViewGroup.LayoutParams?
        if (requireActivity().requestedOrientation == SCREEN_ORIENTATION_PORTRAIT) {
            if (ll_bottom_container != null) {
                ll_bottom_container.visibility = View.VISIBLE
            }
            if (space != null) {
                space.visibility = View.VISIBLE
            }
            refreshOpenAccountLayout()
            if (lanrivan_container != null) {
                lanrivan_container.visibility = View.VISIBLE
            }
            ll_sticky_container.visibility = View.VISIBLE
            layoutParams = if (fl_chart_container != null) fl_chart_container.layoutParams else null
            // Changes the existing LayoutParams object in place. If the chart container is
            // missing, layoutParams is null and no height is set.
            layoutParams?.height = resources.getDimensionPixelSize(R.dimen.chart_portrait_height)
            showBottomShadow()
        } else {
            if (ll_bottom_container != null) {
                ll_bottom_container.visibility = View.GONE
            }
            if (space != null) {
                space.visibility = View.GONE
            }
            if (lanrivan_container != null) {
                lanrivan_container.visibility = View.GONE
            }
            ll_sticky_container.visibility = View.GONE
            hideOpenAccountLayout()
            layoutParams = if (fl_chart_container != null) fl_chart_container.layoutParams else null
            val height = DisplayUtils.getScreenHeight(requireContext()) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, resources.displayMetrics)
            layoutParams?.height = height.toInt()
            hideBottomShadow()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_plate_quote_detail, container, false)

    /**
     * Releases what the page started, in this order: the quote feed, the detail request, the
     * pending refresh callbacks, and the two KvStore entries.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (lanrivanFeed != null) {
            lanrivanFeed!!.finishAll()
        }
        if (stockDetailSubscription != null) {
            stockDetailSubscription!!.unsubscribe()
        }
        handler.removeCallbacksAndMessages(null)
        KvStore.remove("fq_call_auction_file","kline_fq")
    }

    /**
     * Pairs with the register in onResume. EventBus refuses a second register of the same
     * subscriber, so the two calls must stay balanced.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        stopLanrivanFeed()
    }

    /**
     * Subscribes before the detail request, so the StockEvent posted from its response reaches
     * onStockEvent.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        startLanrivanFeed()
        requestStockDetail()
        refreshOpenAccountLayout()
    }

    /**
     * Handles only events for the same market code, compared without regard to case, so "SH600000"
     * matches "sh600000". The chart's previous close is updated only when the event carries
     * statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val dataStock = event.stock
        if (dataStock != null && TextUtils.equals(dataStock.marketCode.lowercase(), stock.marketCode.lowercase())) {
            bindTitleBarData()
            if (dataStock.statistics != null) {
                val kf = chartFragment
                if (null != kf) {
                    chartFragment?.updatePreClose(dataStock.statistics)
                }
            }
        }
    }

    /**
     * The stock has to be resolved before any init call, because the title bar, the chart's
     * CategoryInfo and the child fragments all read it. A non-null result from fillStockExchange
     * replaces the stock; a null result keeps the argument copy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments is null, stock stays unset and the next line fails on the lateinit access.
        // A missing parcel falls back to an empty Stock.
        if (arguments != null) {
            stock = requireArguments().getParcelable("stock") ?: Stock()
        }
        val fillStock = JupiterApplication.getInstance().fillStockExchange(stock)
        if (fillStock != null) {
            stock = fillStock
        }
        initTitleBar()
        initScrollContainerHeight()
        initLanrivanFragment()
        initRefreshLayout()
        initChartFragment()
        initStockFragment()
        refreshOpenAccountLayout()
        bindOptionalButton()
    }

}
