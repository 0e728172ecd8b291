/*
 * Shows an analyst's research reports as a paged list of 20 per request, with pull-to-refresh, a
 * retry on the error layout and load-more at the end of the list. Each load calls
 * fetchReportListAll on the view model with the current page. The observed reportList result then
 * either fills the adapter and advances page, or rolls page back and picks an error display. page
 * holds the next page to request.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import app.navigation.requiredArgument
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentAnalystResearchReportListBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportInfo
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter.ReportListAdapter
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.viewmodel.AnalystViewModel
import com.soltetec.utils.NetworkUtils
import loadmore.CommonLoadMoreView as LoadMoreView
import app.stockui.ResearchUtils
import app.common.ToastUtil

class ResearchReportListFragment : BaseMVVMFragment<AnalystViewModel, FragmentAnalystResearchReportListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * Builds the fragment for one analyst by setting analystId through the requiredArgument
         * delegate; a value of 0 makes loadReports send no request.
         */
        fun createInstance(analystId: Long) = ResearchReportListFragment().apply {
            this.analystId = analystId
        }
    }

    private var analystId: Long by requiredArgument()
    // page restored when a reload from the first page fails
    private var lastPage = 1
    /**
     * Next page to request; it is set back to 1 on refresh or retry and incremented only after a
     * load that added rows.
     */
    private var page = 1
    private val adapter: ReportListAdapter by lazy {
        ReportListAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(LoadMoreView())
            // Opens the detail screen for the tapped report, passing its reportId as a string and
            // this list as the page source.
            setOnItemClickListener { _, _, position ->
                val report: ReportInfo? = data[position]
                ResearchUtils.openStockDetail(requireContext(), report?.reportId.toString(), pageSource = "research_report_list_page")
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.run {
            refreshLayout.setOnRefreshListener {
                // Remember the current page so a failed reload can put it back; for example, page
                // 3 becomes 1 for the request and returns to 3 on error.
                lastPage = page
                page = 1
                loadReports()
            }
            recyclerView.adapter = adapter
            // Reaching the list end calls onLoadMoreRequested, which requests whatever page
            // currently holds.
            adapter.setOnLoadMoreListener(this@ResearchReportListFragment, recyclerView)
            progressContent.setProgressItemClickListener {
                lastPage = page
                page = 1
                loadReports()
                progressContent.showLoading()
            }
            progressContent.showLoading()
        }

        setupPlaceholder()
    }

    override fun initData() {
        loadReports()
    }

    override fun initViewModel() {
        obs({ reportList }) {
            it.onCallback {
                success {
                    binding.refreshLayout.finishRefresh()
                    handleReports(it.data)
                }

                error {
                    binding.refreshLayout.finishRefresh()
                    // A failed page 2 or later marks the footer as failed so the user can retry,
                    // while a failed first page restores the page saved before the reload.
                    if (page > 1) {
                        adapter.loadMoreFail()
                    } else {
                        page = lastPage
                    }
                    if (page > 1) {
                        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                            ToastUtil.showToast(getString(com.soltetec.jupiter.share.R.string.enterpriseServer_toast_serverGetDataFailed))
                        }
                    }
                    // Show the fail layout only when nothing is listed yet; otherwise keep the
                    // rows and, with no network, just toast.
                    if (page == 1) {
                        val notEmpty = adapter.data?.isNotEmpty() ?: false
                        if (!notEmpty) {
                            binding.progressContent.showError()
                        } else if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                            ToastUtil.showToast(getString(com.soltetec.jupiter.share.R.string.enterpriseServer_toast_serverGetDataFailed))
                        }
                    }

                }
            }
        }
    }

    private fun loadReports() {
        bindViewModel {
            // When analystId is 0, no request is made and no result reaches the observer.
            if (analystId != 0L)
                fetchReportListAll(analystId, page, 20)
        }
    }

    override fun onLoadMoreRequested() {
        loadReports()
    }

    private fun handleReports(data: List<ReportInfo>?) {

        val notNull = data?.isNotEmpty() ?: false
        // An empty first page shows the empty layout and leaves the adapter's rows and footer
        // unchanged.
        if (!notNull && page == 1) {
            binding.progressContent.showEmpty()

            return
        }

        binding.progressContent.showContent()

        if (page == 1) {
            adapter.setNewData(data)
            page++
        } else if (notNull) {
            adapter.addData(requireNotNull(data))
            page++
        }

        // A short page ends paging: 20 rows keep load-more open, 7 rows mark the end, and a null
        // list also ends it without advancing page.
        if (data != null && data.size < 20) {
            adapter.loadMoreEnd()
        } else if (data != null && data.size >= 20) {
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setupPlaceholder() {
    }


}
