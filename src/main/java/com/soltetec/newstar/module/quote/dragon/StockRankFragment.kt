/*
 * Shows a sortable, horizontally scrollable and paged ranking of stocks, fed by a
 * DtRankingViewModel obtained through ViewModelUtil. onCreate builds eight column configs.
 * initViews4 pairs each config with a header view by index, so both lists must keep the same order
 * and length. Every request goes through requestRanking to the view model, and results come back
 * through stockRankingLiveData to onRankingLoaded, which replaces the list for page 1 and appends
 * otherwise. The resumed and firstLoad flags hold back the first load, and any trading-day reload
 * while hidden, until the fragment reaches onResume.
 */
package com.soltetec.newstar.module.quote.dragon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.navigation.optionalArgument
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentStockRankBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.DtSortFieldType
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockItem
import com.sina.ggt.httpprovider.data.quote.StockRankConfig
import com.sina.ggt.httpprovider.data.quote.StockRankSortType
import loadmore.CommonLoadMoreView
import app.chart4.SelectionState
import ktx.visible
import app.viewmodel.ViewModelUtil

@NBSInstrumented
class StockRankFragment : BaseMVVMFragment<LifecycleViewModel, FragmentStockRankBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun newInstance(
            pageSource: String? = null,
            tabTitle: String? = null,
            forceRefresh: Boolean? = false
        ): StockRankFragment = StockRankFragment().apply {
            // These three values are held by optionalArgument delegates, not plain fields, so they
            // are set on the new instance before it is returned.
            this.mPageSource = pageSource
            this.tabTitle = tabTitle
            this.forceRefresh = forceRefresh
        }
    }

    private var mPageSource: String? by optionalArgument()
    private var tabTitle: String? by optionalArgument()
    private var forceRefresh: Boolean? by optionalArgument()

    private var rankingViewModel: DtRankingViewModel? = null
    private lateinit var adapter: StockRankAdapter
    private lateinit var headerViews: List<TextView>

    private var resumed = false // Fragment是否已显示出来
    /**
     * Set when a load must wait for the fragment to be shown; refreshOnResume clears it and issues
     * the pending request.
     */
    private var firstLoad = true
    private var lastSortConfigKey: String? = null
    private lateinit var configArray: Array<StockRankConfig>
    private lateinit var currentConfig: StockRankConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews4()
    }

    override fun initViewModel() {
        // A null ranking reaches onRankingLoaded unchanged, which then decides between error and
        // content.
        rankingViewModel?.stockRankingLiveData?.observe(viewLifecycleOwner, Observer { data ->
            onRankingLoaded(data)
        })

        rankingViewModel?.tradingDayLiveData?.observe(viewLifecycleOwner, Observer {
            // While hidden, a trading-day change only marks the load as pending, unless
            // forceRefresh is true. The next onResume then requests with whatever config is
            // current.
            if (!resumed) {
                // 还未显示
                if (forceRefresh != true) {
                    firstLoad = true
                    return@Observer
                }
            }
            // A new trading day clears every column's sort, returns to the default net-buy config
            // and reloads without the full-screen spinner.
            configArray.forEach { it.resetSort() }
            currentConfig = createDefaultConfig()
            updateHeaderStyles()
            requestRanking(currentConfig, showLoading = false, force = true)
        })

        rankingViewModel?.stockStateLiveData?.observe(viewLifecycleOwner, Observer { t ->
            when (t) {
                LoadState2.NORMAL -> {
                    viewBinding.progressContent.showContent()
                }
                LoadState2.REFRESH_ERROR -> {
                    viewBinding.progressContent.showError()
                }
                LoadState2.EMPTY -> {
                    viewBinding.progressContent.showEmpty()
                }
                LoadState2.NOMORE -> {
                    // NOMORE only stops the load-more footer and leaves the content state alone;
                    // any state not listed falls back to the empty view.
                    adapter.loadMoreEnd()
                }
                else -> {
                    viewBinding.progressContent.showEmpty()
                }
            }
        })
    }

    private fun onRankingLoaded(ranking: RankingBean<StockItem>?) {
        if (ranking == null) {
            // A failed or null response shows the error page only when nothing is listed yet.
            // Otherwise the rows already loaded stay visible.
            if (adapter.data.isNullOrEmpty()) {
                viewBinding.progressContent.showError()
            } else {
                viewBinding.progressContent.showContent()
            }
        } else {
            viewBinding.progressContent.showContent()
            val data = ranking.list?.toMutableList() ?: mutableListOf()
            // Clears each row's loading flag; null entries in the list are skipped.
            data.forEach { it?.isLoadingData = false }
            // pageNum is 1 only for a fresh or reset request, so this branch replaces the data and
            // scrolls to the top.
            if (currentConfig.pageNum == 1) {
                // 下拉刷新
                viewBinding.recyclerView.scrollToPosition(0)
                if (data.size < ranking.list?.size ?: 0) {
                    repeat((ranking.list?.size ?: 0) - data.size) {
                        data.add(StockItem())
                    }
                }
                adapter.setNewData(data)
                // A short page ends paging. For example, with pageSize 20, a page of 13 rows calls
                // loadMoreEnd, while exactly 20 rows calls loadMoreComplete and allows another
                // request.
                if (data.size < currentConfig.pageSize) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            } else {
                // 还有数据
                adapter.addData(data)
                if (data.size < currentConfig.pageSize) {
                    // 数据返回数量小于配置的列表分页量
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If context is null here, rankingViewModel stays null and every later ?. call on it does
        // nothing.
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        // The order here is the column order: index i pairs with headerViews[i] in initViews4 and
        // updateHeaderStyles.
        configArray = arrayOf(
            StockRankConfig("股票/代码", false),
            StockRankConfig("涨跌幅", true, sortKey = DtSortFieldType.UP_DOWN),
            StockRankConfig("净买额", true, sortKey = DtSortFieldType.NET_SUM),
            StockRankConfig("净买占总成交额", true, sortKey = DtSortFieldType.NET_FOR_AMOUNT),
            StockRankConfig("买入额", true, sortKey = DtSortFieldType.BUY_SUM),
            StockRankConfig("卖出额", true, sortKey = DtSortFieldType.SALE_SUM),
            StockRankConfig("龙虎榜成交总额", true, sortKey = DtSortFieldType.DT_AMOUNT),
            StockRankConfig("上榜理由", false)
        )
        // The default config is a separate object from the net-buy entry in configArray. It
        // matches that column only through sortKey.
        currentConfig = createDefaultConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SelectionState.getInstance().reset()
    }

    override fun onLoadMoreRequested() {
        // The page number is raised before the request, so onRankingLoaded sees pageNum above 1
        // and appends.
        currentConfig.pageNum += 1
        requestRanking(currentConfig, false, true)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        stopRefresh()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        refreshOnResume()
    }

    /**
     * 等待Fragment显示时刷新
     */
    private fun refreshOnResume() {
        rankingViewModel?.currentCategory = "stock_rank_all"
        (parentFragment?.parentFragment as? DtRankFragment)?.updateRankingData()
        // Runs on every resume, but the request is made only when a load is still pending.
        adapter.syncScrollOffset()
        if (firstLoad) {
            firstLoad = false
            requestRanking(currentConfig, true, true)
        }
    }

    private fun initViews4() {
        viewBinding.progressContent.showProgress()
        viewBinding.progressContent.setEmptyText("当日无符合条件上榜股票")
        // Tapping the error or empty view retries the current config with the spinner shown.
        viewBinding.progressContent.setProgressItemClickListener {
            requestRanking(currentConfig, true, true)
        }

        headerViews = listOf(
            viewBinding.tvName, viewBinding.tvUpDownLabel, viewBinding.tvNetSumLabel, viewBinding.tvNetForAmountLabel,
            viewBinding.tvBuySumLabel, viewBinding.tvSaleSumLabel, viewBinding.tvDtAmountLabel, viewBinding.tvReasonLabel
        )
        var locationView: TextView? = null
        configArray.forEachIndexed { index, item ->
            headerViews[index].text = item.name
            headerViews[index].visible()
            // Remembers the header of the column that matches the current sort, so it can be
            // scrolled into view later.
            if (item.sortKey == currentConfig.sortKey) locationView = headerViews[index]
            headerViews[index].setOnClickListener {
                if (item.sortEnable) {
                    item.nextSort()
                    configArray.forEach {
                        // Other columns are found by name, so column names must stay unique for
                        // this reset to work.
                        if (it.name != item.name) it.resetSort()
                    }
                    // From here on, currentConfig is the array element itself. Paging changes
                    // therefore write into that column's config.
                    currentConfig = item
                    updateHeaderStyles()
                    resetAndReload()
                }
            }
        }
        updateHeaderStyles()
        adapter = StockRankAdapter()
        adapter.bindToRecyclerView(viewBinding.recyclerView)
        locationView?.let { headerView ->
            headerView.post {
                // 将当前排序列滚动到可见位置
                if (currentConfig.locationView) {
                    adapter.scrollOffset = headerView.left
                }
            }
        }
        adapter.bindScrollView(viewBinding.horizontalScrollView, null)
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerView)
        // Tapping a row builds a Stock from the row's name, symbol and market, then opens its
        // detail screen with this tab's source and title.
        adapter.clickListener = { item ->
            val stock = Stock().apply {
                name = item.name
                symbol = item.symbol
                market = item.market
            }
            IndividualDragonActivity.launch(context, stock, mPageSource, tabTitle)
        }
    }

    fun requestRanking(config: StockRankConfig = currentConfig, showLoading: Boolean = false, force: Boolean = false) {
        // Only a non-forced call can be skipped, and only when its sort key equals
        // lastSortConfigKey; every call in this class passes force = true.
        if (!force && lastSortConfigKey?.equals(config.getRankSortConfigKey()) == true) return
        if (showLoading) {
            viewBinding.progressContent.showProgress()
        }
        // The view model's current tradingDay is sent with the sort and paging values, so each
        // request is tied to that day.
        rankingViewModel?.requestStockRanking(
            config.sortType.sortType , config.sortKey.sortField, config.pageNum,
            config.pageSize, rankingViewModel?.tradingDay
        )
    }

    fun stopRefresh() {
    }

    private fun resetAndReload() {
        // Paging restarts before the request, so the response is handled as a first page rather
        // than appended.
        currentConfig.resetPageNo()
        requestRanking(currentConfig, false, true)
    }

    private fun updateHeaderStyles() {
        headerViews.forEachIndexed { index, textView: TextView ->
            val item = configArray[index]
            if (item.sortEnable) {
                // The active column is chosen by matching sortKey. Its arrow comes from the
                // column's own sortType: ASC shows ascending, and every other value shows
                // descending.
                val iconId = if (item.sortKey == currentConfig.sortKey) {
                    when (item.sortType) {
                        StockRankSortType.ASC -> com.soltetec.common.data.R.mipmap.ic_sort_ascending
                        else -> com.soltetec.common.data.R.mipmap.ic_sort_descending
                    }
                } else {
                    com.soltetec.common.data.R.mipmap.ic_sort_default
                }
                // The active column gets the first color and every other sortable column the
                // second; headers that cannot sort keep their style.
                textView.setTextColor(Color.parseColor(if (item.sortKey == currentConfig.sortKey) "#444444" else "#999999"))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0)
            }
        }
    }

    private fun createDefaultConfig(): StockRankConfig {
        // Net buy amount, sorted descending, is the starting sort and the one restored on each
        // trading-day change.
        return StockRankConfig("净买额", true, sortKey = DtSortFieldType.NET_SUM, sortType = StockRankSortType.DES)
    }
}
