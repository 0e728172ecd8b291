/*
 * Shows the quote detail page for one stock: a title bar, a market-specific quote panel fragment,
 * a chart fragment, a buy/sell panel and a tabbed pager, all inside a pull-to-refresh nested
 * scroll view. onViewCreated reads the stock, an optional DetailLocation and an optional USIndex
 * from the arguments, then adds each child fragment once, found again by its class-name tag.
 * onResume registers with EventBus, starts the real-time quote subscription and reloads stock
 * detail and fundamentals. The detail result builds the pager, and both results post a StockEvent
 * that this fragment also receives to refresh its title bar and the chart's previous close.
 * onPause and onDestroyView undo the registration and the subscriptions, and orientation changes
 * resize the chart and hide the side panels in landscape.
 */
package com.soltetec.newstar.module.quote.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.navigation.Bundles
import app.chart3.ChartControlListener
import app.chart3.ChartEventListener
import app.chart3.ChartSettings
import com.nortevio.logutil.AppLog
import com.nortevio.ngt.quotation.data.USIndex
import com.nortevio.stock.chartmeta.BaseChartFragment
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.PriceCompetitionType
import com.lorneza.data.Stock
import com.lorneza.data.StockDetail
import com.lorneza.data.StockFundamental
import com.lorneza.data.event.StockEvent
import com.lorneza.data.result.FdResult
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.ma.MaSettingActivity
import com.soltetec.newstar.module.quote.detail.adapter.QuoteDetailAnalysisAdapter
import com.soltetec.newstar.module.quote.detail.buyandsell.BuySellFragment
import com.soltetec.newstar.module.quote.detail.lanrivan.HKLanriVanFragment
import com.soltetec.newstar.module.quote.detail.lanrivan.HSGTLanrivanFragment
import com.soltetec.newstar.module.quote.detail.lanrivan.QZLanrivanFragment
import com.soltetec.newstar.module.quote.detail.lanrivan.USLanrivanFragment
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import com.sina.ggt.sensorsdata.trackMap
import dialog.ConfirmDialog
import fragments.FragmentUtils
import app.chart.indicator2.MaIndicator
import kotlinx.android.synthetic.main.fragment_quotation_detail_2022.*
import app.cache2.KvStore
import app.lanrivan.ToggleState
import app.lanrivan.ExchangeInfo
import app.banner3.BasePresenter
import app.dialog6.RiskAssessDialog
import app.dialog6.RiskNoticeDialog
import app.dialog6.SimpleNoticeDialog
import quote.text.DecimalFormatter
import app.stock.summary.OptionalStockHelper
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.runOnUiThread
import quote.QuoteApi
import navigation2.MarketNavigator
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.quote2.IndexSensorsTracker
import app.quote2.QuoteTabConfig
import rx.Subscription
import resource.ui.ApiException
import app.base.ResultSubscriber
import com.nortevio.stock.chartmeta.util.ScreenUtils
import app.util3.StockUtils
import trade.TradeAccountManager
import app.stock.panel.TrackingHelper
import app.share3.UserHelper
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.webbridge.WebViewActivityUtil
import java.util.Locale

/**
 * Also serves as the chart fragment's control listener: it turns the chart's orientation requests
 * into activity orientation changes and switches pull-to-refresh off while a long-press cursor is
 * shown.
 */
@NBSInstrumented
class GGTQuotationFragment : NBBaseFragment<BasePresenter<*, *>>(), ChartControlListener {

    /**
     * Assigned in onViewCreated from the "stock" argument and possibly replaced by the
     * exchange-filled copy, so every method that reads it needs onViewCreated to have run first.
     */
    private lateinit var stock: Stock
    /**
     * Non-null only when the fragment was built by newInstanceWithIndex; it decides which
     * USLanrivanFragment factory initUsLanrivan uses.
     */
    private var usIndex: USIndex? = null

    /** 原始股票名称 */
    private lateinit var originalStockName: String

    /**
     * Handle for the real-time quote bundle; startSubscriptions replaces it, and it is cancelled
     * on pause and when the view is destroyed.
     */
    private var quoteSubscription: SubscriptionRegistry? = null
    /**
     * Each Rx request keeps its subscription, so a repeat request can unsubscribe the previous one
     * and onDestroyView can stop any request still running.
     */
    private var stockDetailSubscription: Subscription? = null
    private var lanrivanSubscription: Subscription? = null
    private var klineSubscription: Subscription? = null
    private var fundamentalSubscription: Subscription? = null

    /**
     * Set by initChart to the existing or newly added chart child; onLongPress and the chart setup
     * dereference it with !!.
     */
    private var chartFragment: ChartFragment? = null

    /**
     * Optional entry context from the arguments; it picks the HK disk-data panel, triggers the
     * removal prompt and asks for the initial scroll to the video tab.
     */
    private var detailLocation: DetailLocation? = null

    /** 滚动距离，用于更新标题栏 */
    private var scrollY = 0

