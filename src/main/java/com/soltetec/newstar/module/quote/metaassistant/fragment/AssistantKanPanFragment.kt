/*
 * Builds a market-watch screen inside a pull-to-refresh layout, showing index quotes, a market
 * summary child fragment, alarm and plate-rank sections, a dragon-tiger section, and a six-tab
 * ranking list. The selected tab decides which request one shared rank fragment loads. initViews
 * creates every helper and binds each to its own layout slot. initData reloads the alarm and plate
 * data and ends the refresh, and a pull-down runs it again. Event subscriptions are added when the
 * page becomes visible and removed when it is hidden, and the adapter's selected tab index drives
 * the tab handler, the title click and the tracking calls.
 */
package com.soltetec.newstar.module.quote.metaassistant.fragment

import app.abnormal2.AbnormalPlateFragment2
import app.abnormal2.BkPlateDelegate
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentAssistantKanPanBinding
import com.soltetec.newstar.module.quote.quote.quotelist.HSQuoteListRankFragment
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListIndexDelegate
import com.soltetec.newstar.module.quote.quote.quotelist.TitleTabAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data.UpdateTime
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.marketsummary.MarketSummaryFragment
import com.soltetec.newstar.module.quote.quote.quotelist.model.TitleListModel
import com.soltetec.newstar.module.quote.quote.quotelist.rank.HSQuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ItemDecorationAlbumColumns
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.httpprovider.data.quote.rank.NewHSRankQuoteRequest
import com.sina.ggt.httpprovider.data.quote.rank.NewRankSortConfig
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.SensorsElementAttr
import com.sina.ggt.sensorsdata.track
import app.quote.dragon.DragonTigerRankFragment
import app.format2.TimeUtils
import fragments.FragmentUtils
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.toLongOrZero
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 看盘 tab：指数、盘面概况、各功能模块及六个排行榜。
 */
@NBSInstrumented
class AssistantKanPanFragment : BaseMVVMFragment<LifecycleViewModel, FragmentAssistantKanPanBinding>() {

    /**
     * These helpers stay null until initMarketSummaryAndLists creates them, so the lifecycle
     * methods reach them only through safe calls and skip them before then.
     */
    private var indexDelegate: QuoteListIndexDelegate? = null
    private var abnormalFragment: AbnormalPlateFragment2? = null
    private var bkPlateDelegate: BkPlateDelegate? = null
    private var rankFragment: HSQuoteListRankFragment? = null
    private var dragonTigerFragment: DragonTigerRankFragment? = null

    /**
     * rankTitles, rankLabels and rankRequestList are parallel by index: tab i takes its title,
     * column label and request from position i. For example, index 1 (跌幅榜) shows 涨跌幅 and sorts
     * PXCHANGERATE ascending. A new tab needs an entry in all three arrays, in openAllRank's when
     * and in RANK_SENSORS_TABS.
     */
    private val rankTitles = arrayOf("涨幅榜", "跌幅榜", "换手榜", "涨速榜", "振幅榜", "量比榜")
    private val rankLabels = arrayOf("涨跌幅", "涨跌幅", "换手率", "5分钟涨速", "振幅", "量比")
    /**
     * Element 0 is also the rank fragment's starting request, which matches tab 0 being
     * preselected.
     */
    private val rankRequestList = arrayListOf(
        NewHSRankQuoteRequest(StockRankSortFieldType.PXCHANGERATE),
        NewHSRankQuoteRequest(StockRankSortFieldType.PXCHANGERATE, StockRankSortTypeType.ASC),
        NewHSRankQuoteRequest(StockRankSortFieldType.TURNOVERRATIO),
        NewHSRankQuoteRequest(StockRankSortFieldType.MIN5CHGPCT),
        NewHSRankQuoteRequest(StockRankSortFieldType.AMPLITUDE),
        NewHSRankQuoteRequest(StockRankSortFieldType.VOLRATIO)
    )

