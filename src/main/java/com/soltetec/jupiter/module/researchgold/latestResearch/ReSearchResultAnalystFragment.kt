/*
 * Shows the analyst tab of the research search results as a paged list. loadData stores the
 * keyword and page and asks the view model for 20 rows. The answer arrives through
 * analystSearchLiveData, whose observer chooses the error, empty or content state and either
 * replaces or appends rows depending on whether page is 0. Load-more, the error view's retry and
 * network-change events all reuse the stored page and keyword, and loadFailed decides whether the
 * next load-more repeats the same page. Tapping a row posts a LatestResearchEvent carrying the
 * row's proId on the default EventBus.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import app.common.ToastUtil
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.getStringById
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentResearchResultAnalystBinding
import com.soltetec.jupiter.module.researchgold.data.LatestResearchEvent
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.utils.NetworkUtils
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReSearchResultAnalystFragment : BaseMVVMFragment<LatestResearchViewModel, FragmentResearchResultAnalystBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun createInstance() = ReSearchResultAnalystFragment()
    }

    /**
     * Created on first access in initViews. The click handler indexes the adapter's own data list,
     * so position refers to the rows currently shown.
     */
    private val adapter by lazy {
        ReSearchResultAnalystAdapter().apply {
            setLoadMoreView(CommonLoadMoreView())
            setEnableLoadMore(true)
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                EventBus.getDefault().post(LatestResearchEvent(3, item.proId))
            }
        }
    }

    /**
     * Zero-based page index. At 0 the next result replaces the list, and at any higher value it is
     * appended.
     */
    private var page: Int = 0

    private var keyword: String = ""

    /**
     * Rewritten on every live-data emission: true after a null result, false after any list, even
     * an empty one.
     */
    private var loadFailed = false

    override fun initViews() {
        // Paired with unregisterSubscriber in onDestroyView, so network-change events are
        // delivered only while the view exists.
        registerSubscriber()
        if (isAdded) {
            viewBinding.recyclerView.run {
                // Attaches load-more to this RecyclerView, so reaching the footer calls
                // onLoadMoreRequested.
                this@ReSearchResultAnalystFragment.adapter.setOnLoadMoreListener(this@ReSearchResultAnalystFragment, this)
                adapter = this@ReSearchResultAnalystFragment.adapter
            }

            // Retry from the error view calls the view model directly, skipping loadData's
            // same-keyword check, and restarts at page 0.
            viewBinding.progressContent.setProgressItemClickListener {
                page = 0
                viewModel.fetchSearchResultData(SearchResultType.ANALYST.type, keyword, page, 20)
            }
        }
    }

    override fun initViewModel() {
        withViewModel {
            analystSearchLiveData.observe(this@ReSearchResultAnalystFragment) {
                loadFailed = it == null
                if (it == null) {
                    // A null result on the first page clears the list and shows the error state.
                    // On a later page it only marks load-more as failed, with a toast when the
                    // network is down.
                    if (page == 0) {
                        viewBinding.progressContent.showError()
                        adapter.setNewData(null)
                    } else {
                        adapter.loadMoreFail()
                        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                            ToastUtil.showToast(requireContext().getStringById(R.string.httpCode0))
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

                    // Example: page 0 returns 20 rows, which replace the list and leave load-more
                    // on. Page 1 returns 7, which are appended and, being fewer than 20, end
                    // load-more.
                    adapter.loadMoreComplete()
                    // Set before rows are added, so newly bound rows highlight the current
                    // keyword.
                    adapter.setKeyword(keyword)
                    if (page == 0) {
                        adapter.setNewData(it)
                    } else {
                        adapter.addData(it)
                    }
                    // This 20 must equal the page size passed to fetchSearchResultData, or the end
                    // of the data is misjudged.
                    if (it.size.toIntOrZero() < 20) {
                        adapter.loadMoreEnd()
                    }
                }
            }
        }
    }

    /**
     * Stores page and keyword before fetching because the observer reads page to decide between
     * replacing and appending.
     */
    fun loadData(keyword: String, page: Int) {
        //关键词相同，不需要重新加载
        if (this.keyword == keyword && page == 0) {
            return
        }
        this.page = page
        this.keyword = keyword
        viewModel.fetchSearchResultData(SearchResultType.ANALYST.type, this.keyword, this.page, 20)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber()
    }

    override fun onLoadMoreRequested() {
        // Incremented before loading, unless retrying a failed page, so the observer sees a
        // nonzero page and appends.
        if (!loadFailed) page += 1
        loadData(keyword, page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: NetworkConnectEvent) {
        // After a failure, any connectivity change refetches the same page; a non-null result then
        // clears loadFailed in the observer.
        if (loadFailed) viewModel.fetchSearchResultData(SearchResultType.ANALYST.type, keyword, page, 20)
    }

}
