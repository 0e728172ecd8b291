/*
 * Builds the US-stock section of the quote page lazily. On first user visibility it sets up
 * pull-to-refresh, creates the index, ETF, hot-plate, hot-stock and two rank delegates, binds them
 * into the fragment's containers, then loads their data. A pull-down posts DefaultBoolState on
 * EventBus, and onRefreshEvent, received only while this fragment is registered, reloads the list
 * delegates. Visibility callbacks recompute isFullyVisible, then register or unregister this
 * fragment and the index delegate's events, but only after the first visible pass has created the
 * delegates. Header taps open the matching rank activity and send an analytics click.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.widget.LinearLayout
import com.nortevio.arch.NBLazyFragment
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankPlateActivity
import com.soltetec.views.freshlayout.NewSmartFreshLayout
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.navigation.Bundles as IntentHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.result.BasePresenter
import app.stock.adapter.EtfPlateListFragment
import app.stock.adapter.HotPlateListFragment
import app.stock.adapter.HotStockTab
import app.stock.adapter.QuoteListRankFragment
import app.quote.state.DefaultBoolState

/**
 * 行情页 - 美股列表
 */
class MGQuoteListFragment : NBLazyFragment<BasePresenter<*, *>>() {

    /**
     * Indexed by the rank tab index in the header click handlers to fill entry_list_name, so
     * tabIndex must be 0..3; for example, tab 1 sends "drop_range_list".
     */
    private val entryListNames = arrayOf("Increase_range_list", "drop_range_list", "volume_list", "PE_ratio_list")

    /**
     * Read by resumeIndexUpdates and pauseIndexUpdates to decide whether to register or
     * unregister; recomputed in each visibility callback before those calls.
     */
    private var isFullyVisible = false
    /**
     * Nullable so that "not yet reported" differs from false; onUserVisible treats a null
     * parentVisible as visible.
     */
    private var userVisible: Boolean? = null
    private var parentVisible: Boolean? = null
    /**
     * Set in onFirstUserVisible before the delegates exist; pause and resume return early until
     * then, so they never read the lateinit indexDelegate before it is assigned.
     */
    private var firstVisibleDone = false

    /**
     * All delegate fields are assigned in initDelegates; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var indexDelegate: QuoteListIndexDelegate
    private lateinit var etfStockDelegate: EtfPlateListFragment // ETF板块
    private lateinit var hyPlateDelegate: HotPlateListFragment // 热门板块
    private lateinit var mgfStockDelegate: HotStockTab // 热门美股
    private lateinit var zggRankDelegate: QuoteListRankFragment // 中概股榜单
    private lateinit var kjgRankDelegate: QuoteListRankFragment // 科技股榜单

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_quote_list_mg

    /**
     * 刷新美股数据
     */
    private fun refreshData() {
        // Needs initDelegates to have run and the view to exist, since the delegates are lateinit
        // and the refresh layout is found through view!!.
        etfStockDelegate.loadData()
        hyPlateDelegate.loadData()
        mgfStockDelegate.loadData()
        zggRankDelegate.fetchData()
        kjgRankDelegate.fetchData()
        // Stops the pull-down indicator as soon as the load calls above return, not when the lists
        // report results.
        view!!.findViewById<NewSmartFreshLayout>(R.id.refresh_layout).finishRefresh()
    }

    private fun pauseIndexUpdates() {
        if (!firstVisibleDone) {
            return
        }

        // Stays registered while still counted as fully visible.
        if (isFullyVisible) {
            return
        }

        // The isRegistered check skips unregistering a subscriber that was never registered; once
        // unregistered, DefaultBoolState posts, including this fragment's own pull-down, no longer
        // reach onRefreshEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        indexDelegate.unregisterEvents()
    }

    private fun resumeIndexUpdates() {
        if (!firstVisibleDone) {
            return
        }

        // Resumes only when user visibility is true and parent visibility is not false; a
        // parentVisible still null counts as visible.
        if (!isFullyVisible) {
            return
        }

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; registering is what lets onRefreshEvent receive pull-down refresh posts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        indexDelegate.registerEvents()
    }

