/*
 * Builds a pull-to-refresh market page from delegate objects that are each bound to a container
 * view, plus a child rank fragment whose request is switched by six title tabs. onViewCreated
 * wires the views first and then creates the delegates, and onFirstUserVisible does the first
 * load. Two visibility flags, one set by the fragment's own lifecycle and one set by callers
 * through setParentVisible and setParentInvisible, are folded into isPageActive. That flag gates
 * startDataUpdates and stopDataUpdates, which register and unregister this fragment and its
 * delegates on EventBus. A pull-down refresh posts a DefaultBoolState event, and this fragment's
 * own subscriber answers it by reloading.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.banner3.BasePresenter
import fragments.FragmentUtils
import com.nortevio.arch.NBLazyFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data.UpdateTime
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.marketsummary.MarketSummaryFragment
import com.soltetec.newstar.module.quote.quote.quotelist.model.TitleListModel
import com.soltetec.newstar.module.quote.quote.quotelist.rank.HSQuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ItemDecorationAlbumColumns
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.quote.rank.NewHSRankQuoteRequest
import com.sina.ggt.httpprovider.data.quote.rank.NewRankSortConfig
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.SensorsElementAttr
import com.sina.ggt.sensorsdata.track
import app.abnormal2.AbnormalPlateFragment2
import app.abnormal2.AbnormalStockFragment
import app.abnormal2.BigAnalysisVirtualEntranceDelegate
import app.abnormal2.BkPlateDelegate
import app.abnormal2.CloseMarketNoteDelegate
import app.quote.dragon.DragonTigerRankFragment
import app.event.StringFlagEvent
import app.format2.TimeUtils
import kotlinx.android.synthetic.main.fragment_hs_quote_list.*
import app.navigation.Bundles
import app.support.numbers.dpToPx
import app.support.numbers.toLongOrZero
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.state.DefaultBoolState

/**
 * 行情列表
 */
@NBSInstrumented
class HSQuoteListFragment : NBLazyFragment<BasePresenter<*, *>>() {
    /**
     * Holds the selected tab index, which picks the request, the tip text, the tracking title and
     * the sort config for the full-list screen.
     */
    private val titleTabAdapter = TitleTabAdapter()
    /**
     * Tab titles, index-aligned with rankTitleTips and rankRequestList, so all three arrays must
     * keep the same order and length.
     */
    private val rankTitles = arrayOf("涨幅榜", "跌幅榜", "换手榜", "涨速榜", "振幅榜", "量比榜")
    private val rankTitleTips = arrayOf("涨跌幅", "涨跌幅", "换手率", "5分钟涨速", "振幅", "量比")
    /**
     * Index 0 and 1 both sort by change rate and differ only in direction: the second passes ASC,
     * and the first uses whatever default the constructor applies.
     */
    private val rankRequestList = arrayListOf(
        NewHSRankQuoteRequest(StockRankSortFieldType.PXCHANGERATE),
        NewHSRankQuoteRequest(StockRankSortFieldType.PXCHANGERATE, StockRankSortTypeType.ASC),
        NewHSRankQuoteRequest(StockRankSortFieldType.TURNOVERRATIO),
        NewHSRankQuoteRequest(StockRankSortFieldType.MIN5CHGPCT),
        NewHSRankQuoteRequest(StockRankSortFieldType.AMPLITUDE),
        NewHSRankQuoteRequest(StockRankSortFieldType.VOLRATIO)
    )


    //用户可见状态
    private var userVisible: Boolean? = null

    //父布局可见状态
    private var parentVisible: Boolean? = null

    //第一次用户可见
    private var firstVisibleDone: Boolean = false

    //用户与父布局是否都处于最近一次设置的可见状态
    private var isPageActive: Boolean = false

    // 收盘提示
    private lateinit var closeMarketNoteDelegate: CloseMarketNoteDelegate

    // 虚拟仓入口
    private var bigVirtualEntranceDelegate: BigAnalysisVirtualEntranceDelegate? = null

    // 指数
    private lateinit var indexDelegate: QuoteListIndexDelegate

    // 异动
    private lateinit var indexAbnormalDelegate: AbnormalPlateFragment2

    // 异动
    private lateinit var individualStockDelegate: AbnormalStockFragment

    /**
     * Bound to ll_hot_bk_container in initDelegates, and its plate ranking is reloaded by
     * loadData.
     */
    private lateinit var hotBkPlateDelegate: BkPlateDelegate

    // 龙虎榜
    private var dragonDelegate: DragonTigerRankFragment? = null

    // 榜单
    private var rankFragment: HSQuoteListRankFragment? = null


    /**
     * The synthetic view properties used below, such as refresh_layout and tv_hot_list, come from
     * this layout.
     */
    override fun getLayoutResource() = R.layout.fragment_hs_quote_list

