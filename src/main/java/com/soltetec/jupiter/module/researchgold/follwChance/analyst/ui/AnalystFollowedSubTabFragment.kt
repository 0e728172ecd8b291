/*
 * Shows a paged list of the analysts the user follows, 20 per request, with pull-to-refresh,
 * load-more, retry and an event-driven reload. Every reload path sets currentPage and lastPage and
 * then calls requestPage, which asks AnalystViewModel for that page. The result comes back through
 * the myFollowedAnalysts observer. On success renderAnalysts fills or extends the adapter and
 * advances currentPage; on error currentPage is rolled back to lastPage. The event subscription is
 * registered in initViews and removed in onDestroyView.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import app.base.onCallback
import app.common.ToastUtil
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.stockui.ResearchUtils
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentAnalystFollowedSubTabBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.RefreshFollowedAnalystEvent
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter.FollowedAnalystAdapter
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.viewmodel.AnalystViewModel
import com.soltetec.utils.NetworkUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loadmore.CommonLoadMoreView as DefaultLoadMoreView

class AnalystFollowedSubTabFragment :
    BaseMVVMFragment<AnalystViewModel, FragmentAnalystFollowedSubTabBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Value of currentPage before the latest request; the error callback restores it so that a
     * failed request does not move paging.
     */
    private var lastPage: Int = 1
    /**
     * Next page to request. It only advances in renderAnalysts after a usable result, e.g. a
     * successful page 1 sets it to 2, so load-more asks for page 2.
     */
    private var currentPage: Int = 1
    companion object {
        fun newInstance() = AnalystFollowedSubTabFragment()
    }

    private val adapter by lazy {
        FollowedAnalystAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(DefaultLoadMoreView())
            // 立即阅读 跳转研报详情页
            setOnItemChildClickListener { adapter, view, position ->
                val readItem = adapter.data[position] as Analyst
                when (view.id) {
                    R.id.tv_see -> {
                        requireContext().let {
                            AnalystPersonalHomepageActivity.start(
                                it,
                                readItem.proId,
                                "research_report_discover_page",
                                "分析师"
                            )
                        }
                    }
                    R.id.reportContainer -> {
                        // The report row opens a report only when the analyst has a last report;
                        // otherwise the click does nothing.
                        readItem?.lastReportInfo?.let {
                            ResearchUtils.openStockDetail(
                                requireContext(),
                                id = "${it.reportId}",
                                pageSource = "research_report_discover_page"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        registerSubscriber(this)
        binding.recyclerView.adapter = adapter
        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the list scrolls to its end.
        adapter.setOnLoadMoreListener(this@AnalystFollowedSubTabFragment, binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener {
            // Remember the current position before resetting to page 1, so an error can put it
            // back.
            lastPage = currentPage
            currentPage = 1
            requestPage()
        }
        binding.progressContent.setProgressItemClickListener {
            lastPage = currentPage
            currentPage = 1
            requestPage()
            // Retrying from the error view shows the loading state again until the response
            // arrives.
            binding.progressContent.showLoading()
        }
        binding.progressContent.showLoading()

    }

    override fun initData() {
        requestPage()
    }

    override fun initViewModel() {
        observeModelLiveData(AnalystViewModel::myFollowedAnalysts) {
            onCallback(it) {
                setSuccessCallback {
                    binding.refreshLayout.finishRefresh()
                    renderAnalysts(it.data)
                }
                setErrorCallback {
                    binding.refreshLayout.finishRefresh()
                    // Offline on a later page, show a toast. On page 1, show the progress error
                    // state when the list is empty; otherwise toast when offline and keep the
                    // existing rows.
                    if (adapter.isLoading) {
                        adapter.loadMoreFail()
                    }
                    // Roll back paging: after a failed refresh started from page 3, currentPage
                    // returns to 3, so the next load-more continues there.
                    currentPage = lastPage
                    if (currentPage > 1 && !NetworkUtils.isNetworkConnected(requireContext())) {
                        ToastUtil.showToast(getString(R.string.networkIncapable))
                    }
                    if (currentPage == 1) {
                        if (adapter.data.isNullOrEmpty()) {
                            binding.progressContent.showError()
                        } else if (!NetworkUtils.isNetworkConnected(requireContext())) {
                            ToastUtil.showToast(getString(R.string.networkIncapable))
                        }
                    }
                }
            }
        }
    }

    private fun requestPage() {
        runWithViewModel {
            // The page size 20 must match the size check in renderAnalysts, which treats a shorter
            // page as the last one.
            fetchMyFollowedAnalystList(currentPage, 20)
        }
    }

    private fun renderAnalysts(data: List<Analyst>?) {
        // An empty first page shows the empty state and returns early, leaving the load-more state
        // untouched.
        if ((data.isNullOrEmpty()) && currentPage == 1) {
            binding.progressContent.setEmptyText("还没有关注任何人哦")
            binding.progressContent.showEmpty()
            return
        } else {
            binding.progressContent.showContent()
        }
        // 刷新
        if (currentPage == 1) {
            adapter.setNewData(data)
            currentPage++
        } else if (!data.isNullOrEmpty()) {
            adapter.addData(data)
            currentPage++
        }

        // 判断是否可以加载更多
        if (data != null) {
            // Fewer than 20 rows means there is no further page. For example, 13 rows ends
            // load-more, while 20 rows allows another request.
            if (data.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    /**
     * Load-more keeps currentPage, which already points at the next page, and only saves it for
     * rollback.
     */
    override fun onLoadMoreRequested() {
        lastPage = currentPage
        requestPage()
    }

    /**
     * Reloads from page 1 whenever a RefreshFollowedAnalystEvent is posted. MAIN thread mode
     * delivers it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowed(event: RefreshFollowedAnalystEvent) {
        lastPage = currentPage
        currentPage = 1
        requestPage()
    }
}