    /** ViewPager是否已经初始化 */
    private var viewPageInitialized = false

    /** 用于延迟结束下拉刷新 */
    private val handler = Handler()

    /** 自选股Helper类 */
    private val optionalStockHelper = OptionalStockHelper()

    /**
     * The value 1 requests landscape and any other value requests portrait, which is then set on
     * the host activity; the request is always accepted. Example: orientation 1 sets
     * SCREEN_ORIENTATION_LANDSCAPE.
     */
    override fun canSelectIndex(orientation: Int): Boolean {
        val inverse = if (orientation == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requireActivity().requestedOrientation = inverse
        return true
    }

    override fun onDragProgress() {
    }

    override fun onDragFinished() {
    }

    /**
     * Turns pull-to-refresh off for the long-press cursor; onReset turns it back on. The tracked
     * picture type is the intraday value when the chart shows LineType.avg and the K-line value
     * for every other line type.
     */
    override fun onLongPress() {
        refreshLayout.setEnableRefresh(false)
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("longpress_obtain_cursor_verticalpage")
            .withParam("longpress_picture_type", if (chartFragment!!.getLineType() == LineType.avg) "fenshi_picture" else "Kxian_picture")
            .track()
    }

    override fun onIndexChanged(lineIndex: Int) {
    }

    /**
     * lineType is asserted non-null, so a null line type from the chart throws here.
     */
    override fun onLineTypeChanged(lineType: LineType?, s: String?) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_Kxian_tab")
            .withParam("title", lineType!!.showText)
            .track()
    }

    /**
     * setupTitleBar runs first so the bar holds the stock before onViewCreated links the quote
     * panels to it. A title bar click goes through onHandleBack, so in landscape it rotates back
     * to portrait instead of leaving.
     */
    private fun initTitleBar() {
        setupTitleBar()
        title_bar.setQuoteTitleBarListener(object : QuoteTitleBar.QuoteTitleBarListener {
            override fun onTitleBarClick() {
                onHandleBack()
            }

            override fun onSearchPageOpen() {
                startActivity(
                    SearchActivity.createIntentWithSource(
                        activity!!, true, "stock_detail_page"
                    )
                )
            }

            override fun onLeverageInfoClick() {
                showRiskAssess()
            }

            override fun onShortInfoClick() {
                showCfdInfo()
            }

            override fun onMortgageInfoClick() {
                showMortgageInfo()
            }

            override fun onLoanRateInfoClick() {
                showFinanceTip()
            }
        })
    }

    /**
     * 设置埋点：点击个股设置
     */
    private fun trackSettingClick(type: String) {
        // Returns without tracking when detached; status records whether the screen was landscape
        // at the moment of the click.
        val currentActivity = activity ?: return
        val status = if (ScreenUtils.isLandscape(currentActivity)) "full_screen" else "vertical_screen"
        track("click_stock_setting", "type" to type, "status" to status)
    }