    /**
     * Lazy creation keeps one instance, so the fragment that is added is the same one that gets
     * refreshed.
     */
    private val marketSummaryFragment: MarketSummaryFragment by lazy {
        MarketSummaryFragment.newInstance()
    }
    private val titleTabAdapter by lazy { TitleTabAdapter() }

    override fun initViews() {
        super.initViews()
        // Only pull-down refresh is enabled, and the drag is scaled to 0.3 of the finger movement.
        binding.innerRefreshLayout.setEnableLoadMore(false)
        binding.innerRefreshLayout.setDragRate(0.3f)
        binding.innerRefreshLayout.setOnRefreshListener { onPullRefresh() }
        initMarketSummaryAndLists()
        binding.titleView.setOnClickListener(::openAllRank)
    }

    override fun initData() {
        super.initData()
        abnormalFragment?.loadAlarms()
        bkPlateDelegate?.loadPlateRank()
        // The refresh indicator is closed right after the loads are started, without waiting for
        // them to finish.
        binding.innerRefreshLayout.finishRefresh()
    }

    override fun initViewModel() {
    }

    /**
     * Registration here is paired with the unregistration in onInvisibleLazy. Keep both lists in
     * sync, or a hidden page keeps receiving events.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        indexDelegate?.registerEvents()
        abnormalFragment?.registerEvents()
        dragonTigerFragment?.registerEventBus()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber(this)
        indexDelegate?.unregisterEvents()
        abnormalFragment?.unregisterEvents()
        dragonTigerFragment?.unregisterEventBus()
    }

    private fun initMarketSummaryAndLists() {
        // A local copy of binding, so the closures below capture this value.
        val binding = this.binding

        indexDelegate = QuoteListIndexDelegate(QuoteListIndexDelegate.getShIndexQuotes(), "market_hushen").apply {
            bindFragment(this@AssistantKanPanFragment, binding.fourthLayout)
        }

        FragmentUtils.addFragment(childFragmentManager, binding.fragmentContainer.id, marketSummaryFragment)
        marketSummaryFragment.refreshData()

        abnormalFragment = AbnormalPlateFragment2(requireActivity(), this).apply {
            bindFragment(this@AssistantKanPanFragment, binding.thirdLayout)
        }

        bkPlateDelegate = BkPlateDelegate(requireActivity(), "market_hushen").apply {
            bindFragment(this@AssistantKanPanFragment, binding.secondLayout)
        }

        // Only the first item is marked selected, which matches the index-0 request given to the
        // rank fragment.
        val items = mutableListOf<TitleListModel>().apply {
            rankTitles.forEachIndexed { index, title -> add(TitleListModel(title, index == 0)) }
        }

        binding.recyclerView.adapter = titleTabAdapter
        // A three-column grid with 9dp spacing lays the six tabs out in two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(ItemDecorationAlbumColumns(dpToPx(9), 3))

        titleTabAdapter.setNewData(items)
        // The handler reads the index from the adapter's selectedIndex instead of from a
        // parameter. rankFragment!! depends on rankFragment being assigned further down in this
        // same method, before any tap can happen.
        titleTabAdapter.onItemSelected = {
            val index = titleTabAdapter.selectedIndex
            rankFragment!!.setRequest(rankRequestList[index])
            trackTabClick(index)
            binding.textView.text = rankLabels[index]
            if (index < titleTabAdapter.data.size) {
                // This second event names the button by the tab's own name instead of by its
                // position.
                track(
                    "click_button",
                    "module_title" to "all_lists",
                    "page_title" to "market",
                    "button_title" to titleTabAdapter.data[index].name
                )
            }
        }

        val fragmentManager = childFragmentManager
        // The dragon-tiger section gets this fragment's child manager, so any fragments it adds
        // follow this page's lifecycle.
        dragonTigerFragment = DragonTigerRankFragment(fragmentManager).apply {
            bindFragment(this@AssistantKanPanFragment, binding.dragonContainer)
        }

        // 已有实例时直接 show，否则新建后添加
        val rank = rankFragment ?: HSQuoteListRankFragment::class.java.newInstance().apply {
            // The first request travels in the arguments under "request". Later tab changes reach
            // the fragment through setRequest instead.
            arguments = bundleOf("request" to rankRequestList[0])
        }.also { rankFragment = it }

        rank.let { fragment ->
            if (fragment.isAdded) {
                fragmentManager.beginTransaction().show(fragment).commit()
            } else {
                fragmentManager.beginTransaction().add(R.id.fragment_tab_container, fragment, null).commit()
            }
        }
    }

    /**
     * Runs the tracking event first, then initData, which also ends the refresh, and calls
     * releaseResources on the dragon-tiger section last.
     */
    private fun onPullRefresh() {
        trackPullRefresh()
        initData()
        dragonTigerFragment?.releaseResources()
    }