    /**
     * initViews runs before initDelegates. Its listeners touch delegates that are assigned only
     * afterwards, which works because those listeners fire later, on user action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initDelegates()
    }

    private fun initDelegates() {
        // 收盘提示
        closeMarketNoteDelegate = CloseMarketNoteDelegate().apply {
            // Inside apply, this is the delegate, so the outer fragment is reached through the
            // labelled this.
            val fragment = this@HSQuoteListFragment
            bindFragment(fragment, ll_close_market_note)
        }

        // 虚拟仓入口
        bigVirtualEntranceDelegate = BigAnalysisVirtualEntranceDelegate().apply {
            val fragment = this@HSQuoteListFragment
            bindFragment(fragment, llBigVirtualEntrance)
        }
        // 大盘指数
        indexDelegate = QuoteListIndexDelegate(QuoteListIndexDelegate.getShIndexQuotes(), "market_hushen").apply {
            val fragment = this@HSQuoteListFragment
            bindFragment(fragment, ll_top_quote_container)
        }
        // 热门板块
        hotBkPlateDelegate = BkPlateDelegate(requireActivity(), "market_hushen").apply {
            val fragment = this@HSQuoteListFragment
            bindFragment(fragment, ll_hot_bk_container)
        }

        // 指数异动
        indexAbnormalDelegate = AbnormalPlateFragment2(requireActivity(), this)
        indexAbnormalDelegate.bindFragment(this, ll_index_abnormal_container)

        // 个股异动
        individualStockDelegate = AbnormalStockFragment().apply {
            val f = this@HSQuoteListFragment
            bindFragment(f, ll_individual_stocks_container)
        }
        // 龙虎榜
        dragonDelegate = DragonTigerRankFragment(childFragmentManager).apply {
            val fragment = this@HSQuoteListFragment
            bindFragment(fragment, dragonContainer)
        }

        // 榜单
        if (rankFragment == null) {
            // Creating the fragment by reflection requires HSQuoteListRankFragment to have a
            // public no-argument constructor.
            rankFragment = HSQuoteListRankFragment::class.java.newInstance().apply {
                arguments = bundleOf("request" to rankRequestList[0])
            }
        }

        val fragment =  rankFragment
        if (fragment != null) {
            // An already added rank fragment is only shown again, because adding it a second time
            // would fail. A new one is added into flRank.
            if (fragment.isAdded) {
                childFragmentManager.beginTransaction().show(fragment).commit()
            } else {
                childFragmentManager.beginTransaction().add(R.id.flRank,fragment,null).commit()
            }
        }


    }

    private fun initViews() {
        // Only pull-down refresh is used. A drag rate of 0.3 moves the header 30% of the finger's
        // travel.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setDragRate(0.3f)
        // The refresh spinner is finished only inside loadData. Because onRefreshEvent uses the
        // default posting mode, it runs during post, but only if startDataUpdates has registered
        // this fragment.
        refresh_layout.setOnRefreshListener {
            trackRefresh()
            EventBus.getDefault().post(DefaultBoolState(true))
            individualStockDelegate.fetchAbnormalList()
            dragonDelegate?.releaseResources()
        }

        // Builds a sort config matching the selected tab for the full rank screen. For example,
        // index 1 gives PXCHANGERATE with ASC, mirroring rankRequestList[1], while other indexes
        // keep DES. An index outside 0..5 leaves sortKey unset here.
        tv_hot_list.setOnClickListener {
            val sortConfig = NewRankSortConfig()

            sortConfig.sortType = StockRankSortTypeType.DES
            sortConfig.locationView = true
            when(titleTabAdapter.selectedIndex) {
                1-> {
                    sortConfig.sortKey = StockRankSortFieldType.PXCHANGERATE
                    sortConfig.sortType = StockRankSortTypeType.ASC
                }
                0 -> {
                    sortConfig.sortKey = StockRankSortFieldType.PXCHANGERATE
                }
                2->sortConfig.sortKey = StockRankSortFieldType.TURNOVERRATIO
                3->sortConfig.sortKey = StockRankSortFieldType.MIN5CHGPCT
                4->sortConfig.sortKey = StockRankSortFieldType.AMPLITUDE
                5->sortConfig.sortKey = StockRankSortFieldType.VOLRATIO
            }

            Bundles.createIntent(
                requireContext(),
                HSQuoteRankActivity::class.java,
                "sortConfig" to sortConfig,
                "sectorType" to StockRankListedSectorType.ALL
            ).run(::startActivity)


            trackRankEntryClick()
            track("enter_market_module", "module_title" to "all_lists", "page_source" to "market", "click_type" to "title")
        }

        // The tip starts as the first tab's tip. Selecting a tab replaces it with that
        // tab's single tip.
        tv_percent_tip.text = rankTitleTips[0]

        // Without scroll_view in the inflated layout, the tabs and the market summary are never
        // set up, although the refresh and header listeners above are already attached.
        if (scroll_view == null) {
            return
        }

        // 榜单
        val titleData = ArrayList<TitleListModel>()
        // Only the first tab starts selected, which matches the first request given to the rank
        // fragment.
        rankTitles.forEachIndexed { index, string ->
            titleData.add(TitleListModel(string, index == 0))
        }
        title_recycler.adapter = titleTabAdapter
        // Three columns lay the six tabs out in two rows, with 9dp spacing added by the
        // decoration.
        title_recycler.layoutManager = GridLayoutManager(context, 3)
        title_recycler.addItemDecoration(ItemDecorationAlbumColumns(9.dpToPx(), 3))
        titleTabAdapter.setNewData(titleData)
        // The forced non-null on rankFragment relies on initDelegates having assigned it before
        // any tab can be tapped.
        titleTabAdapter.onItemSelected = {
            rankFragment!!.setRequest(rankRequestList[titleTabAdapter.selectedIndex])
            trackTabSwitch(titleTabAdapter.selectedIndex)
            tv_percent_tip.text = rankTitleTips[titleTabAdapter.selectedIndex]
            if (titleTabAdapter.selectedIndex < titleTabAdapter.data.size) {
                track(
                    "click_button", "module_title" to "all_lists", "page_title" to "market",
                    "button_title" to titleTabAdapter.data[titleTabAdapter.selectedIndex].name
                )
            }
        }

        // 大盘总结
        FragmentUtils.addFragment(
            childFragmentManager,
            R.id.ll_market_summary_container,
            MarketSummaryFragment.newInstance()
        )
    }

    /**
     * 切换榜单 子项触发
     * @param index 榜单切换项索引
     */
    private fun trackTabSwitch(index: Int) {
        // Looks up RANK_SENSORS_TABS by tab index, so that array must have at least as many
        // entries as rankTitles.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_toplist_tab")
            .withParam("title", SensorsElementAttr.QuoteDetailAttrValue.RANK_SENSORS_TABS[index])
            .withParam("position", "market_hushen")
            .track()
    }