    private fun initDelegates() {
        // 顶部指数
        indexDelegate = QuoteListIndexDelegate(QuoteListIndexDelegate.getUsIndexQuotes(), source = "market_meigu")
        // bindFragment ties each delegate to this fragment and a container in the inflated layout,
        // so initDelegates must run after the view exists, or view!! throws.
        indexDelegate.bindFragment(this, view!!.findViewById<LinearLayout>(R.id.ll_top_quote_container))

        // ETF板块
        etfStockDelegate = EtfPlateListFragment("ETF板块", source = "market_meigu")
        etfStockDelegate.bindFragment(this, view!!.findViewById<LinearLayout>(R.id.ll_hot_container))
        etfStockDelegate.headerClickListener = {
        }

        // 热门板块
        hyPlateDelegate = HotPlateListFragment("热门板块", plateType = 4, source = "market_meigu")
        // The ETF, hot-plate and hot-stock delegates all bind into the same ll_hot_container.
        hyPlateDelegate.bindFragment(this, view!!.findViewById<LinearLayout>(R.id.ll_hot_container))
        hyPlateDelegate.headerClickListener = {
            startActivity(IntentHelper.createIntent(requireContext(), QuoteRankPlateActivity::class.java, arrayOf(
                "title" to "热门板块",
                "rankPage" to PlateRankPage.MG_HOT,
                "source" to "market_meigu"
            )))
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_topplate_list_UStab")
                .track()
        }

        // 热门美股
        mgfStockDelegate = HotStockTab("热门美股", 3)
        mgfStockDelegate.bindFragment(this, view!!.findViewById<LinearLayout>(R.id.ll_hot_container))
        mgfStockDelegate.headerClickListener = {
            startActivity(IntentHelper.createIntent(requireContext(), QuoteRankActivity::class.java, arrayOf(
                "title" to "热门美股",
                "rankPage" to QuoteRankPage.MG_HOT,
                "source" to "market_meigu"
            )))
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_top_USstock_list")
                .track()
        }
        // 中概股榜单
        zggRankDelegate =
            QuoteListRankFragment(QuoteListRankPage.CHINA, source = "market_meigu")
        zggRankDelegate.bindFragment(
            this,
            view!!.findViewById<LinearLayout>(R.id.ll_rank_quote_container)
        )
        // The sort starts as percent descending; tab 0 keeps it, tab 1 switches to ascending, and
        // any other tab keeps the default. For example, tabIndex 1 opens MG_ZGG sorted by percent
        // ascending and tracks "drop_range_list".
        zggRankDelegate.headerClickListener = { config, tabIndex ->
            val rankSortConfig = RankSortConfig(sortKey = "percent", sortType = RankSortType.DES)
            when (tabIndex) {
                0 -> {
                    rankSortConfig.sortKey = "percent"
                    rankSortConfig.sortType = RankSortType.DES
                }
                1 -> {
                    rankSortConfig.sortKey = "percent"
                    rankSortConfig.sortType = RankSortType.ASC
                }
            }
            startActivity(
                IntentHelper.createIntent(
                    requireContext(), QuoteRankActivity::class.java, arrayOf(
                        "title" to "中概股榜",
                        "rankPage" to QuoteRankPage.MG_ZGG,
                        "sortConfig" to rankSortConfig,
                        "source" to "market_meigu"
                    )
                )
            )
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_zhonggaistock_UStab")
                .withParam("entry_list_name", entryListNames[tabIndex])
                .track()
        }

        // 科技股榜单
        kjgRankDelegate =
            QuoteListRankFragment(QuoteListRankPage.TECH, source = "market_meigu")
        kjgRankDelegate.bindFragment(
            this,
            view!!.findViewById<LinearLayout>(R.id.ll_rank_quote_container)
        )
        // Uses the same tab-to-sort mapping as zggRankDelegate, but opens QuoteRankPage.MG_KJG and
        // tracks its own element content.
        kjgRankDelegate.headerClickListener = { config, tabIndex ->
            val rankSortConfig = RankSortConfig(sortKey = "percent", sortType = RankSortType.DES)
            when (tabIndex) {
                0 -> {
                    rankSortConfig.sortKey = "percent"
                    rankSortConfig.sortType = RankSortType.DES
                }
                1 -> {
                    rankSortConfig.sortKey = "percent"
                    rankSortConfig.sortType = RankSortType.ASC
                }
            }
            startActivity(
                IntentHelper.createIntent(
                    requireContext(), QuoteRankActivity::class.java, arrayOf(
                        "title" to "科技股榜",
                        "rankPage" to QuoteRankPage.MG_KJG,
                        "sortConfig" to rankSortConfig,
                        "source" to "market_meigu"
                    )
                )
            )
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_kejistock_UStab")
                .withParam("entry_list_name", entryListNames[tabIndex])
                .track()
        }
    }

    private fun initRefreshLayout() {
        val refreshLayout: NewSmartFreshLayout = view!!.findViewById(R.id.refresh_layout)
        // Only pull-down refresh is enabled; no load-more paging is offered.
        refreshLayout.setEnableLoadMore(false)
        // 下拉刷新：埋点并通知刷新
        refreshLayout.setOnRefreshListener {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("refresh_market_homepage")
                .withParam("refresh_way", "drop_down_refresh")
                .track()
            // The refresh goes through EventBus rather than a direct call, so it reaches
            // onRefreshEvent only while this fragment is registered, which resumeIndexUpdates does
            // when fully visible.
            EventBus.getDefault().post(DefaultBoolState(true))
        }
    }

    /**
     * firstVisibleDone is set first, and initRefreshLayout and initDelegates run before
     * refreshData, which reads the lateinit delegates.
     */
    override fun onFirstUserVisible() {
        firstVisibleDone = true
        initRefreshLayout()
        initDelegates()
        super.onFirstUserVisible()
        refreshData()
    }

    /**
     * Any DefaultBoolState posted on the default bus triggers a reload; the event's value is never
     * read.
     */
    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        refreshData()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        // userVisible was just set to false, so with parentVisible still null this evaluates to
        // false and pauseIndexUpdates goes on to unregister.
        isFullyVisible = (userVisible == false) && (parentVisible == false)
        pauseIndexUpdates()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Assigned before isFullyVisible is recomputed on the next line, which reads it.
        userVisible = true
        // True unless parentVisible is false; otherwise resumeIndexUpdates returns without
        // registering.
        isFullyVisible = (userVisible == true) && (parentVisible != false)
        resumeIndexUpdates()
    }
}
