/*
 * Shows one tab of a ranking table in which every column header can be a sort control, and pages
 * through the rows with load-more. Sort state lives in FloatingConfig objects: clicking a header
 * makes its config current, resets the others and reloads from the first page. Requests go through
 * the shared DtRankingViewModel. Its ranking LiveData feeds handleRankingData, which replaces or
 * appends rows. Its net-state LiveData switches the progress, empty and error views. A change of
 * trading day, or the first time the tab is shown, sets needsInitialLoad, and onTabShown then
 * triggers the load.
 */
package com.soltetec.newstar.module.quote.dragon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chart4.SelectionState
import app.support.numbers.setVisible
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FragmentFloatingMoneyBinding
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.FloatingConfig
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.belromex.common.data.NetState
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockRankSortType
import com.sina.ggt.httpprovider.data.quote.ZmSortFieldType
import loadmore.CommonLoadMoreView

class FloatingMoneyFragment : BaseMVVMFragment<LifecycleViewModel, FragmentFloatingMoneyBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * The "key_position" key must match the one read in onCreate; the tab position picks the
         * column labels, the category and the tab whose net states are handled.
         */
        fun newInstance(position: Int): FloatingMoneyFragment {
            val fragment = FloatingMoneyFragment()
            val bundle = Bundle()
            bundle.putInt("key_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts as a standalone default config, not an element of configArray. After a header click
     * it is the clicked array element, so paging and sort changes then mutate that element
     * directly.
     */
    private lateinit var currentConfig: FloatingConfig

    /**
     * Tracked here so a trading-day change can either reload at once or wait for the next
     * onResume.
     */
    private var isResumed = false
    private var needsInitialLoad = true

    /**
     * Stays null when the argument is missing or not an Int; requests then fall back to position
     * 1.
     */
    private var position: Int? = null

    /**
     * Indexed in step with configArray: header i shows and sorts by configArray[i], so both lists
     * must keep the same order and length (12 each).
     */
    private lateinit var headerViews: List<TextView>

    private lateinit var configArray: Array<FloatingConfig>

    private lateinit var adapter: FloatingMoneyAdapter

    private var rankingViewModel: DtRankingViewModel? = null
    /**
     * Never assigned in this class, so the contains check in requestRanking only acts if another
     * path sets it.
     */
    private var lastRankKey: String? = null

    override fun onPause() {
        super.onPause()
        isResumed = false
        onPauseHook()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // onResume runs after onViewCreated, so the adapter used by onTabShown already exists
        // here.
        onTabShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews3()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Position must be read before createConfigArray, because the labels depend on position ==
        // 3.
        arguments?.let {
            position = it["key_position"] as? Int
        }
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        // Built here so initViews3, run later from onViewCreated, can label the headers from it.
        configArray = createConfigArray()
        currentConfig = createDefaultConfig()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        SelectionState.getInstance().reset()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again when it is recreated.
     */
    override fun initViewModel() {
        rankingViewModel?.let {
            it.getFloatingRankingLiveData(position)
                ?.observe(viewLifecycleOwner) { ranking ->
                    handleRankingData(ranking)
                }

            it.tradingDayLiveData?.observe(viewLifecycleOwner) {
                // A new trading day drops the user's chosen sort and page and goes back to the
                // default config.
                currentConfig = createDefaultConfig()
                updateHeaderSortState()
                if (isResumed) {
                    requestRanking(currentConfig, refresh = false, bypassThrottle = true)
                } else {
                    needsInitialLoad = true
                }
            }

            // The filter on currentTab keeps this tab from reacting to net states reported for
            // sibling tabs.
            it.floatingNetStateLiveData?.observe(viewLifecycleOwner) { store ->
                if (position == store.currentTab) {
                    when (store.netState) {
                        NetState.SUCCESS -> viewBinding.progressContent.showContent()
                        NetState.EMPTY -> viewBinding.progressContent.showEmpty()
                        // NO_MORE only ends load-more and leaves the visible rows and content
                        // state as they are.
                        NetState.NO_MORE -> adapter.loadMoreEnd()
                        NetState.REFRESH_ERROR -> viewBinding.progressContent.showError()
                        else -> viewBinding.progressContent.showEmpty()
                    }
                }
            }
        }
    }

    private fun initViews3() {
        viewBinding.progressContent.showProgress()
        viewBinding.progressContent.setEmptyText("当日无符合条件上榜股票")

        // Tapping the progress view retries with a spinner and skips the throttle check.
        viewBinding.progressContent.setProgressItemClickListener {
            retryLoad()
        }
        val headerList = listOf(
            viewBinding.tvName, viewBinding.tvUpDownLabel, viewBinding.tvBoNetSumLabel, viewBinding.tvBoNumLabel,
            viewBinding.tvBoBuyNumLabel, viewBinding.tvBoSaleNumLabel, viewBinding.tvNetSumLabel,
            viewBinding.tvNetForAmountLabel, viewBinding.tvBuySumLabel, viewBinding.tvSaleSumLabel,
            viewBinding.tvDtAmountLabel, viewBinding.tvReasonLabel
        )
        headerViews = headerList
        var sortedView: TextView? = null
        // Uses headerList[index], so configArray must not be longer than the 12 header views.
        configArray.forEachIndexed { index, config ->
            val header = headerList[index]
            header.text = config.name
            header.setVisible()

            // With the default config this matches the net-sum column (BO_NET_SUM), so that header
            // is the one scrolled into view.
            if (config.sortKey == currentConfig.sortKey) {
                sortedView = header
            }

            header.setOnClickListener {
                onHeaderClick(config)
            }
        }

        updateHeaderSortState()

        adapter = FloatingMoneyAdapter()
        adapter.bindToRecyclerView(viewBinding.recyclerView)
        sortedView?.let {
            // Posted so the header has been laid out and its left offset is a measured value.
            it.post {
                scrollToSortedHeader(it)
            }
        }
        adapter.bindScrollView(viewBinding.horizontalScrollView, null)
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerView)

        // Opens the detail screen with a Stock built only from the row's name, symbol and market.
        adapter.clickListener = {
            val stock = Stock().apply {
                name = it.name
                symbol = it.symbol
                market = it.market
            }
            IndividualDragonActivity.launch(context, stock, "winners_list")

        }
    }

    private fun handleRankingData(ranking: RankingBean<FloatingItem>?) {
        if (ranking != null) {
            viewBinding.progressContent.showContent()
            // A null list becomes an empty page. That empty page then reaches the pageSize check
            // below and ends load-more.
            val dataList = ranking.list?.toMutableList() ?: mutableListOf()

            dataList.forEach { item ->
                item?.isLoadingData = false
            }
            // The first page replaces the data and scrolls to the top. Later pages are appended,
            // because onLoadMoreRequested has already moved pageNum past defaultPageNo.
            if (currentConfig.pageNum == currentConfig.defaultPageNo) {
                viewBinding.recyclerView.scrollToPosition(0)
                if (dataList.size < (ranking.list?.size ?: 0)) {
                    for (i in dataList.size until (ranking.list?.size ?: 0)) {
                        val loadingFloatingItem = FloatingItem()
                        dataList.add(loadingFloatingItem)
                    }
                }
                adapter.setNewData(dataList)
                // A short page marks the end. For example, with pageSize 20, a page of 13 rows
                // calls loadMoreEnd, while 20 rows allow another load.
                if (dataList.size < currentConfig.pageSize) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            } else {
                adapter.addData(dataList)
                if (dataList.size < currentConfig.pageSize) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }

        } else {
            // A failed or null result shows the error view only when nothing is shown yet; rows
            // already loaded stay visible.
            if (adapter.data.isEmpty()) {
                viewBinding.progressContent.showError()
            } else {
                viewBinding.progressContent.showContent()
            }
        }
    }

    private fun createDefaultConfig(): FloatingConfig {
        return FloatingConfig(
            "净买额",
            true,
            ZmSortFieldType.BO_NET_SUM,
            StockRankSortType.DES
        )
    }

    private fun createConfigArray(): Array<FloatingConfig> {
        val buyInstitution = "机构"
        val yazi = "游资"
        // Position 3 uses one name prefix and every other position, including null, uses the
        // other. The prefix goes into the labels of columns 2 to 5.
        val nameTxt = if (position == 3) {
            buyInstitution
        } else {
            yazi
        }
        // The order here must follow headerList in initViews3. The first and last columns are not
        // sortable.
        return arrayOf(
            FloatingConfig(
                "股票/代码",
                false
            ),//0
            FloatingConfig(
                "涨跌幅",
                true,
                ZmSortFieldType.UP_DOWN
            ),
            FloatingConfig(
                "${nameTxt}净买额",
                true,
                ZmSortFieldType.BO_NET_SUM
            ),
            FloatingConfig(
                "${nameTxt}数量",
                true,
                ZmSortFieldType.BO_NUM
            ),
            FloatingConfig(
                "买方${nameTxt}数量",
                true,
                ZmSortFieldType.BO_BUY_NUM
            ),
            FloatingConfig(
                "卖方${nameTxt}数量",
                true,
                ZmSortFieldType.BO_SALE_NUM
            ),
            FloatingConfig(
                "净买额",
                true,
                ZmSortFieldType.NET_SUM
            ),
            FloatingConfig(
                "净买占总成交额",
                true,
                ZmSortFieldType.NET_FOR_AMOUNT
            ),
            FloatingConfig(
                "买入额",
                true,
                ZmSortFieldType.BUY_SUM
            ),
            FloatingConfig(
                "卖出额",
                true,
                ZmSortFieldType.SALE_SUM
            ),
            FloatingConfig(
                "龙虎榜成交总额",
                true,
                ZmSortFieldType.DT_AMOUNT
            ),
            FloatingConfig(
                "上榜理由",
                false
            )//最后一列
        )
    }

    private fun requestData(
        config: FloatingConfig = currentConfig,
        refresh: Boolean = false,
        bypassThrottle: Boolean = false
    ) {
        requestRanking(config, refresh, bypassThrottle)
    }

    private fun requestRanking(config: FloatingConfig, refresh: Boolean, bypassThrottle: Boolean) {
        val key = config.rankSortConfigKey
        // Skips the request when bypassThrottle is false and lastRankKey contains this config's
        // key. Every call in this class passes true.
        if (!bypassThrottle && lastRankKey?.contains(key) == true) return
        // Only refresh requests show the full-screen progress. Sort changes and load-more keep the
        // current rows on screen.
        if (refresh) viewBinding.progressContent.showProgress()
        rankingViewModel?.run {
            requestFloatingRanking(
                config.sortType.sortType,
                config.sortKey.sortField,
                config.pageNum,
                config.pageSize,
                position ?: 1,
                tradingDay
            )
        }
    }

    private fun onHeaderClick(config: FloatingConfig) {
        // Clicks on non-sortable headers (the name and reason columns) do nothing.
        if (config.run { sortEnable }) {
            config.nextSort()

            // Every other config is reset, matched by name, so only the clicked column keeps a
            // sort direction.
            val lastItems = mutableListOf<FloatingConfig>()
            configArray.forEach {
                if (it.name != config.name) {
                    lastItems.add(it)
                }
            }

            lastItems.forEach {
                it.resetSort()
            }
            currentConfig = config
            updateHeaderSortState()
            // The page number is reset before the request, so the result is treated as a first
            // page and replaces the list.
            resetPagingAndLoad()
        }
    }

    private fun retryLoad() {
        requestData(currentConfig, refresh = true, bypassThrottle = true)
    }

    private fun updateHeaderSortState() {
        headerViews.forEachIndexed { index, header ->
            val config = configArray[index]
            // Non-sortable headers keep their default look.
            if (config.sortEnable) {
                // Only the header whose sortKey matches currentConfig gets a direction icon: ASC
                // shows ascending and any other type shows descending. The rest get the neutral
                // icon and the lighter colour.
                val sortIcon = if (config.run { sortKey } == currentConfig.sortKey) {
                    when (currentConfig.sortType) {
                        StockRankSortType.ASC -> com.soltetec.common.data.R.mipmap.ic_sort_ascending
                        else -> com.soltetec.common.data.R.mipmap.ic_sort_descending
                    }
                } else {
                    com.soltetec.common.data.R.mipmap.ic_sort_default
                }
                val accentColor = if (config.run { sortKey } == currentConfig.sortKey) {
                    "#444444"
                } else {
                    "#999999"
                }
                header.setTextColor(Color.parseColor(accentColor))
                header.setCompoundDrawablesWithIntrinsicBounds(0, 0, sortIcon, 0)
            }
        }
    }

    private fun resetPagingAndLoad() {
        currentConfig.resetPageNo()
        requestData(currentConfig, refresh = false, bypassThrottle = true)
    }

    private fun scrollToSortedHeader(headerView: TextView) {
        // Only scrolls when the current config has locationView set.
        if (!currentConfig.locationView) return
        adapter.scrollPosition = headerView.left
    }

    /**
     * pageNum is incremented before the request, so handleRankingData sees a later page and
     * appends the rows.
     */
    override fun onLoadMoreRequested() {
        currentConfig.pageNum++
        requestData(currentConfig, refresh = false, bypassThrottle = true)
    }

    private fun onPauseHook() {}

    private fun onTabShown() {
        // Tab positions 1, 2 and 3 each map to their own category.
        rankingViewModel?.currentCategory = (
            when (position) {
                1 -> "stock_rank_famous_hot_money"
                2 -> "stock_rank_front_line_hot_money"
                3 -> "stock_rank_body_seat"
                else -> ""
            }
        )
        (parentFragment?.parentFragment as? DtRankFragment)?.updateRankingData()
        // Asks the grandparent DtRankFragment, when it is one, to update, then refreshes the
        // adapter's horizontal scroll.
        adapter.refreshScroll()
        // 首次进入或交易日变化后需要加载时，触发加载
        if (needsInitialLoad) {
            // The flag is cleared after the request is sent, so later resumes do not reload until
            // a new trading day sets it again.
            requestData(currentConfig, refresh = true, bypassThrottle = true)
            needsInitialLoad = false
        }
    }
}
