/*
 * Shows the ReSearchResultBk tab of the search results as a paged list of NewPlateBean rows, 20
 * per request. loadData records keyword and page and calls the view model. industryLiveData
 * carries the reply back to an observer that switches between error, empty and content views, and
 * replaces the rows on page 0 or appends them on later pages. Load-more requests, the error view's
 * retry and network events all build on the stored page, keyword and loadFailed flag. A row tap
 * posts a LatestResearchEvent with the row's instrumentID through EventBus.
 */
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
import com.soltetec.jupiter.databinding.FragmentResearchResultBkBinding
import com.soltetec.jupiter.module.researchgold.data.LatestResearchEvent
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.search.NewPlateBean
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReSearchResultBkFragment :
    BaseMVVMFragment<LatestResearchViewModel, FragmentResearchResultBkBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun createInstance() = ReSearchResultBkFragment()
    }

    /**
     * Lazily built when initViews first touches it. The click handler casts the row from the
     * adapter passed to the listener.
     */
    private val adapter by lazy {
        ReSearchResultBkAdapter().apply {
            setLoadMoreView(CommonLoadMoreView())
            setEnableLoadMore(true)
            setOnItemClickListener { baseAdapter, _, position ->
                val item = baseAdapter.data[position] as NewPlateBean
                EventBus.getDefault().post(LatestResearchEvent(2, item.instrumentID))
            }
        }
    }

    /**
     * Page index starting at 0. The observer replaces the list only when it is 0.
     */
    private var page: Int = 0

    /**
     * True only while the most recent emission was null. An empty list counts as success here.
     */
    private var loadFailed = false

    private var keyword: String = ""

    override fun initViews() {
        // Registered here and unregistered in onDestroyView, so network events stop once the view
        // is gone.
        registerSubscriber()
        if (isAdded) {
            viewBinding.recyclerView.run {
                // Connects load-more to this RecyclerView, so scrolling to the footer triggers
                // onLoadMoreRequested.
                this@ReSearchResultBkFragment.adapter.setOnLoadMoreListener(this@ReSearchResultBkFragment, this)
                adapter = this@ReSearchResultBkFragment.adapter
            }
            // The retry goes straight to the view model for page 0, so it is not blocked by
            // loadData's same-keyword guard.
            viewBinding.progressContent.setProgressItemClickListener {
                page = 0
                viewModel.fetchSearchResultData(SearchResultType.BK.type, keyword, 0, 20)
            }
        }
    }

    override fun initViewModel() {
        withViewModel {
            industryLiveData.observe(this@ReSearchResultBkFragment) {
                loadFailed = it == null
                if (it == null) {
                    // Null on the first page clears the list and shows the error state. On a later
                    // page only the load-more footer fails, with a toast when the network is
                    // disconnected.
                    if (page == 0) {
                        viewBinding.progressContent.showError()
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreFail()
                        if (!NetworkUtils2.isConnected(requireContext())) {
                            ToastUtils.show(requireContext().getStringById(R.string.httpCode0))
                        }
                    }
                } else if (it.isEmpty()) {
                    if (page == 0) {
                        viewBinding.progressContent.showEmpty()
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreEnd()
                    }
                } else {
                    viewBinding.progressContent.showContent()
                    // Example: a first page of 20 rows fills the list and keeps load-more enabled.
                    // A second page of 12 is appended and, being under 20, ends load-more.
                    adapter.loadMoreComplete()
                    // Updated before the rows are set or appended, so they bind with the current
                    // keyword highlighted.
                    adapter.setKeyword(keyword)
                    if (page == 0) {
                        adapter.setNewData(it)
                    } else {
                        adapter.addData(it)
                    }
                    // The threshold must stay equal to the page size requested in
                    // fetchSearchResultData.
                    if (it.size.toIntOrZero() < 20) {
                        adapter.loadMoreEnd()
                    }
                }
            }
        }
    }

    /**
     * page and keyword are saved before the request because the observer reads page when the
     * result arrives.
     */
    fun loadData(keyword: String, page: Int) {
        //关键词相同，不需要重新加载
        if (this.keyword == keyword && page == 0) {
            return
        }
        this.page = page
        this.keyword = keyword
        viewModel.fetchSearchResultData(SearchResultType.BK.type, this.keyword, this.page, 20)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber()
    }

    /**
     * If page 2 failed, page stays at 2 and the next load-more retries it instead of skipping to
     * page 3.
     */
    override fun onLoadMoreRequested() {
        // Advanced before loadData unless the last page failed, so the response is appended
        // instead of replacing the list.
        if (!loadFailed) page += 1
        loadData(keyword, page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: NetworkConnectEvent) {
        // Retries the same page after a failure whenever connectivity changes. A non-null result
        // resets loadFailed in the observer.
        if (loadFailed) viewModel.fetchSearchResultData(SearchResultType.BK.type, keyword, page, 20)
    }

}