    /**
     * Delivered on the main thread because it updates views. A null time hides the update time and
     * blanks its text. Any other value goes through toLongOrZero, so a non-numeric string formats
     * as 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateTime) {
        binding.titleView.setShowUpdateTime(event.time != null)
        binding.titleView.setUpdateTimeText(
            if (event.time == null) "" else TimeUtils.formatMonthDayTimeGmt8(event.time.toLongOrZero())
        )
    }

    @SensorsDataInstrumented
    private fun openAllRank(v: View) {
        // Starts from descending order with locationView set. Each tab index then picks the sort
        // key, and only index 1 switches to ascending, which mirrors rankRequestList. An index
        // outside 0..5 leaves sortKey at its default.
        val sortConfig = NewRankSortConfig().apply {
            sortType = StockRankSortTypeType.DES
            locationView = true
        }
        when (titleTabAdapter.selectedIndex) {
            0 -> sortConfig.sortKey = StockRankSortFieldType.PXCHANGERATE
            1 -> {
                sortConfig.sortKey = StockRankSortFieldType.PXCHANGERATE
                sortConfig.sortType = StockRankSortTypeType.ASC
            }
            2 -> sortConfig.sortKey = StockRankSortFieldType.TURNOVERRATIO
            3 -> sortConfig.sortKey = StockRankSortFieldType.MIN5CHGPCT
            4 -> sortConfig.sortKey = StockRankSortFieldType.AMPLITUDE
            5 -> sortConfig.sortKey = StockRankSortFieldType.VOLRATIO
        }
        // The ranking screen receives the sort config and the ALL sector type as extras under the
        // keys "sortConfig" and "sectorType".
        startActivity(Bundles.buildIntent(requireContext(), HSQuoteRankActivity::class.java, "sortConfig" to sortConfig, "sectorType" to StockRankListedSectorType.ALL))
        trackEnterRank()
        track(
            "enter_market_module",
            "module_title" to "all_lists",
            "page_source" to "market",
            "click_type" to "title"
        )
    }

    /**
     * RANK_SENSORS_TABS is indexed by the selected tab, so it needs an entry for each of the six
     * tabs.
     */
    private fun trackEnterRank() {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_hushen_toplist")
            .withParam("title", SensorsElementAttr.QuoteDetailAttrValue.RANK_SENSORS_TABS[titleTabAdapter.selectedIndex])
            .track()
    }

    private fun trackPullRefresh() {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("refresh_market_homepage")
            .withParam("refresh_way", "drop_down_refresh")
            .track()
    }

    /**
     * The index comes from the tab handler and uses the same positions as rankTitles.
     */
    private fun trackTabClick(index: Int) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_toplist_tab")
            .withParam("title", SensorsElementAttr.QuoteDetailAttrValue.RANK_SENSORS_TABS[index])
            .withParam("position", "market_hushen")
            .track()
    }

    companion object
}
