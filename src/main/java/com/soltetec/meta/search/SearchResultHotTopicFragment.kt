/*
 * Shows paged hot-topic search results for one keyword, asking the shared view model for 20 rows
 * at a time and showing them in a load-more list. loadPage stores the page and keyword before the
 * request, and the hotTopicList observer reads that stored page to choose between replacing the
 * list, appending to it, or showing an error or empty state. Tapping a row opens either an article
 * or a virtual-chat function screen, depending on the row's kind. Retry taps and network-change
 * events restart at page 0. initViews registers the event subscriber and onDestroyView unregisters
 * it, so the two must stay paired.
 */
package com.soltetec.meta.search

import app.event.NetworkConnectEvent
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.support.numbers.getStringById
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.util5.ToastUtils
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentSearchResultHotTopicBinding
import loadmore2.LoadMoreFooter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultHotTopicFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentSearchResultHotTopicBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    //页码
    private var page = 0
    //搜索关键字
    private var keyword = ""
    /**
     * The adapter is built once, on first use, with a load-more footer; the click handler reads
     * the tapped bean from the adapter's own data list.
     */
    private val adapter by lazy {
        SearchResultHotTopicAdapter().apply {
            setLoadMoreView(LoadMoreFooter())
            setEnableLoadMore(true)
            setOnItemClickListener { adapter, view, position ->
                val data = this.data[position]
                if (data.isArticle()) {
                    ServiceHolder.getPrimaryService()?.openJumpHotTopic(
                        requireContext(),
                        data.newsId ?: "",
                        data.extra?.topicId.toString(),
                        data.name
                    )
                } else {
                    // Non-article rows need extra for the topic id and function code; when extra
                    // is null, the tap does nothing.
                    val extra = data.extra
                    extra?.let {
                        VirtualChatLauncher.openFunctionWelcome(
                            requireContext(),
                            it.topicId.toIntOrZero(),
                            it.funcCode ?: "",
                            data.type.toIntOrZero(),
                            "search_result_page"
                        )
                    }
                }
            }
        }
    }

    /**
     * The list is wired up only while the fragment is attached, because the adapter's click
     * handler calls requireContext.
     */
    override fun initViews() {
        registerSubscriber(this)
        if (isAdded) {
            viewBinding.run {
                rvList.adapter = adapter.apply {
                    setOnLoadMoreListener(this@SearchResultHotTopicFragment, rvList)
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
            // A null list means the request failed, an empty list means there are no rows for that
            // page, and anything else is data.
            hotTopicList.observe(this@SearchResultHotTopicFragment) {
                if (it == null) {
                    if (page == 0) {
                        viewBinding.pcSearchResultContent.showError()
                        adapter.setNewData(null)
                    } else {
                        // On a later page the step back happens only when the network is
                        // connected: after page 3 fails, page becomes 2, so the next load-more
                        // increments it back to 3 and repeats the request.
                        if (NetworkUtils2.isNetworkConnected(requireContext())) {
                            page--
                            adapter.loadMoreFail()
                            ToastUtils.show(
                                requireContext().getStringById(
                                    R.string.network_load_error_toast
                                )
                            )
                        }
                    }
                } else if (it.isEmpty()) {
                    if (page == 0) {
                        viewBinding.pcSearchResultContent.showEmpty()
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreEnd()
                    }
                } else {
                    viewBinding.pcSearchResultContent.showContent()
                    adapter.loadMoreComplete()
                    // The keyword is handed to the adapter before the rows are set or added, so
                    // newly bound rows see the current keyword.
                    adapter.keyword = keyword
                    if (page == 0) {
                        adapter.setNewData(it)
                    } else {
                        adapter.addData(it)
                    }
                    // A page shorter than the 20 rows requested in loadPage is taken as the last
                    // one: 13 rows ends load-more, while exactly 20 leaves it on.
                    if (it.size.toIntOrZero() < 20) {
                        adapter.loadMoreEnd()
                    }
                }
            }
        }
    }

    /**
     * Public entry point for a new search. The page must be stored before the request because the
     * observer has no other way to know which page a result belongs to.
     */
    fun loadPage(keyword: String, page: Int) {
        this.page = page
        this.keyword = keyword
        getViewModel()?.fetchSearchResultHotTopicData(
            "topic",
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
     * The pre-increment stores the next page in the field and then requests it, so a result for
     * page 1 or higher is appended.
     */
    override fun onLoadMoreRequested() {
        loadPage(keyword, ++page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: NetworkConnectEvent) {
        // This restarts at page 0, so results replace the list instead of being appended.
        page = 0
        loadPage(keyword, page)
    }

    companion object {
        fun createInstance(): SearchResultHotTopicFragment = SearchResultHotTopicFragment()
    }
}
