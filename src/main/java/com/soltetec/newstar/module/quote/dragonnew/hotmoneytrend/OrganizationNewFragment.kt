/*
 * Shows one tab of a paged ranking list of SecurityItem rows, fed by a DtRankingViewModel.
 * onCreate reads the tab position, which picks the category (tabType) used for every request and
 * for the observed LiveData. initViews builds the adapter and click handlers, and initViewModel
 * wires the ranking, trading-day and load-state LiveData to the list and the progress container.
 * Requests go out through loadData, which also records the page; updateList later reads that page
 * field to decide whether a response replaces or appends rows. The first load is deferred until
 * onResume, and the firstLoad and resumed flags coordinate it with trading-day updates.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.os.Bundle
import androidx.lifecycle.Observer
import app.dragon3.StockListConfig
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentOrganizationNewBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.soltetec.newstar.module.quote.dragon.home.DtRankFragment
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.soltetec.user.data.UserPermissionChange
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrganizationNewFragment : BaseMVVMFragment<DtRankingViewModel, FragmentOrganizationNewBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun newInstance(position: Int) = OrganizationNewFragment().apply {
            arguments = Bundles.bundlesOf(KEY_TAB_POSITION to position)
        }

        private const val KEY_TAB_POSITION = "tab_position"
    }

    /**
     * Tab index from the fragment arguments: 0 and 1 select different categories, request labels
     * and detail screens.
     */
    private var tabPosition = 0
    private var adapter: OrganizationNewAdapter? = null
    /**
     * True only between onResume and onPause, so trading-day updates reload the list only while
     * the fragment is in the foreground.
     */
    private var resumed = false
    private var viewModel20: DtRankingViewModel? = null
    /**
     * Page of the latest request, starting at 1; loadData sets it and updateList compares it with
     * 1.
     */
    private var page = 1
    private val pageSize = 30
    /**
     * Set when a load is still owed; loadVisibleData consumes it on the next resume.
     */
    private var firstLoad = true
    private var tabType: String = StockListConfig.categories[0]
    private var showLoadEmpty = true

    override fun initViews() {
        context ?: return
        // The view model is obtained from the context, not the fragment, so it may be shared with
        // other screens using the same context.
        viewModel20 = context?.let { ViewModelUtil.obtainViewModel(it, DtRankingViewModel::class.java) }
        viewModel20?.fetchBanner()
        binding.let {
            adapter = OrganizationNewAdapter()
            adapter?.setLoadMoreView(CommonLoadMoreView())
            adapter?.setEnableLoadMore(true)
            // Only a tap on the iv_star child view opens a detail screen; the rest of the row has
            // no handler here.
            adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                val item = baseQuickAdapter.data[position] as SecurityItem
                when (view.id) {
                    R.id.iv_star -> {
                        // Tab 0 opens TorteTiaDetailActivity and tab 1 opens DtBusiDetailActivity;
                        // any other position does nothing.
                        when (tabPosition) {
                            0 -> {
                                TorteTiaDetailActivity.start(
                                    requireContext(),
                                    item.code,
                                    item.category,
                                    "hot_money",
                                    "winner_market_page"
                                )
                            }
                            1 -> {
                                DtBusiDetailActivity.start(
                                    requireContext(),
                                    item.code,
                                    item.category,
                                    item.name,
                                    "winner_market_page",
                                    "hot_money"
                                )
                            }
                        }
                    }
                }
            }
            // Scrolling to the end calls onLoadMoreRequested on this fragment.
            adapter?.setOnLoadMoreListener(this, binding.recyclerView)
            binding.recyclerView.adapter = adapter
            // Retrying from the error or empty state reloads page 1 without showing the progress
            // view.
            binding.progressContent.setProgressItemClickListener {
                loadData(refresh = false, page = 1)
            }
        }
    }

    /**
     * The EventBus subscription lasts only while the fragment is visible.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber()
    }

    override fun initViewModel() {
        // The ranking LiveData is keyed by tabType, which onCreate has already set before the view
        // exists.
        viewModel20?.getSecurityRankingLiveData(tabType)?.observe(viewLifecycleOwner, Observer {
            updateList(it)
        })
        // A trading-day change reloads page 1 if the fragment is resumed; otherwise it defers the
        // load to the next onResume.
        viewModel20?.tradingDayLiveData?.observe(viewLifecycleOwner, Observer {
            if (resumed) {
                loadData(page = 1)
            } else {
                firstLoad = true
            }
        })
        viewModel20?.securityStateLiveData?.observe(viewLifecycleOwner, Observer {
            when (it) {
                LoadState2.NORMAL -> {
                    binding.progressContent.showContent()
                }
                LoadState2.REFRESH_ERROR -> {
                    binding.progressContent.showError()
                }
                // NOMORE ends paging in the adapter but leaves the content view as it is.
                LoadState2.NOMORE -> {
                    adapter?.loadMoreEnd()
                }
                LoadState2.EMPTY -> {
                    binding.progressContent.showEmpty()
                }
                else -> {
                    binding.progressContent.showEmpty()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to tab 0, the first category.
        tabPosition = arguments?.getInt(KEY_TAB_POSITION) ?: 0
        tabType = if (tabPosition == 0) {
            StockListConfig.categories[0]
        } else {
            StockListConfig.categories[1]
        }
    }

    /**
     * Requests the next page; the response then takes the append branch in updateList.
     */
    override fun onLoadMoreRequested() {
        page += 1
        loadData(page = page)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        onHiddenTasks()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadVisibleData()
    }

    /**
     * Pass refresh as true to show the full progress view; page replaces the page field before the
     * request is sent with the fixed arguments down and netSum.
     */
    private fun loadData(refresh: Boolean = false, page: Int) {
        this.page = page
        if (refresh) {
            binding.progressContent.showProgress()
        }
        viewModel20?.requestSecurityRanking("down", "netSum", page, pageSize, tabType)
    }

    private fun loadVisibleData() {
        // Sets the view model's current category to match this tab each time the fragment resumes.
        viewModel20?.currentCategory = if (tabPosition == 0) {
            "sales_department_famous_hot_money"
        } else {
            "sales_department_front_line_hot_money"
        }
        // Only a DtRankFragment two levels up is told to refresh its ranking data.
        val parent = parentFragment?.parentFragment
        if (parent is DtRankFragment) {
            parent.updateRankingData()
        }
        // The full progress view is shown only for this first load, and the flag is cleared so
        // later resumes don't reload.
        if (firstLoad) {
            loadData(true, 1)
            firstLoad = false
        }
    }

    /**
     * A non-null bean with a null list is handled as an empty page.
     */
    private fun updateList(bean: RankingBean<SecurityItem>?) {
        bean?.let {
            val dataList = it.list ?: arrayListOf()
            binding.progressContent.showContent()
            // Whether a response replaces or appends rows follows the page field, which loadData
            // sets from its page argument.
            if (page == 1) {
                binding.recyclerView.scrollToPosition(0)
                adapter?.setNewData(dataList)
                adapter?.setShowLoadEmpty(showLoadEmpty)
                // A short page ends paging: with pageSize 30, a response of 12 rows calls
                // loadMoreEnd, while 30 rows keeps load-more open.
                if (dataList.size < pageSize) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.loadMoreComplete()
                }
            } else {
                adapter?.addData(dataList)
                if (dataList.size < pageSize) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.loadMoreComplete()
                }
            }
        } ?: run {
            // A null bean shows the error view only when the list is empty; otherwise the rows
            // already loaded stay visible.
            val dataList = adapter?.data
            if (dataList.isNullOrEmpty()) {
                binding.progressContent.showError()
            } else {
                binding.progressContent.showContent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPermissionChange(userPermissionChange: UserPermissionChange) {

    }

    private fun onHiddenTasks() {
    }

}
