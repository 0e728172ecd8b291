/*
 * Shows a paged list of limit-analysis entries, fetched 20 at a time through the view model, with
 * pull-to-refresh, load-more and a poll every 10 seconds. Requests go out via loadData, and their
 * results come back on limitAnalysisLiveData into showList. The poll is started only after a
 * first-page success, and a second LiveData, limitAnalysisDataTimingObservable, only switches the
 * progress view to its empty state. The page field is shared by all of these paths: load-more
 * raises it, refresh resets it, a failed load-more lowers it, and a null timed result resets it.
 */
package com.soltetec.jupiter.module.home.analysis

import androidx.lifecycle.Observer
import app.base.DefaultResourceObserver
import app.base.onCallback
import app.common2.getStatusMessage
import app.news2.RouterServices
import app.support.numbers.setClickListener
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentLimitAnalysisListBinding
import com.soltetec.jupiter.module.home.data.HomeLimitAnalysisBean
import com.soltetec.newstar.support.widget.ClosureOrdersDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import likeaction.stockSourceParams as createTrackMap
import ui.loadmore.StaggeredLoadMoreView
import java.util.concurrent.TimeUnit

class LimitAnalysisListFragment : BaseMVVMFragment<LimitAnalysisViewModel, FragmentLimitAnalysisListBinding>(),
        BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun newInstance() = LimitAnalysisListFragment()
    }

    /**
     * Kept so startPolling can dispose an earlier interval before starting a new one, so no two
     * polls run at once.
     */
    private var pollingDisposable: Disposable? = null

    /**
     * One-based number of the page last requested; the result handlers read it to choose between
     * replacing and appending rows.
     */
    private var page = 1
    /**
     * Set when the timed source reports null data; the next non-null timed result clears it and
     * shows the empty view with getStatusMessage(false).
     */
    private var emptyState = false

    val adapter: LimitAnalysisAdapter by lazy {
        LimitAnalysisAdapter(false).apply {
            setEnableLoadMore(true)
            setLoadMoreView(StaggeredLoadMoreView())
            // Opens the quote for the tapped row; a null row or missing field becomes an empty
            // string.
            setOnItemChildClickListener { _, _, position ->
                val bean = data[position]
                val stockCode = bean?.symbol ?: ""
                val stockName = bean?.name ?: ""
                val marketCode = bean?.market ?: ""
                jumpToQuote(stockCode, marketCode, stockName,
                        createTrackMap(stockCode, stockName, "daily_analyze_page"))
            }
        }
    }

    override fun initViews() {
        viewBinding.tvTitle3.setClickListener {
            ClosureOrdersDialog(requireContext()).show()
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        viewBinding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerView)
        viewBinding.progressContent.setProgressItemClickListener {
            refresh()
            viewBinding.progressContent.showProgress()
        }
        viewBinding.progressContent.showProgress()
        loadData()
    }

    override fun initViewModel() {
        bindViewModel {
            limitAnalysisLiveData.observe(this@LimitAnalysisListFragment, Observer { resource ->
                resource.onCallback {
                    success {
                        viewBinding.refreshLayout.finishRefresh()
                        showList(resource.data)
                        // Polling restarts only after first-page results, so a refresh restarts
                        // the interval and a load-more leaves it running.
                        if (page == 1) {
                            startPolling()
                        }
                    }
                    error {
                        viewBinding.refreshLayout.finishRefresh()
                        // Undo the increment made in onLoadMoreRequested so a retry asks for the
                        // same page: a failed page 3 leaves page at 2, and the next load-more
                        // requests 3 again.
                        if (page > 1) {
                            page -= 1
                            adapter.loadMoreFail()
                        } else {
                            viewBinding.progressContent.showError()
                        }
                    }
                }
            })
            limitAnalysisDataTimingObservable.observe(this@LimitAnalysisListFragment, Observer { resource ->
                resource.onCallback {
                    success {
                        resource.data?.run {
                            if (emptyState) {
                                emptyState = false
                                viewBinding.progressContent.setEmptyText(getStatusMessage(false))
                                viewBinding.progressContent.showEmpty()
                            }
                        } ?: let {
                            // Reset to page 1 so the next list result replaces the adapter data
                            // instead of appending to it.
                            emptyState = true
                            page = 1
                            viewBinding.progressContent.setEmptyText(getStatusMessage(resource.data == null))
                            viewBinding.progressContent.showEmpty()
                        }
                    }
                    error {

                    }
                }
            })
        }
    }

    fun loadData() {
        viewModel.fetchLimitAnalysis(page, 20)
    }

    // Re-requests the data every 10 seconds while the fragment is alive
    fun startPolling() {
        pollingDisposable?.dispose()
        // The initial delay of 0 makes the first poll fire at once, then every 10 seconds until
        // disposal or the end of the lifecycle scope.
        Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribeWith(object : DefaultResourceObserver<Long>() {
                    override fun onNext(t: Long) {
                        super.onNext(t)
                        bindViewModel {
                            pollLimitAnalysis()
                        }
                    }
                }).also {
                    pollingDisposable = it
                }
    }

    /**
     * 跳转到行情页面
     */
    private fun jumpToQuote(stockCode: String, stockMarket: String, stockName: String, trackMap: MutableMap<String, Any>?) {
        RouterServices.provider.logEvent(requireContext(), stockCode, stockMarket, stockName, 1, "", 1, extras = trackMap)
    }

    override fun onLoadMoreRequested() {
        // Incremented before the request; the error handler lowers it again if this page fails.
        ++page
        loadData()
    }

    private fun showList(list: List<HomeLimitAnalysisBean>?) {
        list?.also {
            // An empty but non-null first page hides the header; a null first page keeps the
            // header visible and uses the other status message. On later pages both cases fall
            // through: an empty page ends load-more, while a null page changes neither rows nor
            // load-more state.
            if (it.isNullOrEmpty() && page == 1) {
                viewBinding.llLimitHeader.setVisibleOrGone(false)
                viewBinding.progressContent.setEmptyText(getStatusMessage(false))
                viewBinding.progressContent.showEmpty()
                return
            }
        } ?: let {
            if (page == 1) {
                viewBinding.llLimitHeader.setVisibleOrGone(true)
                viewBinding.progressContent.setEmptyText(getStatusMessage(true))
                viewBinding.progressContent.showEmpty()
                return
            }
        }
        viewBinding.llLimitHeader.setVisible()
        viewBinding.progressContent.showContent()
        if (page == 1) {
            adapter.setNewData(list)
        } else {
            list?.also {
                adapter.addData(it)
            }
        }
        list?.also {
            // Fewer than the 20 requested means the last page: 13 rows ends load-more, while
            // exactly 20 keeps it open even if nothing follows.
            if (it.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    private fun refresh() {
        // Shared by pull-to-refresh and the retry tap, so both reload from the first page.
        page = 1
        loadData()
    }
}
