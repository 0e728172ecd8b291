package com.soltetec.jupiter.module.researchgold.latestResearch

import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.getStringById
import app.support.numbers.toIntOrZero
import app.util5.ToastUtils
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.researchgold.data.LatestResearchEvent
import com.soltetec.meta.databinding.FragmentSearchResultStockBinding
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.search.NewStockBean
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReSearchResultStockFragment :
    BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchResultStockBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object Factory {

        fun create(): ReSearchResultStockFragment {
            return ReSearchResultStockFragment()
        }
    }

    private val adapter by lazy {
        ReSearchResultStockAdapter().apply {
            setLoadMoreView(CommonLoadMoreView())
            setEnableLoadMore(true)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as NewStockBean
                // SearchResearchActivity receives this and replaces the container with a
                // LatestResearchFragment for this symbol.
                EventBus.getDefault().post(LatestResearchEvent(1, item.symbol))
            }
        }
    }
    private var page = 0
    private var loadFailed = false
    private var keyword = ""

    override fun initViews() {
        registerSubscriber(this)
        if (isAdded) {
            binding.run {
                rvSearchResultList.run {
                    this@ReSearchResultStockFragment.adapter.setOnLoadMoreListener(this@ReSearchResultStockFragment, this)
                    this.adapter = this@ReSearchResultStockFragment.adapter
                }
                pcSearchResultContent.setProgressItemClickListener {
                    retry()
                }
            }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // A null result is a failed request. On page 0 it shows the error view and clears the
            // list; on a later page load-more is marked failed, with a toast while the network is
            // unavailable.
            newStockList.observe(this@ReSearchResultStockFragment) { result ->
                loadFailed = result == null
                if (result == null) {
                    if (page == 0) {
                        binding.pcSearchResultContent.showError()
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreFail()
                        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                            ToastUtils.show(requireContext().getStringById(R.string.server_error))
                        }
                    }

                } else {
                    if (result.isEmpty()) {
                        // An empty later page ends load-more; only an empty first page shows
                        // the empty view.
                        if (page == 0) {
                            binding.pcSearchResultContent.showEmpty()
                            adapter.setNewData(null)
                        } else {
                            adapter.loadMoreEnd()
                        }
                    } else {
                        binding.pcSearchResultContent.showContent()
                        adapter.loadMoreComplete()
                        adapter.setKeyword(keyword)
                        if (page == 0) {
                            adapter.setNewData(result)
                        } else {
                            adapter.addData(result)
                        }
                        // A page holds 20 items; a shorter one is the last
                        if (result.size.toIntOrZero() < 20) {
                            adapter.loadMoreEnd()
                        }
                    }

                }
            }
        }
    }

    private fun retry() {
        page = 0
        viewModel?.fetchSearchResultData(SearchResultType.STOCK.type, keyword, 0, 20)
    }

    fun search(keyword: String, page: Int) {
        // The first page of the current keyword is not requested again
        if (this.keyword == keyword && page == 0) {
            return
        }
        this.page = page
        this.keyword = keyword
        // This page size of 20 must match the threshold the observer uses to detect the last page.
        viewModel?.fetchSearchResultData(SearchResultType.STOCK.type, this.keyword, this.page, 20)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    override fun onLoadMoreRequested() {
        // Advanced before search unless the last page failed, so the page is at least 1 and the
        // first-page guard never skips it.
        if (!loadFailed) page += 1
        search(keyword, page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: NetworkConnectEvent) {
        // Re-requests the current page after a connectivity change when it failed. With page 0 and
        // an unchanged keyword the guard in search skips it, so only a later page is fetched again.
        if (loadFailed) search(keyword, page)
    }
}
