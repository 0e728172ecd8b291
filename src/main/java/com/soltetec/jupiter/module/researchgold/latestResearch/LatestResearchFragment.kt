/*
 * Shows a paged list of the latest research reports in a pull-to-refresh list, either unfiltered
 * or narrowed by a search key and type passed in through the fragment arguments. Each request goes
 * through the shared view model with the current page and a fixed page size, and the observer
 * feeds the results to the adapter and advances the page. Whole-screen progress, empty and error
 * states change only while the page is still the first one. Event bus subscriptions and stock
 * quote subscriptions are opened when the fragment becomes visible and closed when it is hidden,
 * so quote events update visible rows only.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import android.os.Bundle
import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.stockui.ResearchUtils
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLatestResearchBinding
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 最新研报界面
 */
class LatestResearchFragment : BaseMVVMFragment<ResearchGoldViewModel, FragmentLatestResearchBinding>(),CloudSyncer {

    companion object {
        /**
         * Both values go into the arguments bundle so they can be restored with the fragment;
         * initViews reads them back under the same keys.
         */
        fun newInstance(searchKey: String? = "", searchType: Int = 0) =
            LatestResearchFragment().apply {
                arguments = Bundle().apply {
                    putString("searchKey", searchKey)
                    putInt("searchType", searchType)
                }
            }
    }

    private var searchKey: String = ""
    private var searchType: Int = 0
    private val adapter by lazy {
        LatestResearchListAdapter {
            // The adapter's start hook loads the current page without resetting it to 1.
            setOnStart { loadData(false) }
        }.also { adapter ->
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.data[position]
                when (view.id) {
                    R.id.middle_lay -> {
                        // A tap on the middle area opens the stock quotation screen with the
                        // research tab selected.
                        startActivity(QuotationDetailActivity.createIntentWithLocation(
                            requireContext(),
                            item.stock,
                            "other",
                            DetailLocation(
                                tabLocation = TabLocation.TAB_RESEARCH
                            )
                        ))
                    }
                    R.id.item_root -> {
                        // A tap anywhere else on the row opens the report itself; a missing
                        // reportId is passed on as null.
                        ResearchUtils.openStockDetail(
                            requireContext(),
                            item.reportId?.toString(),
                            "最新研报",
                            "research_report_discover_page"
                        )
                    }
                }
            }
        }
    }
    /**
     * Starts at 1 and goes up after each success or message result, so it always names the next
     * page to request.
     */
    private var page = 1
    private val pageSize = 20

    override fun initViews() {
        searchKey = arguments?.getString("searchKey", "") ?: ""
        // The safe call makes the value nullable, so toIntOrZero turns a missing bundle into 0.
        searchType = arguments?.getInt("searchType", 0).toIntOrZero()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.contentProgress.setProgressItemClickListener { retryLoad() }
        setupAdapter()
        //设置搜索
        binding.textView.setClickListener {
            SearchResearchActivity.start(requireContext())
        }
        // The search entry only shows in the unfiltered list. When a search key was supplied, it
        // is hidden.
        binding.textView.setVisibleOrGone(searchKey.isEmpty())
    }

    override fun initData() {
        binding.contentProgress.showProgress()
        loadData(true)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // This must stay paired with the registration in onVisibleLazy, or stock and network
        // events would keep reaching a hidden fragment.
        unregisterSubscriber()
        viewModel.unsubscribeStocks()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber()
        viewModel.subscribeStocks()
    }

    override fun initViewModel() {
        bindViewModel {
            observe(latestResearchLiveData) {
                // A result for page 1 ends any running pull-to-refresh animation.
                if (isFirstPage()) {
                    binding.refreshLayout.finishRefresh()
                }
                it.onCallbackV2 {
                    valueSuccessCallback { dataList ->
                        updateStocks(dataList)
                        // For example, after the first success the page is 2, so later empty or
                        // non-empty pages leave the content view alone.
                        if (isFirstPage()) {
                            if (dataList.isEmpty()) {
                                binding.contentProgress.showEmpty()
                            } else {
                                binding.contentProgress.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(dataList))
                        page++
                    }
                    // Page is not advanced here, so the retry or the next load requests the same
                    // page again.
                    errorCallback {
                        if (isFirstPage()) {
                            binding.contentProgress.showError()
                        }
                    }
                    messageCallback {
                        if (isFirstPage()) {
                            binding.contentProgress.showEmpty()
                        }
                        // A null success is still bound so the adapter can end its loading state
                        // even without new rows.
                        adapter.bindResource(Resource.success(null))
                        page++
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.refreshLayout.finishRefresh(500)
    }

    //======================================================private===================================================================================================

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun isFirstPage(): Boolean {
        return page == 1
    }

    /**
     * 重试加载
     */
    private fun retryLoad() {
        binding.contentProgress.showProgress()
        loadData(true)
    }

    //网络变化的时候，重新请求数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reloads the current page after a network change without resetting paging, so rows
        // already shown are kept.
        loadData(false)
    }

    //更新当前股票
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        viewModel.notifyStockChange(event) {
            adapter.updateStockQuotes(it)
        }
    }

    //======================================================http===================================================================================================
    private fun loadData(refresh: Boolean) {
        // A refresh starts over from page 1, which also makes isFirstPage true again for the
        // whole-screen states.
        if (refresh) {
            page = 1
        }
        bindViewModel {
            fetchNewestData(page, pageSize, searchKey, searchType)
        }
    }
}