    /**
     * 点击"完整榜单"时触发
     */
    private fun trackRankEntryClick() {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_hushen_toplist")
            .withParam("title", SensorsElementAttr.QuoteDetailAttrValue.RANK_SENSORS_TABS[titleTabAdapter.selectedIndex])
            .track()
    }

    /**
     * 下拉刷新时触发
     */
    private fun trackRefresh() {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("refresh_market_homepage")
            .withParam("refresh_way", "drop_down_refresh")
            .track()
    }

    /**
     * Shows the update time only when the event carries one. A non-numeric value becomes 0 before
     * formatting, and a null time hides the label and clears its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateTime) {
        //更新最新时间
        tv_hot_list.setShowUpdateTime(event.time != null)
        tv_hot_list.setUpdateTimeText(event.time?.let { TimeUtils.formatMonthDayTimeGmt8(it.toLongOrZero()) } ?: "")
    }

    /**
     * Runs on the posting thread, so a post from the refresh listener reloads synchronously on the
     * main thread.
     */
    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        loadData()
    }

    /**
     * Setting firstVisibleDone before anything else lets later start and stop calls pass their
     * first guard, and this is also where the first data load happens.
     */
    override fun onFirstUserVisible() {
        firstVisibleDone = true
        super.onFirstUserVisible()
        loadData()
    }

    /**
     * A null parentVisible counts as not visible, so updates start only after both the user side
     * and the parent side have reported visible.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        isPageActive = userVisible == true && parentVisible == true
        startDataUpdates()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        isPageActive = userVisible == false && parentVisible == false
        stopDataUpdates()
    }

    /**
     * Lets the owner of this fragment report parent visibility. It takes effect only when the user
     * side is also visible.
     */
    fun setParentVisible() {
        parentVisible = true
        isPageActive = userVisible == true && parentVisible == true
        startDataUpdates()
    }

    fun setParentInvisible() {
        parentVisible = false
        isPageActive = userVisible == false && parentVisible == false
        stopDataUpdates()
    }

    /**
     * Stops the pull-to-refresh spinner if the view exists, then reloads index alerts and hot
     * plates. The other delegates refresh through their own events.
     */
    fun loadData() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()

        val activity = this.activity as? MainActivity

        // 加载标指数异动
        indexAbnormalDelegate.loadAlarms()

        // 热门板块
        hotBkPlateDelegate.loadPlateRank()
    }

    /**
     * Runs nothing before the first user visibility or while the page is inactive. The
     * registration check avoids registering twice, which EventBus rejects with an exception.
     */
    private fun startDataUpdates() {
        if (!firstVisibleDone) {
            return
        }
        if (!isPageActive) {
            return
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        indexDelegate.registerEvents()
        bigVirtualEntranceDelegate?.registerEventBus()
        closeMarketNoteDelegate.refreshCloseMarketNote()
        // 标指数异常
        indexAbnormalDelegate.registerEvents()
        // 个股异常
        individualStockDelegate.onResume3()
        dragonDelegate?.registerEventBus()
    }

    /**
     * Shares the first-visibility guard with startDataUpdates but proceeds only when isPageActive
     * is false. Each step here undoes the matching registration made in startDataUpdates.
     */
    private fun stopDataUpdates() {
        if (!firstVisibleDone) {
            return
        }
        if (isPageActive) {
            return
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        indexDelegate.unregisterEvents()
        bigVirtualEntranceDelegate?.unregisterEventBus()
        // 异动
        indexAbnormalDelegate.unregisterEvents()
        individualStockDelegate.onPause3()
        dragonDelegate?.unregisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChanged(event: StringFlagEvent) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
