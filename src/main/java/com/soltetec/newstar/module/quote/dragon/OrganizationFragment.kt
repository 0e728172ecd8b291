/*
 * Shows a paged ranking of sales departments in a recycler view, and the tab position from its
 * arguments picks which of the first two performance tabs it ranks. A view model obtained from the
 * host context feeds it three live data streams: ranking pages go to renderRanking, a trading-day
 * change triggers a reload, and a load state switches the progress, error and empty views.
 * Lifecycle flags decide when loading happens. A trading-day change while paused only sets
 * needRefresh, and the next onResume then reloads page one behind a progress indicator. Reaching
 * the list end requests the next page of 30 rows.
 */
package com.soltetec.newstar.module.quote.dragon

import android.os.Bundle
import androidx.lifecycle.Observer
import app.dragon3.StockListConfig
import app.navigation.Bundles
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentOrganizationBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import loadmore.CommonLoadMoreView

class OrganizationFragment : BaseMVVMFragment<DtRankingViewModel, FragmentOrganizationBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private var tabPosition = 0
    private var adapter: OrganizationAdapter? = null

    /**
     * Page last requested; renderRanking reads it to choose between replacing and appending rows,
     * so it must be set before the response arrives.
     */
    private var pageNo = 1
    private var pageSize = 30

    /**
     * Starts true so the first onResume loads page one; cleared once that load is issued.
     */
    private var needRefresh: Boolean = true
    /**
     * True only between onResume and onPause; tells the trading-day observer whether to reload now
     * or defer to the next resume.
     */
    private var resumed = false

    private var rankingViewModel: DtRankingViewModel? = null

    private var rankType = StockListConfig.performanceTabs[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to tab 0, and any position other than 0 selects the second
        // performance tab.
        tabPosition = arguments?.getInt(TAB_POSITION) ?: 0
        rankType = if (tabPosition == 0) {
            StockListConfig.performanceTabs[0]
        } else {
            StockListConfig.performanceTabs[1]
        }
    }

    override fun initViews() {
        if (context == null) return
        rankingViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        with(binding) {
            adapter = OrganizationAdapter()
            adapter?.setLoadMoreView(CommonLoadMoreView())
            adapter?.setEnableLoadMore(true)
            adapter?.setOnLoadMoreListener(this@OrganizationFragment, recyclerView)
            recyclerView.adapter = adapter
            // Shown when the load state is EMPTY and also for any unlisted state.
            progressContent.setEmptyText("当日无符合条件上榜营业部")
        }
    }

    override fun initViewModel() {
        // Every page for this tab's rank type, first or later, arrives here and goes through
        // renderRanking.
        rankingViewModel?.getSecurityRankingLiveData(rankType)?.observe(viewLifecycleOwner, Observer {
            renderRanking(it)
        })
        rankingViewModel?.tradingDayLiveData?.observe(viewLifecycleOwner, Observer {
            // Visible now, so page one reloads without the progress overlay and the current rows
            // stay until renderRanking replaces them.
            if (resumed) {
                loadData(false, 1)
            } else {
                needRefresh = true
            }
        })
        rankingViewModel?.securityStateLiveData?.observe(viewLifecycleOwner, Observer {
            when (it) {
                LoadState2.NORMAL -> binding.progressContent.showContent()
                LoadState2.REFRESH_ERROR -> binding.progressContent.showError()
                LoadState2.EMPTY -> binding.progressContent.showEmpty()
                // End of data only closes the load-more footer and leaves the shown content as it
                // is.
                LoadState2.NOMORE -> {
                    adapter?.loadMoreEnd()
                }
                else -> {
                    binding.progressContent.showEmpty()
                }
            }
        })
    }

    /**
     * The pageNo parameter shadows the field and is copied into it, so renderRanking checks the
     * page that was requested.
     */
    private fun loadData(reset: Boolean, pageNo: Int) {
        this.pageNo = pageNo
        if (reset) {
            binding.progressContent.showProgress()
        }
        // The result does not come back from this call; it arrives through the ranking live data
        // observed in initViewModel.
        rankingViewModel?.requestSecurityRanking("down", "netSum", pageNo, pageSize, rankType)
    }

    companion object {
        private const val TAB_POSITION = "tab_position"
        fun newInstance(position: Int): OrganizationFragment {
            val fragment = OrganizationFragment()
            fragment.arguments = Bundles.of(TAB_POSITION to position)
            return fragment
        }
    }

    override fun onLoadMoreRequested() {
        // Pre-increment advances the field first, so page 1 asks for 2, then 3, and renderRanking
        // sees a page other than 1 and appends.
        loadData(false, ++pageNo)
    }

    override fun onPause(): Unit = super.onPause().also {
        resumed = false
        onPauseHook()
    }

    fun onPauseHook() {
    }

    override fun onResume(): Unit = super.onResume().also {
        resumed = true
        loadVisibleData()
    }

    private fun loadVisibleData() {
        // These two category strings are the same texts that
        // SecurityCompanyFragment.switchViewPager maps to pages 0 and 1.
        rankingViewModel?.currentCategory = (
            if (tabPosition == 0)
                "sales_department_famous_hot_money"
            else
                "sales_department_front_line_hot_money"
        )
        (parentFragment?.parentFragment as? DtRankFragment)?.updateRankingData()
        // The grandparent, when it is a DtRankFragment, refreshes on every resume, but the list
        // reloads only when a refresh is pending.
        if (needRefresh) {
            loadData(true, 1)
            needRefresh = false
        }
    }

    private fun renderRanking(ranking: RankingBean<SecurityItem>?) {
        if (ranking != null) {
            val list: List<SecurityItem> = ranking.list ?: arrayListOf()
            binding.progressContent.showContent()
            // Page one replaces the list and scrolls to the top; a short page, e.g. 12 rows
            // against pageSize 30, ends load-more, while a full 30 keeps it open.
            if (pageNo == 1) {
                binding.recyclerView.scrollToPosition(0)
                adapter?.setNewData(list)
                if (list.size < pageSize) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.loadMoreComplete()
                }
            } else {
                // Later pages append, and the same short-page rule closes the footer once fewer
                // than 30 rows arrive.
                adapter?.addData(list)
                if (list.size < pageSize) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.loadMoreComplete()
                }
            }
        } else {
            // 如果是上拉加载，就不清空界面
            if (adapter?.data.isNullOrEmpty()) {
                binding.progressContent.showError()
            } else {
                binding.progressContent.showContent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