    /**
     * Runs once per fragment instance. loadStockDetail calls it on both success and error, and
     * that happens on every onResume, so the flag keeps the adapter and page listener from being
     * installed again.
     */
    private fun initViewPage() {
        if (viewPageInitialized) {
            return
        }
        viewPageInitialized = true
        ll_view_page_container.setVisible()
        tab_layout.setGone()
        view_page.setVisible()
        // Stocks whose HSGT state is "is_hsgt" get the analysis adapter with the fixed stock tab
        // titles; all others, including a null market code, get GGTQuotationAdapter with its own
        // titles.
        val adapter: FragmentStatePagerAdapter = if (stock.marketCode != null && TextUtils.equals("is_hsgt", StockUtils.getHsgtState(stock.marketCode))) {
            QuoteDetailAnalysisAdapter(childFragmentManager, stock).also {
                view_page.adapter = it
                tab_layout.setViewPager(view_page, QuoteTabConfig.stockTabs.toTypedArray())
            }
        } else {
            GGTQuotationAdapter(childFragmentManager, stock).also {
                view_page.adapter = it
                tab_layout.setViewPager(view_page, it.titles.toTypedArray())
            }
        }
        // Futures show the pager without its tab strip; every other stock gets the strip back
        // after the setGone above.
        if (stock.isFuExchange) {
            tab_layout.visibility = View.GONE
        } else {
            tab_layout.visibility = View.VISIBLE
        }
        view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The analysis adapter switches its tab state on selection, while GGTQuotationAdapter
            // only records the tab click.
            override fun onPageSelected(position: Int) {
                if (adapter is QuoteDetailAnalysisAdapter) {
                    (adapter as QuoteDetailAnalysisAdapter).selectTab(position)
                } else if (adapter is GGTQuotationAdapter) {
                    (adapter as GGTQuotationAdapter).let {
                        it.trackTabClick(position)
                    }
                }
            }
        })
        // The offscreen limit equals the page count, so swiping never destroys a page.
        view_page.offscreenPageLimit = adapter.count
    }

    private fun checkChartFragment() {
        val chartTag = ChartFragment::class.java.simpleName
        val fragment = childFragmentManager.findFragmentByTag(chartTag)
    }

    private fun initHsgtLanrivan() {
        val fragmentTag = HSGTLanrivanFragment::class.java.simpleName
        val newFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        // The tag lookup keeps a child that the fragment manager restored from being added a
        // second time; every panel here and showBuySell follow the same pattern.
        if (newFragment == null) {
            val fragment = HSGTLanrivanFragment.newInstance(stock)
            fragment.setRelationTitleBar(title_bar)
            FragmentUtils.addFragment(childFragmentManager, R.id.lanrivan_container, fragment, fragmentTag, false, true)
        }
    }

    private fun initHkLanrivan() {
        val hkLanrivanTag = HKLanriVanFragment::class.java.simpleName
        val newFragment = childFragmentManager.findFragmentByTag(hkLanrivanTag)
        if (newFragment == null) {
            // With no DetailLocation the plain HK lanrivan is used.
            val isShowMarketDiskData = detailLocation?.isShowMarketDiskData() ?: false
            // The disk-data variant is used only when the DetailLocation asks for it.
            val fragment = if (isShowMarketDiskData) {
                HKLanriVanFragment.newInstanceWithDiskData(stock, true)
            } else {
                HKLanriVanFragment.newInstance(stock)
            }
            fragment.setRelationTitleBar(title_bar)
            FragmentUtils.addFragment(childFragmentManager, R.id.lanrivan_container, fragment, hkLanrivanTag, false, true)
        }
    }

    private fun initUsLanrivan() {
        val usLanrivanTag = USLanrivanFragment::class.java.simpleName
        val newFragment = childFragmentManager.findFragmentByTag(usLanrivanTag)
        if (newFragment == null) {
            // Only newInstanceWithIndex puts "us_index" in the arguments, so stocks opened through
            // newInstance get the plain US lanrivan.
            val fragment = if (usIndex == null) {
                USLanrivanFragment.newInstance(stock)
            } else {
                USLanrivanFragment.newInstanceWithIndex(stock, usIndex!!)
            }
            fragment.setRelationTitleBar(title_bar)
            FragmentUtils.addFragment(childFragmentManager, R.id.lanrivan_container, fragment, usLanrivanTag, false, true)
        }
    }

    /**
     * Unlike the other lanrivan fragments, this one is not handed the title bar.
     */
    private fun initFuLanrivan() {
        val fragmentTag = QZLanrivanFragment::class.java.simpleName
        val newFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (newFragment == null) {
            val fragment = QZLanrivanFragment.newInstance(stock)
            FragmentUtils.addFragment(childFragmentManager, R.id.lanrivan_container, fragment, fragmentTag, false, true)
        }
    }

    private fun scrollToTabVideo() {
        // Acts only when the location asks for the video tab and the view and both layout views
        // exist. It scrolls down by the page container's current height, e.g. a height of 1500
        // gives scrollTo(0, 1500).
        if (true == detailLocation?.isTabVideo() && null != view && null != nested_scroll_view && null != ll_view_page_container) {
            nested_scroll_view.scrollTo(0, ll_view_page_container.height)
        }
    }

    private fun showBuySell() {
        val buySellTag = BuySellFragment::class.java.simpleName
        val newFragment = childFragmentManager.findFragmentByTag(buySellTag)
        // updateBuySellVisibility calls this on every resume, so the tag check keeps the panel
        // from being added again.
        if (newFragment == null) {
            val fragment = BuySellFragment.newInstance(stock)
            FragmentUtils.addFragment(childFragmentManager, R.id.fl_buy_sell_container, fragment, buySellTag, false, true)
        }
    }

    /**
     * 展示融资利率提示数据
     */
    fun showFinanceTip() {
        val dialog = ConfirmDialog(requireContext())
        dialog.setTitleText(resources.getString(R.string.can_do_can_finance))
        dialog.setCancelable(false)
        // The loan rate from the loaded StockDetail is formatted into the finance_tip string, and
        // the right button label is set to an empty string.
        val content = String.format(resources.getString(R.string.finance_tip), stock.stockDetail.loanRate)
        dialog.setContentText(content)
        dialog.setLeftText(resources.getString(R.string.close))
        dialog.setLeftColor(getThemeColor(R.color.dialog_left_button_text))
        dialog.setRightText("")
        dialog.show()
    }

    /**
     * 展示风险提示
     */
    fun showRiskAssess() {
        val dialog = RiskAssessDialog(requireContext())
        dialog.show()
    }

    /**
     * 展示CFD风险提示
     */
    fun showCfdInfo() {
        // Does nothing until the detail and its CFD info have been loaded.
        if (null == stock.stockDetail || null == stock.stockDetail.cfdInfo) {
            return
        }
        val dialog = RiskNoticeDialog(requireContext())
        dialog.setTitle(stock.stockDetail.cfdInfo.leverage_ratio)
        // An enable_empty of "1" marks the dialog confirmed and shows empty_rate with a percent
        // sign; any other value shows "0%". Example: enable_empty "1" and empty_rate "12" give
        // "12%".
        dialog.setConfirmed(TextUtils.equals(stock.stockDetail.cfdInfo.enable_empty, "1"))
        val content = if (TextUtils.equals(stock.stockDetail.cfdInfo.enable_empty, "1")) {
            "${stock.stockDetail.cfdInfo.empty_rate}%"
        } else {
            "0%"
        }
        dialog.setContent(content)
        dialog.show()
    }

    /**
     * 展示质押提示
     */
    fun showMortgageInfo() {
        // Shows the mortgage rate followed by a percent sign, e.g. rate 30 gives "30%", and only
        // once both detail and mortgage data exist.
        if (null == stock.stockDetail || null == stock.stockDetail.mortgage) {
            return
        }
        val dialog = SimpleNoticeDialog(requireContext())
        dialog.setMessage("${stock.stockDetail.mortgage.rate}%")
        dialog.show()
    }

    /**
     * 更新TabLayout背景色
     */
    private fun updateTabLayoutBackground() {
        // The synthetic view lookup returns null once the view is gone, so without a view this
        // method does nothing.
        if (tab_layout == null) {
            return
        }
        tab_layout.background = getThemeDrawable(R.drawable.ggt_bg_index_stock_fragment_bottom_tab)
    }

    /**
     * 隐藏顶部阴影
     */
    private fun hideTopShadow() {
        // Visibility is written only when it would change; showTopShadow follows the same rule.
        if (top_shadow != null && top_shadow.visibility != View.INVISIBLE) {
            top_shadow.visibility = View.INVISIBLE
        }
    }

    /**
     * 展示顶部阴影阴影
     */
    private fun showTopShadow() {
        if (top_shadow != null && top_shadow.visibility != View.VISIBLE) {
            top_shadow.visibility = View.VISIBLE
        }
    }

    /**
     * 是否吸顶
     */
    private fun isTitleBarSticky(top: Int): Boolean {
        // A status bar height of -1 means never sticky. Otherwise the pager container counts as
        // stuck once its window top reaches the status bar height plus the title bar height plus 2
        // px; e.g. 72 and 144 give a limit of 218, so top 218 is sticky and 219 is not.
        val statusBarHeight = getStatusBarHeight()
        return statusBarHeight != -1 && top <= statusBarHeight + title_bar.measuredHeight + 2
    }

    /**
     * 更新盘口高度值
     */
    private fun updateLanrivanHeight() {
        if (null == titleBar || null == lanrivan_container) return
        title_bar.onStockUpdate(context, stock, scrollY, lanrivan_container.height)
    }

    /**
     * 开始请求行情行情接口
     */
    private fun startSubscriptions() {
        // Cancelling first keeps at most one quote registry live when onResume and pull-to-refresh
        // both start subscriptions.
        cancelQuoteSubscription()
        quoteSubscription = QuoteRequests.requestQuoteBundleDirect(stock)
    }

    /**
     * 取消实时行情的订阅
     */
    private fun cancelQuoteSubscription() {
        // Does nothing when no subscription has been started yet.
        quoteSubscription?.cancelAll()
    }

    /**
     * Re-enables the pull-to-refresh that onLongPress switched off.
     */
    override fun onReset() {
        refreshLayout.setEnableRefresh(true)
    }

    // ==================== 事件处理 ====================

    fun checkRemoveOptional() {
        // The popup opens only when the entry location sets isNeedRemove and the lower-cased
        // market code is already in the optional list.
        detailLocation?.let { location ->
            if (true == location.isNeedRemove) {
                val market = stock.marketCode.lowercase(Locale.getDefault())
                if (OptionalStockManager.containsMarketCode(market)) {
                    trackStockSettingPopup()
                }
            }
        }
    }

    /**
     * 弹出自选设置，关闭后刷新自选按钮
     */
    private fun trackStockSettingPopup() {
        // Every stock that is not HK, futures included, gets the US-stock label.
        val stockType = if (stock.isHkExchange) {
            "港股"
        } else {
            "美股"
        }
        // The trailing lambda refreshes the add and remove buttons when the helper invokes it.
        optionalStockHelper.toggleOptionalStock(
            requireContext(),
            stock,
            stockType,
            childFragmentManager
        ) {
            updateOptionalButtons()
        }
    }

    // ==================== 数据加载 ====================

    private fun loadStockDetail() {
        // Unsubscribing first drops a detail request still pending from an earlier resume.
        stockDetailSubscription?.unsubscribe()
        stockDetailSubscription =
            QuoteApi.getQuoteService()
                .getStockDetail(
                    currentFdToken(), stock.symbol, stock.exchange
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<FdResult<StockDetail>>() {
                    // A result that is not successful leaves the page unchanged and does not build
                    // the pager.
                    override fun onNext(result: FdResult<StockDetail>?) {
                        result?.let {
                            if (it.isSuccess) {
                                // The detail is stored before initViewPage, since the adapters
                                // receive this stock, and before the ei is read back from it.
                                stock.setStockDetail(it.data)
                                initViewPage()
                                // A missing or non-numeric ei leaves the chart category unchanged.
                                stock.stockDetail.ei?.toIntOrNull()?.let { ei ->
                                    chartFragment?.setCategoryEi(ei)
                                }
                                // This StockEvent also reaches this fragment's onStockEvent, which
                                // refreshes the title bar, the panel height and the chart's
                                // previous close.
                                EventBus.getDefault().post(
                                    StockEvent(
                                        stock, 6
                                    )
                                )
                                updateOptionalButtons()
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // On failure the pager is still built, so the tabs appear without detail
                        // data.
                        initViewPage()
                    }
                })
        // Fundamentals are requested on every call, whatever the detail request returns.
        loadStockFundamental()
    }

    private fun loadStockFundamental() {
        fundamentalSubscription?.unsubscribe()
        fundamentalSubscription =
            QuoteApi.stockApi()
                .fetchFundamental(stock.symbol, stock.market)
                .subscribe(object : ResultSubscriber<FdResult<StockFundamental>>() {
                    override fun onNext(result: FdResult<StockFundamental>?) {
                        result?.let {
                            // Nothing is written when the response carries no data.
                            it.data?.data?.let { fundamental ->
                                stock.nav = DecimalFormatter.parse(fundamental.nav)
                                stock.netProfTTM = DecimalFormatter.parse(fundamental.netProfTTM)
                                stock.netProfNew = DecimalFormatter.parse(fundamental.netProfNew)
                                // For non-HS stocks both share counts take totalShare; HS stocks
                                // keep the values they already had.
                                if (!stock.isHsExchange) {
                                    stock.sharesOut = DecimalFormatter.parse(fundamental.totalShare)
                                    stock.sharesOutTotalFloat = DecimalFormatter.parse(fundamental.totalShare)
                                }
                                stock.ttmepsxclx = DecimalFormatter.parse(fundamental.eps)
                                stock.ttmdivshr = DecimalFormatter.parse(fundamental.divPerShare)
                                requireContext().runOnUiThread {
                                    EventBus.getDefault().post(
                                        StockEvent(
                                            stock, 6
                                        )
                                    )
                                }
                            }
                        }
                    }
                })
    }

    // ==================== UI 更新 ====================

    private fun setupTitleBar() {
        // Restores the name read from the arguments before each render, so a name stored into
        // stock after that point is not shown.
        stock.name = originalStockName
        title_bar.setData(stock)
        // Futures get no market icon.
        if (!stock.isFuExchange) {
            title_bar.setMarket(ExchangeInfo.of(stock).iconRes)
        }
    }

    private fun updateOptionalButtons() {
        // Futures use the separate no-exam frame and hide the regular row. Every other stock
        // always shows the regular row, and in both cases membership in the all group picks the
        // remove text over the add text.
        if (stock.isFuExchange) {
            fl_add_optional_no_exam.setVisible()
            ll_add_optional.setGone()
            if (OptionalStockManager.isInAllGroup(stock)) {
                tv_add_optional_no_exam.setGone()
                tv_remove_optional_no_exam.setVisible()
            } else {
                tv_add_optional_no_exam.setVisible()
                tv_remove_optional_no_exam.setGone()
            }
        } else {
            fl_add_optional_no_exam.setGone()
            if (OptionalStockManager.isInAllGroup(stock)) {
                tv_add_optional.setGone()
                tv_remove_optional.setVisible()
                ll_add_optional.setVisible()
            } else {
                tv_add_optional.setVisible()
                tv_remove_optional.setGone()
                ll_add_optional.setVisible()
            }
        }
    }

    private fun hideOpenAccountLayout() {
        // Returns early when the layout is already gone; the safe call covers a null layout once
        // the view is destroyed.
        if (layout_open_account != null && layout_open_account.visibility == View.GONE) {
            return
        }
        layout_open_account?.visibility = View.GONE
    }

    private fun updateBuySellVisibility() {
        // HK stocks hide the panel while UserHelper reports not loaded; every other case shows it
        // and adds the BuySellFragment if it is absent.
        fl_buy_sell_container?.visibility = if (stock.isHkExchange && !UserHelper.getInstance().isLoaded) View.GONE else View.VISIBLE
        if (fl_buy_sell_container != null && fl_buy_sell_container.visibility == View.VISIBLE) {
            showBuySell()
        }
    }

    private fun setOptionalVisibility() {
        updateOptionalButtons()
    }

    private fun setTabBarColor() {
        if (tab_layout == null) {
            return
        }
        // Used while the tab strip is stuck under the title bar; updateTabLayoutBackground puts
        // the drawable back when it is not.
        tab_layout.setBackgroundColor(getThemeColor(R.color.tab_layout_background))
    }

    // ==================== 配置变化 ====================

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Branches on the orientation the activity requested, not on newConfig. Portrait restores
        // the 49 dp bottom bar and the matching refresh margin, shows the panels again, resets the
        // chart to its fixed height and re-enables refresh.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 竖屏
            ll_bottom_container?.layoutParams?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics).toInt()
            updateBuySellVisibility()
            hideOpenAccount()
            updateBuySellVisibility()
            lanrivan_container?.visibility = View.VISIBLE
            ll_view_page_container?.visibility = View.VISIBLE
            ll_quote_ad?.visibility = View.VISIBLE
            fl_chart_container?.layoutParams?.height = resources.getDimensionPixelSize(
                R.dimen.quote_chart_height
            )
            if (refreshLayout != null) {
                (refreshLayout.layoutParams as ViewGroup.MarginLayoutParams?)?.setMargins(
                    0,
                    0,
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, resources.displayMetrics).toInt()
                )
            }
            refreshLayout?.setEnableRefresh(true)
        } else {
            // 横屏
            ll_bottom_container?.layoutParams?.height = 0
            // Landscape hides everything except the chart and removes the bottom bar and the
            // margin under the refresh layout.
            ll_view_page_container?.visibility = View.GONE
            fl_buy_sell_container?.visibility = View.GONE
            lanrivan_container?.visibility = View.GONE
            ll_quote_ad?.visibility = View.GONE
            hideOpenAccountLayout()

            // The chart height becomes the screen width minus 54 dp; e.g. 1080 px at density 3
            // gives 1080 - 162 = 918 px.
            fl_chart_container?.layoutParams?.height =
                (ScreenUtils.getScreenWidth(requireContext())
                    - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, resources.displayMetrics)).toInt()
            refreshLayout?.let {
                (it.layoutParams as ViewGroup.MarginLayoutParams?)?.setMargins(0, 0, 0, 0)
            }
            // Pull-to-refresh stays off in landscape.
            refreshLayout?.setEnableRefresh(false)
        }
    }

    // ==================== 辅助方法 ====================

    private fun getStatusBarHeight(): Int {
        // Reads the platform status_bar_height dimension; an id of 0 means not found and yields
        // -1, which isTitleBarSticky treats as never sticky.
        val resourceId = requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            requireContext().resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }
    }

    private fun currentFdToken(): String {
        // The token from the trade account manager is sent with the detail request.
        return TradeAccountManager.getInstance().fdToken
    }

    /** 构建图表所需的CategoryInfo */
    private fun buildCategoryInfo(): CategoryInfo {
        val info = CategoryInfo()
        info.setMarketCode(stock.market, stock.code)
        if (stock.isFuExchange) {//期货 type= 2
            info.type = 2
        } else if (stock.isUsExchange) {//美股 type= 2
            info.type = 2
        } else if (stock.isHkExchange) {//港股 type= 1
            info.type = 1
        } else {//a股 type= 0
            info.type = 0
        }
        // preClose is set only when statistics are present.
        stock.statistics?.let {
            info.preClose = it.preClosePrice.toFloat()
        }
        info.isHkUsHsgt = true
        info.exchange = stock.exchange
        info.name = stock.name
        // stock.ei takes priority over stockDetail.ei. A non-numeric value throws
        // NumberFormatException, which is caught, so info.ei keeps the value CategoryInfo started
        // with.
        try {
            if (!TextUtils.isEmpty(stock.ei)) {
                info.ei = stock.ei.toInt()
            } else if (null != stock.stockDetail && !TextUtils.isEmpty(stock.stockDetail.ei)) {
                info.ei = stock.stockDetail.ei.toInt()
            }
        } catch (err: Exception) {
        }
        return info
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onHandleBack(): Boolean {
        // In any non-portrait configuration, back only requests portrait and is consumed; the next
        // back press goes to the parent handling.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return super.onHandleBack()
    }

    /**
     * 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialogShowEvent(dialogShowEvent: ToggleState) {
        // Delivered on the main thread, and only between onResume and onPause, while the fragment
        // is registered.
        if (dialogShowEvent.enabled) {
            rl_lanrivan_dialog_bg?.setVisible()
        } else {
            rl_lanrivan_dialog_bg?.setGone()
        }
    }

    // ==================== Fragment 生命周期 ====================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quotation_detail_2022, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 参数解析
        stock = requireArguments().getParcelable<Stock>("stock") ?: Stock()
        (arguments?.getSerializable("key_detail_location") as? DetailLocation)?.let { detailLocation = it }
        // Absent when the fragment was built by newInstance, which leaves usIndex null.
        usIndex = requireArguments().getParcelable("us_index")
        // Captured before fillStockExchange may swap in another stock object; setupTitleBar
        // restores it.
        originalStockName = stock.name

        // 补充交易所信息
        JupiterApplication.requireInstance().fillStockExchange(stock)?.let { stock = it }

        // 初始化各个组件
        initTitleBar()
        // With an empty exchange no lanrivan fragment is added. Any exchange that is not futures, HK
        // or US gets the HSGT lanrivan.
        if (!TextUtils.isEmpty(stock.exchange)) {
            when {
                stock.isFuExchange -> initFuLanrivan()
                stock.isHkExchange -> initHkLanrivan()
                stock.isUsExchange -> initUsLanrivan()
                else -> initHsgtLanrivan()
            }
        }
        initRefreshLayout()
        setupScrollListeners()
        // initChart sets chartFragment, which onLongPress and the chart listeners dereference.
        initChart()
        hideOpenAccount()
        updateBuySellVisibility()
        initQuoteAd()
        initOptionalViews()
        scrollToTabVideo()
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // Only HK stocks with UserHelper not loaded really reload: quotes restart and the
            // chart child reloads its data. Every refresh is finished after 1000 ms either way;
            // the safe call covers a view destroyed in the meantime, and onDestroyView clears the
            // handler.
            if (stock.isHkExchange && !UserHelper.getInstance().isLoaded) {
                startSubscriptions()
                val fragment = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment
                fragment?.reloadData()
            }
            handler.postDelayed({ refreshLayout?.finishRefresh() }, 1000L)
        }
    }

    private fun setupScrollListeners() {
        // 监听嵌套滚动
        nested_scroll_view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for the first layout pass with a non-zero height, then gives the pager
                // container exactly the scroll view's height and removes itself, so this runs
                // once.
                val nv_height = nested_scroll_view.height
                if (nv_height != 0) {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        nv_height
                    )
                    ll_view_page_container.layoutParams = layoutParams
                    nested_scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        })
        // The lambda's scrollY is the new scroll offset; it is stored in the field for
        // updateLanrivanHeight.
        nested_scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (ll_view_page_container == null) {
                return@OnScrollChangeListener
            }
            // The container's window y decides stickiness; a top below or at the isTitleBarSticky
            // limit shows the shadow and the solid tab colour.
            val temp = intArrayOf(0, 0)
            ll_view_page_container.getLocationInWindow(temp)
            val top = temp[1]
            when {
                isTitleBarSticky(top) -> {
                    showTopShadow()
                    setTabBarColor()
                }
                else -> {
                    hideTopShadow()
                    updateTabLayoutBackground()
                }
            }
            this.scrollY = scrollY
            updateLanrivanHeight()
        })
    }

    private fun initQuoteAd() {
        // Nothing is launched without a market code; the label follows the same HK or US rule as
        // the optional popup.
        if (!TextUtils.isEmpty(stock.marketCode)) {
            val marketText = if (stock.isHkExchange) {
                "港股"
            } else {
                "美股"
            }
            MarketNavigator.launch(this, ll_quote_ad, stock.marketCode, stock.name, marketText)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means EventBus events reach the fragment
        // only while it is resumed.
        EventBus.getDefault().register(this)
        // Each resume restarts quotes and reloads detail and fundamentals.
        startSubscriptions()
        loadStockDetail()
        hideOpenAccount()
        updateBuySellVisibility()
    }

    private fun hideOpenAccount() {
        hideOpenAccountLayout()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops only the quote subscription; detail and fundamental requests keep running
        // until the view is destroyed.
        EventBus.getDefault().unregister(this)
        cancelQuoteSubscription()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelQuoteSubscription()
        stockDetailSubscription?.unsubscribe()
        lanrivanSubscription?.unsubscribe()
        klineSubscription?.unsubscribe()
        fundamentalSubscription?.unsubscribe()
        // Drops any pending finishRefresh posted by the refresh listener.
        handler.removeCallbacksAndMessages(null)
        // Removing the stored adjustment choice makes getFqType fall back to the QFQ default the
        // next time it is called.
        KvStore.remove("fq_call_auction_file", "kline_fq")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reports the visibility hint to the instrumentation session before the normal handling.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    // ==================== EventBus ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        AppLog.debug(TAG, "onStockEvent")
        event.stock?.let {
            // Market codes are compared case-insensitively, so "ABC" and "abc" match, and events
            // for other stocks are ignored. The chart's previous close comes from the event
            // stock's statistics, not from this fragment's stock.
            val l = it.marketCode.lowercase(Locale.getDefault())
            val t = stock.marketCode.lowercase(Locale.getDefault())
            if (TextUtils.equals(l, t)) {
                setupTitleBar()
                updateLanrivanHeight()
                it.statistics?.let { stats -> chartFragment?.updatePreClose(stats) }
            }
        }
    }

    // ==================== 静态工厂方法 ====================

    companion object Factory {
        private const val TAG = "GGTQuotationFragment"

        @JvmStatic
        fun newInstance(stock: Stock, location: DetailLocation?): GGTQuotationFragment {
            return GGTQuotationFragment().apply {
                // The keys must match what onViewCreated reads: "stock", "key_detail_location" and
                // "us_index".
                arguments = Bundles.of(
                    Pair("stock", stock),
                    Pair("key_detail_location", location)
                )
            }
        }

        @JvmStatic
        fun newInstanceWithIndex(stock: Stock, usIndex: USIndex, location: DetailLocation?): GGTQuotationFragment {
            return GGTQuotationFragment().apply {
                arguments = Bundles.of(
                    Pair("stock", stock),
                    Pair("us_index", usIndex),
                    Pair("key_detail_location", location)
                )
            }
        }
    }

    /**
     * 初始化自选相关视图
     */
    private fun initOptionalViews() {
        setOptionalVisibility()
        checkRemoveOptional()
        // The regular row and the futures frame open the same optional-stock popup.
        ll_add_optional.setOnClickListener { trackStockSettingPopup() }
        fl_add_optional_no_exam.setOnClickListener { trackStockSettingPopup() }
    }

    /**
     * 初始化图表视图
     */
    private fun initChart() {
        // An existing chart child found by tag is reused as it is; the freshly built CategoryInfo
        // only goes to a new instance.
        var fragment = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
        val categoryInfo = buildCategoryInfo()
        if (fragment == null) {
            fragment = BaseChartFragment.newInstance(categoryInfo)
            FragmentUtils.addFragment(childFragmentManager, R.id.fl_chart_container, fragment, ChartFragment::class.java.simpleName, false, true)
        }
        // The cast throws if the tagged fragment is not a ChartFragment.
        chartFragment = fragment as ChartFragment
        chartFragment!!.setChartPresenter(this)
        chartFragment!!.setOnSwitchIndexListener { currentIndexName, preCurrentIndexName, preIndexName ->
            TrackingHelper.trackIndexSwitch(currentIndexName, preCurrentIndexName, preIndexName)
        }
        MaIndicator.setConfig(
            intArrayOf(),
            intArrayOf(),
            emptyArray(),
            false
        )
        checkChartFragment()
        // The settings bridge keeps chart options in the KvStore file fq_call_auction_file, under
        // kline_fq for price adjustment and call_auction for the auction display.
        chartFragment!!.setSwitchListener(object : ChartSettings {
            override fun clearChart() {
                // Opens the intro web page whose intent WebViewActivityUtil builds from the
                // context.
                startActivity(context?.let { WebViewActivityUtil.openNineTransIntro(it) })
            }

            override fun getFqType(): FQType {
                var fqType = FQType.QFQ
                // A stored 0 gives BFQ, 2 gives HFQ, and anything else, including the QFQ default
                // when nothing is stored, gives QFQ. Every call also records a setting click for
                // the resolved type.
                when (KvStore.getInt("fq_call_auction_file", "kline_fq", fqType.value)) {
                    0 -> {
                        trackSettingClick("chuquan")
                        fqType = FQType.BFQ
                    }
                    2 -> {
                        trackSettingClick("hou_fuquan")
                        fqType = FQType.HFQ
                    }
                    else -> trackSettingClick("qian_fuquan")
                }
                return fqType
            }

            override fun getPriceCompetitionType(): PriceCompetitionType {
                var closingAuctionType = PriceCompetitionType.AUTO_START
                // A stored 0 gives KEEP_CLOSE, 2 gives KEEP_START, and any other value, the
                // default included, gives AUTO_START.
                when (KvStore.getInt("fq_call_auction_file", "call_auction", closingAuctionType.value)) {
                    0 -> closingAuctionType = PriceCompetitionType.KEEP_CLOSE
                    2 -> closingAuctionType = PriceCompetitionType.KEEP_START
                }
                return closingAuctionType
            }

            override fun notifySettingsChanged() {
                track("click_stock_setting")
            }

            override fun refreshChart() {
                if (null == activity) {
                    return
                }
                // Opens MaSettingActivity, and does nothing when detached.
                startActivity(Intent(activity, MaSettingActivity::class.java))
            }

            override fun resetChart() {
                track("click_set_ack_button")
            }

            override fun setFqType(fqType: FQType) {
                KvStore.putInt("fq_call_auction_file", "kline_fq", fqType.value)
            }

            override fun setPriceCompetitionType(priceCompetitionType: PriceCompetitionType?) {
                // A null type is stored as 0, which getPriceCompetitionType reads back as
                // KEEP_CLOSE.
                KvStore.putInt("fq_call_auction_file", "call_auction", priceCompetitionType?.value ?: 0)
            }
        })
        chartFragment?.setCoverListener(object : ChartEventListener {
            override fun onTrack(key: String, data: String) {
            }

            override fun onReset() {
            }

            // Forwards page-open events and their parameters to the map tracking helper.
            override fun onOpenPage(key: String, data: Map<String, String>?) {
                trackMap(key, data)
            }

            override fun onChartLine(categoryInfo: CategoryInfo?, lineType: LineType, indexName: String, name: String) {
                IndexSensorsTracker.trackIndexSwitch(categoryInfo, lineType, indexName, name)
            }
        })
    }
}
