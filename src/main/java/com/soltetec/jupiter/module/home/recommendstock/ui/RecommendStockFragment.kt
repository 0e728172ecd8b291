/*
 * Shows a horizontal row of recommendation tabs above a list of rows for the selected tab, and
 * keeps live quotes flowing into those rows. Tab data arrives through tabsLiveData after
 * fetchRecommendTabsList. When the chosen tab has the positionType "jfzg_jh_tg1", the fragment
 * also asks for getCapitalRecommendList, and capitalLiveData turns that result into stock rows and
 * a quote subscription. Other tabs show a single row built from the tab itself. Quote pushes
 * arrive as StockEvent through the event bus and rewrite each matching row's change rate.
 * Visibility changes drop and restore the subscription, and hasContent plus the callback report
 * whether any tabs exist.
 */
package com.soltetec.jupiter.module.home.recommendstock.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.banner.data.BannerSensor
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentRecommendStockBinding
import com.soltetec.jupiter.module.home.recommendstock.data.CapitalGangStock
import com.soltetec.jupiter.module.home.recommendstock.data.TabItem
import com.soltetec.jupiter.module.home.recommendstock.ui.adapter.RecommendAdapter
import com.soltetec.jupiter.module.home.recommendstock.ui.adapter.RecommendStockTabAdapter
import com.soltetec.jupiter.module.home.recommendstock.viewmodel.RecommendStockViewModel
import com.soltetec.newstar.base.support.widget.itemdecoration.HorizontalSpacingItemDecoration
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.TorteTiaDetailActivity
import com.soltetec.user.data.UserPermissionName
import com.soltetec.utils.NetworkUtils
import app.config2.AppInfo
import app.event.StringFlagEvent
import callback.CloudSyncer as ContentCallback
import app.login.LoginHelper
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission4.UserPermissionManager
import recommend.tab.CapitalGangTab
import app.nugget.navigation.NavigationRouter
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero

/**
 * The event bus subscriber is registered in initViews and unregistered in onDestroyView, so login
 * and quote events are handled only while the view exists.
 */
