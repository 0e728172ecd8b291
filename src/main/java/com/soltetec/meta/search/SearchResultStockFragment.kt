/*
 * Shows paged stock search results for one keyword, asking the shared view model for 20 "stock"
 * rows at a time and showing them in a load-more list. loadPage stores the page and keyword, and
 * the newStockList observer uses the stored page to replace, append or show an error or empty
 * state. A loadFailed flag, set by the observer, makes load-more and network-change events request
 * the failed page again instead of moving on. Tapping a row opens the virtual page for that stock
 * and records it in search history. Event registration in initViews is undone in onDestroyView.
 */
package com.soltetec.meta.search

import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.search2.SearchHistory
import app.support.numbers.getStringById
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.util5.ToastUtils
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentSearchResultStockBinding
import com.soltetec.meta.ui.activity.VirtualActivity
import loadmore2.LoadMoreFooter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultStockFragment :
    BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchResultStockBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    //页码
    private var page = 0
    //上次请求是否失败
    private var loadFailed = false
    //搜索关键字
    private var keyword = ""
    /**
     * The adapter is built once, on first use. The click handler opens the virtual page with the
     * row's symbol, market and name, using empty strings for null values.
     */
    private val adapter by lazy {
        SearchResultStockAdapter().apply {
            setLoadMoreView(LoadMoreFooter())
            setEnableLoadMore(true)
            setOnItemClickListener { adapter, view, position ->
                val data = this.data[position]
                VirtualActivity.startWithParams(
                    requireContext(),
                    data.symbol ?: "",
                    data.market ?: "",
                    data.name ?: "",
                    1,
                    ""
                )
                SearchHistory.recordSearch(data.toStock())
            }
        }
    }

    /**
     * The list is wired up only while attached; a retry tap from the progress container restarts
     * the search at page 0 with the stored keyword.
     */
    override fun initViews() {
        registerSubscriber(this)
        if (isAdded) {
            viewBinding.run {
                rvSearchResultList.adapter = adapter.apply {
                    setOnLoadMoreListener(this@SearchResultStockFragment, rvSearchResultList)
                }
                pcSearchResultContent.setProgressItemClickListener {
                    page = 0
                    loadPage(keyword, page)
                }
            }
        }
    }

    override fun initViewModel() {
        withViewModel {
            newStockList.observe(this@SearchResultStockFragment) {
                // Set on every emission before branching, so one successful page clears an earlier
                // failure.
                loadFailed = it == null
                if (it == null) {
                    if (page == 0) {
                        viewBinding.pcSearchResultContent.showError()
                        adapter.setNewData(null)
                    } else {
                        // A failed later page leaves page unchanged, because onLoadMoreRequested
                        // reuses it while loadFailed is set. The toast is shown only when the
                        // device is offline.
                        adapter.loadMoreFail()
                        if (!NetworkUtils2.isNetworkConnected(requireContext())) {
                            ToastUtils.show(
                                requireContext().getStringById(R.string.network_load_error_toast)
                            )
                        }
                    }
                } else if (it.isEmpty()) {
                    // An empty first page shows the empty state; an empty later page ends
                    // load-more.
                    if (page == 0) {
                        viewBinding.pcSearchResultContent.showEmpty()
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreEnd()
                    }
                } else {
                    viewBinding.pcSearchResultContent.showContent()
                    adapter.loadMoreComplete()
                    adapter.setKeyword(keyword)
                    if (page == 0) {
                        adapter.setNewData(it)
                    } else {
                        adapter.addData(it)
                    }
                    // Fewer rows than the 20 requested means there is nothing more to load: 7 rows
                    // ends load-more, while 20 keeps it enabled.
                    if (it.size.toIntOrZero() < 20) {
                        adapter.loadMoreEnd()
                    }
                }
            }
        }
    }

    /**
     * The page must be stored before the request, since the observer decides between replace and
     * append from it.
     */
    fun loadPage(keyword: String, page: Int) {
        this.page = page
        this.keyword = keyword
        getViewModel()?.fetchSearchResultData(
            "stock",
            keyword,
            page,
            20
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    /**
     * For example, after page 2 fails the next load-more asks for page 2 again, and after it
     * succeeds the following one asks for page 3.
     */
    override fun onLoadMoreRequested() {
        // The page is advanced before the request unless the last one failed, so the observer
        // appends this result instead of replacing the list.
        loadPage(keyword, if (loadFailed) page else page + 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: NetworkConnectEvent) {
        // This repeats the request for the page already stored when that request failed.
        if (loadFailed) loadPage(keyword, page)
    }

    companion object {
        fun createInstance(): SearchResultStockFragment = SearchResultStockFragment()
    }
}
