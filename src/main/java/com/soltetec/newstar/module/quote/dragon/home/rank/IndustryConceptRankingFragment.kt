/*
 * Shows a paged, sortable ranking of industry or concept boards, picked by the tab tag: 2 means
 * industry and 3 means concept. The header views and the request configs line up by index, so a
 * header click changes the sort config and reloads from page 1. requestRanking only asks the view
 * model for data; results come back through LiveData observers into applyRankingData, which
 * handles paging and the empty and error states. onResume starts the first load, and trading-day
 * changes either reload at once or wait for the next onResume, depending on pageVisible.
 */
package com.soltetec.newstar.module.quote.dragon.home.rank

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentIndustryConceptRankingBinding
import com.soltetec.newstar.module.quote.dragon.detail.DtICActivity
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.sina.ggt.httpprovider.data.quote.DtSortFieldType
import com.sina.ggt.httpprovider.data.quote.ICRankingItemBean
import com.sina.ggt.httpprovider.data.quote.ICRankingRequestConfig
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockRankSortType
import ktx.visible
import loadmore.CommonLoadMoreView
import app.chart4.SelectionState
import app.viewmodel.ViewModelUtil

/**
 * 行业/概念排行 fragment
 */

class IndustryConceptRankingFragment :
    BaseMVVMFragment<DtRankingViewModel, FragmentIndustryConceptRankingBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object FragmentFactory {
        /**
         * The tab tag, title and page source are stored in arguments and read back in onCreate;
         * missing strings fall back to "other" there as well.
         */
        fun newInstance(tabTag: Int, tabTitle: String? = "other", pageSource: String? = "other"): IndustryConceptRankingFragment {
            val fragment = IndustryConceptRankingFragment()
            val bundle = Bundle()
            bundle.putInt("key_tab_tag", tabTag)
            bundle.putString("tab_title", tabTitle)
            bundle.putString("page_source", pageSource)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The order must match headerViewList, because both are indexed together. The first entry is
     * built while the fragment is being constructed, before onCreate reads tabTag, so refreshView
     * later sets the name header text from getCodeLabel.
     */
    private val requestConfigs = arrayOf(
        ICRankingRequestConfig(getCodeLabel(), false),
        ICRankingRequestConfig("涨跌幅", true, DtSortFieldType.UP_DOWN),
        ICRankingRequestConfig("上榜股票量", true, DtSortFieldType.STOCK_NUM),
        ICRankingRequestConfig("净买额", true, DtSortFieldType.NET_SUM),
        ICRankingRequestConfig("净买额较上日", true, DtSortFieldType.NET_FOR_YESTERDAY),
        ICRankingRequestConfig("净买占总成交额", true, DtSortFieldType.NET_FOR_AMOUNT),
        ICRankingRequestConfig("买入额", true, DtSortFieldType.BUY_SUM),
        ICRankingRequestConfig("卖出额", true, DtSortFieldType.SALE_SUM),
        ICRankingRequestConfig("龙虎榜成交总额", true, DtSortFieldType.DT_AMOUNT)
    )

    /**
     * 排序表头 view
     */
    private lateinit var headerViewList: List<TextView>

    /**
     * Null when the argument is missing; every branch on it then falls into its else case.
     */
    private var tabTag: Int ?= null

    /**
     * 数据适配器
     */
    private var adapter: IndustryConceptRankingAdapter? = null

    /**
     * 当前配置
     */
    private var currentConfig: ICRankingRequestConfig? = null

    /**
     * 默认配置
     */
    private var defaultConfig: ICRankingRequestConfig? = null

    /**
     * True whenever the scroll state is 0 (idle), whatever the scroll position; it drives the
     * adapter's sync flag.
     */
    private var atTop = true

    /**
     * Set in onResume and cleared in onPause; a trading-day change while this is false only sets
     * firstLoad.
     */
    private var pageVisible = false

    /**
     * When true, the next refreshView shows progress and requests; it starts true and is set again
     * by deferred trading-day changes.
     */
    private var firstLoad = true

    private var rankingViewModel: DtRankingViewModel ?= null

    private var tabTitle: String ?= "other"

    private var pageSource: String ?= "other"

    /**
     * 表头点击事件处理
     */
    private fun onSortHeaderClick(item: ICRankingRequestConfig, view: View) {
        // Headers with sortEnable false, such as the name column, ignore clicks.
        if (item.sortEnable) {
            item.nextSort()
            // Other configs are matched by name, so each one except the clicked config goes back
            // to its default sort, and only one column shows a direction.
            requestConfigs.filter { it.name != item.name }
                .forEach { it.resetSort() }
            currentConfig = item
            updateSortIndicators()
            // A new sort always restarts from the first page; otherwise new results would be
            // appended to the old order.
            resetPageAndRequest()
        }
    }

    private fun scrollToHeader(element: TextView) {
        // Only configs with locationView set move the table sideways, to the header's left offset.
        if (currentConfig?.locationView == true) {
            adapter?.setScrollX(element.left)
        }
    }

    /**
     * 更新表头
     */
    private fun updateSortIndicators() {
        headerViewList.forEachIndexed { index, view ->
            val item = requestConfigs[index]
            if (item.sortEnable) {
                // A column counts as selected when its sortKey matches currentConfig. The arrow
                // then follows that column's own sortType: ASC shows ascending, any other value
                // shows descending. Unselected sortable columns get the neutral icon and the grey
                // colour.
                val resId = if (item.sortKey == currentConfig?.sortKey) {
                    when (item.sortType) {
                        StockRankSortType.ASC -> R.mipmap.ic_sort_ascending
                        else -> R.mipmap.ic_sort_descending
                    }
                } else {
                    R.mipmap.ic_sort_default
                }

                view.setTextColor(Color.parseColor(if (item.sortKey == currentConfig?.sortKey) "#444444" else "#999999"))
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Runs only on the first lazy show, so headers, adapter and listeners are set up once.
        if (firstShow) initRankingView()
    }

    /**
     * 设置表头容器
     */
    private fun initRankingView() {
        viewBinding.contentProgress.setEmptyText("当日无符合条件上榜板块")
        // Clicking the progress/error view retries the same page with the current config.
        viewBinding.contentProgress.setProgressItemClickListener { requestRanking() }
        headerViewList = listOf(
            viewBinding.tvName,
            viewBinding.tvUpDownLabel,
            viewBinding.tvRankingStockCount,
            viewBinding.tvBuyLabel,
            viewBinding.tvBuyYesterday,
            viewBinding.tvBuyInDealLabel,
            viewBinding.tvBuyInLabel,
            viewBinding.tvSellOutLabel,
            viewBinding.tvTotalDealLabel
        )
        // The header matching the starting sort key is kept so it can be scrolled into view after
        // layout.
        var selectColumn: TextView ?= null
        requestConfigs.forEachIndexed { index, item ->
            headerViewList[index].text = item.name
            headerViewList[index].visible()
            if (item.sortKey == currentConfig?.sortKey) {
                selectColumn = headerViewList[index]
            }
            headerViewList[index].setOnClickListener {
                onSortHeaderClick(item, it)
            }
        }
        updateSortIndicators()
        adapter = IndustryConceptRankingAdapter().apply {
            bindToRecyclerView(viewBinding.recyclerView)
        }
        // Posted because element.left is only valid once the header has been laid out.
        selectColumn?.post {
            scrollToHeader(selectColumn!!)
        }
        adapter?.bindScrollView(viewBinding.horizontalScrollView)
        adapter?.setLoadMoreView(CommonLoadMoreView())
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(this, viewBinding.recyclerView)
        // Maps the tab tag to the detail screen's tag: 2 becomes 1, 3 becomes 2, and anything
        // else, null included, becomes 1.
        adapter?.clickListener = {
            val tag = when (getTabTag()) {
                2 -> 1
                3 -> 2
                else -> 1
            }
            DtICActivity.launch(context, tag, it?.plateName, it?.plateCode, pageSource, tabTitle)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (viewBinding.recyclerView.adapter != null) {
                    // Syncing the adapter's horizontal scroll is turned on only while the list is
                    // idle.
                    atTop = newState == 0
                    adapter?.setSyncEnabled(atTop)
                    //计算可见个数，修改pageSize
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Counts the rows spanned on screen. For example, first 0 and last 50 give
                        // 50, which is over 40, so pageSize becomes 60; 40 or fewer leaves
                        // pageSize as it is.
                        val count = lastVisibleItemPosition - firstVisibleItemPosition
                        if (count > 40) {
                            currentConfig?.pageSize = count + 10
                        }
                    }
                }
            }
        })
    }

    private fun applyRankingData(data: RankingBean<ICRankingItemBean>?) {
        // Null data means the request failed.
        if (data == null) {
            // A failed first page clears the list and shows the error view.
            if (currentConfig?.pageNum == 1) {
                adapter?.setNewData(arrayListOf())
                viewBinding.contentProgress.showError()
            } else {
                // A failed later page rolls pageNum back by one, for example 3 to 2, so the next
                // load-more asks for the same page again.
                currentConfig?.pageNum = (currentConfig?.pageNum ?: 2) - 1
                adapter?.loadMoreFail()
                if (adapter?.data.isNullOrEmpty()) {
                    viewBinding.contentProgress.showError()
                } else {
                    viewBinding.contentProgress.showContent()
                }
            }
            return
        }
        val list = data.list?.toMutableList() ?: arrayListOf()
        // Page 1 replaces the list and scrolls to the top; later pages are appended.
        if (currentConfig?.pageNum == 1) {
            if (list.isEmpty()) {
                // An empty first page shows the empty view and returns before the adapter data or
                // load-more state is touched.
                viewBinding.contentProgress.showEmpty()
                return
            }
            viewBinding.contentProgress.showContent()
            viewBinding.recyclerView.scrollToPosition(0)
            if (list.size < (data.list?.size ?: 0)) {
                for (index in list.size until (data.list?.size ?: 0)) {
                    list.add(ICRankingItemBean())
                }
            }
            adapter?.setNewData(list)
            // A page shorter than pageSize (30 if unset) is taken as the last one. For example, 25
            // rows against 30 ends load-more, while 30 rows keeps it open.
            if (list.size < (currentConfig?.pageSize ?: 30)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        } else {
            // The content or empty view is chosen from the data held before this page is appended.
            if (adapter?.data.isNullOrEmpty()) {
                viewBinding.contentProgress.showEmpty()
            } else {
                viewBinding.contentProgress.showContent()
            }
            adapter?.addData(list)
            if (list.size < (currentConfig?.pageSize ?: 30)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        }
    }

    override fun initViewModel() {
        // The industry and concept streams are observed together, but each is applied only on its
        // own tab, so sibling fragments on one view model can share the streams. If
        // rankingViewModel is still null here, no observer is registered.
        rankingViewModel?.industryRankingLiveData?.observe(viewLifecycleOwner) {
            when (getTabTag()) {
                2 -> applyRankingData(it)
                else -> {}
            }
        }
        rankingViewModel?.conceptRankingLiveData?.observe(viewLifecycleOwner) {
            when (getTabTag()) {
                3 -> applyRankingData(it)
                else -> {}
            }
        }
        // A new trading day restarts paging; an invisible fragment defers the reload by setting
        // firstLoad.
        rankingViewModel?.tradingDayLiveData?.observe(viewLifecycleOwner) {
            currentConfig?.resetPageNo()
            if (pageVisible) {
                requestRanking()
            } else {
                firstLoad = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化参数，params解析
        tabTag = arguments?.get("key_tab_tag") as? Int
        tabTitle = arguments?.getString("tab_title") ?: "other"
        pageSource = arguments?.getString("page_source") ?: "other"
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        // defaultConfig is a separate object from the requestConfigs entries, so the first header
        // click replaces it; headers are matched to it only by sortKey.
        defaultConfig = ICRankingRequestConfig("上榜股票量", true, DtSortFieldType.STOCK_NUM, StockRankSortType.DES)
        currentConfig = defaultConfig
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SelectionState.getInstance().reset()
        // Pairs with startNorroLio in refreshView, which runs on each resume.
        adapter?.stopNorroLio()
    }

    override fun onLoadMoreRequested() {
        // Load-more moves pageNum forward first; applyRankingData moves it back if that page
        // fails.
        currentConfig?.pageNum = (currentConfig?.pageNum ?: 1) + 1
        requestRanking()
    }

    override fun onPause() {
        super.onPause()
        pageVisible = false
        releaseData()
    }

    override fun onResume() {
        super.onResume()
        pageVisible = true
        refreshView()
    }

    private fun refreshView() {
        viewBinding.tvName.text = getCodeLabel()
        // Tab 2 selects industry_list, and tab 3 or any other value selects concept_list or
        // industry_list, so the parent DtRankFragment refreshes for the matching category.
        rankingViewModel?.currentCategory = when (getTabTag()) {
            2 -> "industry_list"
            3 -> "concept_list"
            else -> "industry_list"
        }
        (parentFragment as? DtRankFragment)?.updateRankingData()
        adapter?.startNorroLio()
        // firstLoad makes only the first resume, or the first one after a deferred trading-day
        // change, request data; later resumes keep the shown list.
        if (firstLoad) {
            viewBinding.contentProgress.showProgress()
            requestRanking()
            firstLoad = false
        }
    }

    /**
     * 请求行业、概念数据
     */
    private fun requestRanking() {
        // Sends the current sort direction, sort field, page number, the view model's trading day
        // and the tab tag. The result arrives through the observers set up in initViewModel, not
        // as a return value.
        rankingViewModel?.requestIndustryConceptRanking(
            currentConfig?.sortType?.sortType,
            currentConfig?.sortKey?.sortField,
            currentConfig?.pageNum,
            rankingViewModel?.tradingDay,
            getTabTag()
        )
    }

    private fun getCodeLabel(): String {
        // Tag 2 gives the industry label, 3 the concept label, and anything else the plain code
        // label.
        return when (getTabTag()) {
            2 -> "行业/代码"
            3 -> "概念/代码"
            else -> "代码"
        }
    }

    fun getTabTag(): Int ?= tabTag

    private fun resetPageAndRequest() {
        currentConfig?.resetPageNo()
        requestRanking()
    }

    private fun releaseData() {}

}