class RecommendStockFragment :
    BaseMVVMFragment<RecommendStockViewModel, FragmentRecommendStockBinding>() {
    /**
     * Filled by newInstance, which substitutes "other" for a null source.
     */
    private var mSource: String by requiredArgument<String>()
    /**
     * Registry returned by the last requestQuoteBundles call; finishAll on it ends those quote
     * streams.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Stock copies of the last non-empty capital list, kept so onVisibleLazy can resubscribe
     * without a new request.
     */
    private var stocks: List<Stock>? = null
    /**
     * Tab that capital rows are attached to; it must be set before capitalLiveData delivers a
     * non-empty list.
     */
    private var selectedTab: TabItem? = null
    /**
     * Copied from the last tab response; only an explicit false, together with a missing
     * permission, locks child clicks, so null behaves like true.
     */
    private var highQuality: Boolean? = null
    /**
     * Id of the tab the user last clicked, used to restore that selection when a refreshed tab
     * list still contains it.
     */
    private var selectedTabId: Long? = null
    /**
     * Starts as null, so the first tab result always differs from it and always fires
     * onHasContentChanged.
     */
    var hasContent: Boolean? = null
        private set
    private var callback: ContentCallback? = null
    /**
     * Replaced by every capital result, even an empty or null one, and reused when the capital tab
     * is clicked again, without a new request.
     */
    private var capitalGangStocks: List<CapitalGangStock>? = emptyList()

    private val tabAdapter: RecommendStockTabAdapter by lazy {
        RecommendStockTabAdapter().apply {
            // Marks only the clicked tab as selected and redraws every tab, since the previous
            // selection's position is not tracked.
            setOnItemClickListener { adapter, _, position ->
                val item = this.data[position]
                selectedTabId = item.id
                this.data.forEachIndexed { index, tabItem ->
                    tabItem.selected = index == position
                }
                adapter.notifyDataSetChanged()
                // Scrolls one step past an edge tab so its neighbour comes into view; e.g. with
                // tabs 3..7 visible, clicking 3 scrolls to 2, and clicking 7 of 10 scrolls to 8.
                // The first and last tabs scroll to themselves.
                binding.secondRecyclerView.run {
                    val layoutManager = layoutManager as LinearLayoutManager
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    if (position == first) {
                        if (first == 0) {
                            smoothScrollToPosition(position)
                        } else {
                            smoothScrollToPosition(position - 1)
                        }
                    } else if (position == last) {
                        if (last == adapter.itemCount - 1) {
                            smoothScrollToPosition(position)
                        } else {
                            smoothScrollToPosition(position + 1)
                        }
                    } else {
                        smoothScrollToPosition(position)
                    }
                }
                BannerSensor.switchMainPageExtensionTab(item.name.orEmpty())
                // Capital gang tab shows the already loaded gang stocks
                if ("jfzg_jh_tg1" == item.positionType) {
                    capitalGangStocks?.let {
                        recommendAdapter.setNewData(it.map { stock ->
                            createItem(1, item, stock)
                        })
                    }
                } else {
                    recommendAdapter.setNewData(listOf(createItem(2, item, null)))
                }
            }
        }
    }

    private val recommendAdapter: RecommendAdapter by lazy {
        RecommendAdapter().apply {
            // Whole-row clicks act only on the type 2 tab row; stock rows react through their
            // child views instead.
            setOnItemClickListener { adapter, view, position ->
                val item = this.data[position]
                val tabItem = item.tabItem
                when (item.itemType) {
                    // Tab
                    2 -> {
                        BannerSensor.clickExtension(tabItem.name.orEmpty(), "other")
                        // Only isNeedLogin equal to 1 requires login; null or any other value
                        // navigates straight to the tab content.
                        if (tabItem.isNeedLogin != null && tabItem.isNeedLogin == 1) {
                            // 登录
                            if (AppInfo.isLoggedIn()) {
                                NavigationRouter.tryNavigate(
                                    requireContext(),
                                    tabItem.content.orEmpty(),
                                    tabItem.name,
                                    tabItem.name
                                )
                            } else {
                                LoginHelper.login(requireContext(), "")
                            }
                        } else {
                            NavigationRouter.tryNavigate(
                                requireContext(),
                                tabItem.content.orEmpty(),
                                tabItem.name,
                                tabItem.name
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            // The checks run in a fixed order: login first, then the permission and highQuality
            // lock, and only then dispatch on the clicked view id.
            setOnItemChildClickListener { adapter, view, position ->
                val item = this.data[position]
                val itemCapitalGangStock = item.capitalGangStock
                val itemTabItem = item.tabItem
                // Permission is read on each click rather than cached, so a permission change
                // applies on the next click.
                val hasOpenPermissionWithGang =
                    UserPermissionManager.instance.isAuthorized(UserPermissionName.QX_JHGD_YZGD_STOCK)
                val isLoggedIn = AppInfo.isLoggedIn()
                if (!isLoggedIn) {
                    BannerSensor.clickExtension(itemTabItem.name.orEmpty(), "unlogin")
                    LoginHelper.login(requireContext(), "")
                } else if (!hasOpenPermissionWithGang && highQuality == false) {
                    BannerSensor.clickExtension(itemTabItem.name.orEmpty(), "locked")
                    NavigationRouter.tryNavigate(
                        requireContext(),
                        itemTabItem.content.orEmpty(),
                        itemTabItem.name,
                        itemTabItem.name
                    )
                } else {
                    BannerSensor.clickExtension(itemTabItem.name.orEmpty(), "unlocked")
                    when (view.id) {
                        R.id.llRecommendTitle -> {
                            TorteTiaDetailActivity.start(
                                requireContext(),
                                itemCapitalGangStock?.gangCode,
                                "gang",
                                "",
                                "main_page",
                                "name"
                            )
                        }
                        R.id.buyTagImg -> {
                            // The gang icon does nothing when the row has no gang stock. The
                            // title click passes a null gangCode through instead.
                            itemCapitalGangStock?.let {
                                TorteTiaDetailActivity.start(
                                    requireContext(),
                                    it.gangCode,
                                    "gang",
                                    "",
                                    "main_page",
                                    "button",
                                    true
                                )
                            }
                        }
                        // Builds a Stock with only name, market and symbol, which is all the quote
                        // detail screen is given here.
                        R.id.llRecommendState -> {
                            itemCapitalGangStock?.let {
                                val stock = Stock().apply {
                                    name = it.name
                                    market = it.market
                                    symbol = it.symbol
                                }
                                RouterServices.appService?.openQuotationDetailLocationActivity(
                                    requireContext(),
                                    stock,
                                    DetailLocation(sensorPosition = "extension_area"),
                                    "main_page"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Item type 1 carries a capital gang stock, and type 2 carries only the tab with a null stock.
     */
    private fun createItem(
        itemType: Int,
        tabItem: TabItem,
        capitalGangStock: CapitalGangStock?
    ): CapitalGangTab {
        return CapitalGangTab(itemType, tabItem, capitalGangStock)
    }

    /**
     * Notifies only on a change, so repeated errors fire the callback once, and a null or true
     * state both become false.
     */
    private fun resetHasContent() {
        if (hasContent != false) {
            hasContent = false
            callback?.onHasContentChanged(false)
        }
    }

    /**
     *  刷新
     */
    fun reloadData() {
        requestRefresh()
    }

    /**
     * Only the latest callback is kept, and state changes made before it was set are not replayed
     * to it.
     */
    fun setCallback(block: ContentCallback) {
        callback = block
    }

    private fun setSkeletonVisible(visible: Boolean) {
        binding.skeletonView.setVisibleOrGone(visible)
    }

    /**
     * A null or empty list keeps the current subscription; otherwise the old one is finished
     * first, so at most one registry is active here.
     */
    private fun subscribeStocks(stocks: List<Stock>?) {
        if (stocks.isNullOrEmpty()) return
        unsubscribeStocks()
        subscription = QuoteRequests.requestQuoteBundles(stocks)
    }

    private fun unsubscribeStocks() {
        subscription?.finishAll()
    }

    override fun initViews() {
        super.initViews()
        // Registered before the first request so login and quote events are not missed while data
        // loads.
        registerSubscriber()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.run {
            // Both lists use the same spacing decoration arguments.
            secondRecyclerView.addItemDecoration(HorizontalSpacingItemDecoration(16, 16, 16))
            secondRecyclerView.adapter = tabAdapter
            recyclerView.addItemDecoration(HorizontalSpacingItemDecoration(16, 16, 16))
            recyclerView.adapter = recommendAdapter
        }
    }

    override fun initData() {
        // Issues the first tab request, while later visible transitions refetch through
        // onVisibleLazy.
        requestRefresh()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Quotes are dropped whenever the fragment is hidden. They are resubscribed when it
        // becomes visible again with firstShow false.
        unsubscribeStocks()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // When firstShow is true nothing is refetched or resubscribed.
        if (firstShow) return
        // Resubscribes the previous stocks immediately; a fresh capital result will replace that
        // subscription again.
        requestRefresh()
        subscribeStocks(stocks)
    }

    override fun initViewModel() {
        obs({ tabsLiveData }) {
            it.onCallbackV2 {
                setValueSuccessCallback {
                    // The adapter's forceShow and the click lock both come from the same
                    // highQuality flag in the response.
                    recommendAdapter.forceShow = it.highQuality
                    highQuality = it.highQuality
                    setSkeletonVisible(false)
                    // Null when no tab was clicked or the clicked tab has disappeared, which falls
                    // through to the default selection below.
                    val lastSelectedTab = selectedTabId?.let { id ->
                        it.list?.find { tab -> tab.id == id }
                    }
                    val viewHasContent = !it.list.isNullOrEmpty()
                    // E.g. hasContent null and a list of 3 tabs gives true and one callback, and a
                    // later refresh that again returns tabs fires nothing.
                    if (hasContent != viewHasContent) {
                        hasContent = viewHasContent
                        callback?.onHasContentChanged(viewHasContent)
                    }
                    if (viewHasContent) {
                        if (lastSelectedTab != null) {
                            it.list?.forEach { tabItem ->
                                tabItem.selected = tabItem.id == lastSelectedTab.id
                            }
                            // Existing rows stay on screen until capitalLiveData answers for this
                            // tab.
                            if (lastSelectedTab.positionType == "jfzg_jh_tg1") {
                                selectedTab = lastSelectedTab
                                bindViewModel { getCapitalRecommendList() }
                            } else {
                                recommendAdapter.setNewData(
                                    listOf(
                                        createItem(2, lastSelectedTab, null)
                                    )
                                )
                            }
                        } else {
                            // Without a restored choice, the first capital tab wins wherever it
                            // sits; e.g. tabs [A, B] with only B of the capital type selects B,
                            // otherwise A.
                            val firstTab =
                                it.list?.find { tab -> tab.positionType == "jfzg_jh_tg1" }
                            if (firstTab != null) {
                                it.list?.forEach { tabItem ->
                                    tabItem.selected = tabItem.id == firstTab.id
                                }
                                selectedTab = firstTab
                                bindViewModel { getCapitalRecommendList() }
                            } else {
                                it.list?.forEachIndexed { index, tabItem ->
                                    tabItem.selected = index == 0
                                }
                                val checkedTab = it.list?.firstOrNull()
                                if (checkedTab != null) {
                                    recommendAdapter.setNewData(
                                        listOf(
                                            createItem(2, checkedTab, null)
                                        )
                                    )
                                }
                            }
                        }
                        // Set after the selected flags are written so the tab row draws the final
                        // selection.
                        tabAdapter.setNewData(it.list)
                    } else {
                        tabAdapter.setNewData(mutableListOf())
                        recommendAdapter.setNewData(mutableListOf())
                    }
                }
                // Keeps the previous tabs and rows on screen; the skeleton returns only when there
                // is no network.
                setErrorCallback {
                    resetHasContent()
                    if (!NetworkUtils.isNetworkConnected(requireContext())) {
                        setSkeletonVisible(true)
                    }
                }
                // A message result clears both lists as well as hasContent.
                setMessageCallback {
                    resetHasContent()
                    tabAdapter.setNewData(mutableListOf())
                    recommendAdapter.setNewData(mutableListOf())
                }
            }
        }
        obs({ capitalLiveData }) {
            it.onCallbackV2 {
                setValueSuccessCallback {
                    // Cached before the emptiness check, so a later capital-tab click can show an
                    // empty list.
                    capitalGangStocks = it.list
                    val capitalStocks = it.list
                    if (!capitalStocks.isNullOrEmpty()) {
                        // Rows are built against selectedTab, which the tab observer set before
                        // requesting this list.
                        recommendAdapter.setNewData(capitalStocks.map { stock ->
                            createItem(1, selectedTab!!, stock)
                        })
                        binding.recyclerView.setVisible()
                        // Market and symbol copied here are what onStockEvent later compares
                        // against incoming quotes.
                        stocks = capitalStocks.map { stock ->
                            Stock().apply {
                                name = stock.name
                                market = stock.market
                                symbol = stock.symbol
                            }
                        }
                        subscribeStocks(stocks)
                    } else {
                        // An empty result clears the rows but leaves stocks and the active
                        // subscription as they were.
                        recommendAdapter.setNewData(mutableListOf())
                    }
                }
                setMessageCallback {
                    recommendAdapter.setNewData(mutableListOf())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with registerSubscriber in initViews, so events stop once the view is gone.
        unregisterSubscriber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangedEvent(event: StringFlagEvent) {
        // A true flag refetches tabs, while a false flag only rebinds the current rows with no
        // data cleared or refetched.
        if (event.flag) {
            // 登录
            requestRefresh()
        } else {
            // 退出登录
            tabAdapter.notifyDataSetChanged()
            recommendAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events without a stock or without dynaQuotation carry no price, so they are ignored.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return
        val data = recommendAdapter.data
        if (data.isNullOrEmpty()) return
        // Market is compared case-insensitively and symbol exactly; only the first matching row is
        // updated.
        val position = data.indexOfFirst {
            val capitalGangStock = it.capitalGangStock
            stock.market?.lowercase() == capitalGangStock?.market?.lowercase() &&
                    stock.symbol == capitalGangStock?.symbol
        }
        if (position < 0) return
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preClosed = stock.statistics?.preClosePrice.toDoubleOrZero()
        // Change rate is (last - preClose) / preClose, e.g. last 10.5 and preClose 10.0 give 0.05.
        // A missing or non-positive last price, or a missing or zero previous close, yields 0.0 instead.
        val rate = if (lastPrice <= 0.0 || preClosed == 0.0) 0.0 else (lastPrice - preClosed) / preClosed
        // The rate is written into the adapter's own item, then a payload rebind redraws just that
        // row.
        recommendAdapter.data[position].capitalGangStock?.pxChangeRate = rate
        recommendAdapter.notifyItemChanged(position, "payload_item_stock")
    }

    private fun requestRefresh() {
        // Every refresh path, whether initial load, reload, reshow or login, goes through this one
        // tab request.
        bindViewModel { fetchRecommendTabsList() }
    }

    companion object {
        fun newInstance(source: String?): RecommendStockFragment {
            return RecommendStockFragment().apply {
                // Sets the argument inside apply so it is in place before the fragment is
                // attached.
                mSource = source.orDefault { "other" }
            }
        }
    }
}
