/*
 * Shows a paged list of analysts with follow buttons, loading pages of 20 through AnalystViewModel
 * and rendering them with AnalystAdapter. Refresh, retry and load-more all go through requestPage,
 * which saves the current page in lastPageIndex so the error callback can roll pageIndex back. The
 * success callback advances pageIndex only when rows arrive. A confirmed follow result flips the
 * row's flag locally and posts RefreshFollowedAnalystEvent. UpdateAnalystFollowStatusEvent arrives
 * on the main thread and either flips the row or reloads every loaded page in one request.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import app.base.onCallback
import app.base.onCallbackV2
import app.common.ToastUtil
import app.config2.AppInfo
import app.format2.HsIntroduceView
import app.login.LoginHelper
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.stockui.ResearchUtils
import app.stockui.openResearchAnalysis
import app.support.numbers.setClickListener
import app.support.numbers.toIntOrZero
import analytics.buildEventParams
import analytics.trackCancelFollowAnalyst
import analytics.trackFollowAnalyst
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.dialog.ClosureMessageDialog
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentAnalystAllSubTabBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.RefreshFollowedAnalystEvent
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.UpdateAnalystFollowStatusEvent
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter.AnalystAdapter
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.viewmodel.AnalystViewModel
import com.soltetec.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分析师-全部
 */
class AnalystAllSubTabFragment : BaseMVVMFragment<AnalystViewModel, FragmentAnalystAllSubTabBinding>() {

    /**
     * Built lazily on first access, so viewBinding must be ready by then. Child clicks are routed
     * by view id, and each branch reads the clicked analyst from the adapter's current data.
     */
    private val mAdapter by lazy {
        AnalystAdapter().apply {
            bindScrollView(viewBinding.horizontalScrollView)
            setOnItemChildClickListener { _, view, position ->
                val analyst = data[position]
                when (view.id) {
                    R.id.header, R.id.name, R.id.effectiveRate -> {
                        AnalystPersonalHomepageActivity.start(requireContext(), analyst.proId, "research_report_discover_page", "分析师")
                    }
                    R.id.lastOpportunity -> {
                        // Does nothing when the analyst has no rating info. A missing symbol or
                        // market is passed as an empty string.
                        analyst.ratingInfo?.let { ratingInfo ->
                            requireContext().openResearchAnalysis(
                                "research_report_discover_page",
                                ratingInfo.stockName,
                                ratingInfo.symbol ?: "",
                                ratingInfo.market ?: "",
                                "分析师"
                            )
                        }
                    }
                    R.id.mostValueForAnalyst,R.id.mostValueForAnalystRate ->{
                        // Works like the rating branch, but opens the stock taken from the
                        // win-rate info.
                        analyst.winRateInfo?.let { winRateInfo->
                            requireContext().openResearchAnalysis(
                                "research_report_discover_page",
                                winRateInfo.stockName,
                                winRateInfo.symbol ?: "",
                                winRateInfo.market ?: "",
                                "分析师"
                            )
                        }
                    }
                    R.id.textDiscuss ->{
                        analyst.ratingInfo?.let {
                            // Opens the web page with event parameters built from the rating's
                            // symbol and name, each null replaced by an empty string, cast to a
                            // map.
                            RouterServices.newsRouter.openWebPage(requireContext(), it.stockName ?: "", getPageTitle(), buildEventParams(it.symbol ?: "", it.stockName ?: "", "research_report_discover_page", "分析师") as Map<String, Any>)
                        }
                    }
                    R.id.followView -> {
                        onFollowClick(analyst)
                    }
                }

            }
        }
    }
    /**
     * Next page to request, counted from 1. After each successful load it points one past the last
     * loaded page, so with two pages shown it is 3.
     */
    private var pageIndex = 1
    /**
     * Value of pageIndex when the latest request started, restored by the error callback.
     */
    private var lastPageIndex = 1
    /**
     * Tells the list callback whether to append or replace. It is set just before each fetch.
     */
    private var isLoadingMore = false
    companion object{
        fun newInstance() = AnalystAllSubTabFragment()
    }

    override fun initViews() {
        super.initViews()
        // Unregistered in onDestroyView, so events reach this fragment only while its view exists.
        registerSubscriber(this)
        setupRecyclerView()
        setupListeners()
    }

    override fun initData() {
        requestPage(false)
    }

    override fun initViewModel() {
        obs(AnalystViewModel::analystList) {
            it.onCallback {
                setSuccessCallback {
                    // A refresh or first load replaces the data and may show the empty state. A
                    // load-more only appends rows and advances the page.
                    if (!isLoadingMore) {
                        viewBinding.refreshLayout.finishRefresh()
                        viewBinding.refreshLayout.finishLoadMore()
                        if (!it.data.isNullOrEmpty()) {
                            viewBinding.progressContent.showContent()
                            mAdapter.setNewData(it.data)
                            pageIndex++
                        } else {
                            viewBinding.progressContent.showEmpty()
                        }
                    } else {
                        if (!it.data.isNullOrEmpty()) {
                            pageIndex++
                            mAdapter.addData(it.data)
                        }
                    }
                    // A full page suggests more may exist: 20 rows enable load-more, 7 disable it.
                    // After a reload of pageIndex*20 rows the same test applies, so 40 rows also
                    // enable it.
                    if ((it.data?.size ?: 0) >= 20) {
                        viewBinding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
                setErrorCallback {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    viewBinding.refreshLayout.setEnableLoadMore(true)
                    // Undoes any reset or advance, so the next request retries the same position.
                    pageIndex = lastPageIndex
                    // The error view is shown when nothing is listed yet. Otherwise a toast is
                    // shown when the network is down. Other failures stay silent.
                    if (!isLoadingMore) {
                        if (mAdapter.data.isNullOrEmpty()) {
                            viewBinding.progressContent.showError()
                        } else if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                            ToastUtil.showToast(getString(R.string.network_error))
                        }
                    }else{
                        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                            ToastUtil.showToast(getString(R.string.network_error))
                        }
                    }
                }
            }
        }
        obs(AnalystViewModel::followResult){
            val analystId = it.first
            val response = it.second
            response.onCallbackV2 {
                setValueSuccessCallback {
                    // The row is changed only when the result value is true.
                    if (it) {
                        updateFollowStatus(analystId, onFollow = { id, name ->
                            if (HsIntroduceView.isPushEnabled(requireContext())) {
                                ToastUtil.showToast("关注成功")
                            } else {
                                ToastUtil.showToast("关注成功，确保开启系统推送，获取实时通知")
                            }
                            trackFollowAnalyst("research_report_discover_page", id, name)
                        },onUnfollow = { id, name ->
                            trackCancelFollowAnalyst("research_report_discover_page", id, name)
                        })
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAnalystFollowStatus(event: UpdateAnalystFollowStatusEvent) {
        // Handles changes made elsewhere. It posts no RefreshFollowedAnalystEvent of its own and
        // either reloads the list or flips the local row, as the event asks.
        updateFollowStatus(event.analystId, false, event.needRefreshAllAnalystList)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter.unregisterNorroLio()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    override fun onResume() {
        super.onResume()
        mAdapter.registerNorroLio()
    }

    private fun onFollowClick(analyst: Analyst) {
        if (AppInfo.isLoggedIn()) {
            bindViewModel {
                // Asks for the opposite state: when toIntOrZero gives 0 it requests 1, otherwise
                // 0. proId must be non-null here.
                followAnalyst(analyst.proId!!, if (analyst.follow.toIntOrZero() == 0) 1 else 0)
            }
        } else {
            // After login the follow states may differ, so no follow is sent. Instead every loaded
            // page is reloaded and other screens are told to refresh followed analysts.
            LoginHelper.loginWithSuccess(requireContext()){
                // pageIndex is one past the last loaded page, so one step back gives the number of
                // loaded pages. For example, 3 becomes 2, a request for 40 rows from page 1
                // follows, and success advances it back to 3.
                if (pageIndex > 1) {
                    pageIndex--
                }
                val pageSize = pageIndex * 20
                bindViewModel {
                    isLoadingMore = false
                    fetchAnalystList(1, pageSize)
                }
                EventBus.getDefault().post(RefreshFollowedAnalystEvent())
            }

        }
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.adapter = mAdapter
    }
    private fun setupListeners() {
        viewBinding.imageAnalystTip.setClickListener {
            ClosureMessageDialog.newInstance(
                title = getString(R.string.description),
                content = getString(R.string.details_of_the_rating)
            ).show(childFragmentManager, AnalystAllSubTabFragment::class.java.simpleName)

        }
        viewBinding.refreshLayout.setOnRefreshListener {
            requestPage(false)
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            requestPage(true)
        }
        // Retry from the error or empty view restarts at page 1.
        viewBinding.progressContent.setProgressItemClickListener {
            requestPage(false)
            viewBinding.progressContent.showLoading()
        }
        viewBinding.progressContent.showLoading()
    }
    private fun requestPage(isLoadMore: Boolean) {
        // Saved before a refresh resets the index, so a failed refresh returns to the old
        // position.
        val lastPageIndex = this.pageIndex
        this.lastPageIndex = lastPageIndex

        isLoadingMore = isLoadMore

        if (!isLoadMore) {
            this.pageIndex = 1
        }
        bindViewModel {
            // Page size is fixed at 20, matching the load-more test in the list callback.
            fetchAnalystList(pageIndex, 20)
        }
    }
    /**
     * Applies a confirmed follow change, either by reloading all loaded rows or by flipping the
     * matching row in place. Only the in-place path invokes onFollow or onUnfollow, chosen by the
     * row's state before the flip.
     */
    private fun updateFollowStatus(
        analystId: Long,
        postRefreshEvent: Boolean? = true,
        reloadList: Boolean? = false,
        onFollow: ((analystId: String, name: String) -> Unit)? = null,
        onUnfollow: ((analystId: String, name: String) -> Unit)? = null
    ) {
        if (postRefreshEvent == true) {
            EventBus.getDefault().post(RefreshFollowedAnalystEvent())
        }
        if (reloadList == true) {
            // Same page arithmetic as after login: the loaded page count times 20 rows, fetched
            // from page 1.
            if (pageIndex > 1) {
                pageIndex--
            }
            val pageSize = pageIndex * 20
            bindViewModel {
                isLoadingMore = false
                fetchAnalystList(1, pageSize)
            }
        } else {
            if (mAdapter.data.isNotEmpty()) {
                // Finds the first row with this proId. Nothing happens if that analyst is not
                // loaded.
                val analyst = mAdapter.data.firstOrNull { it.proId == analystId };
                analyst?.let {
                    // Any follow value other than 0 counts as followed and is reset to 0.
                    if (it.follow == 0) {
                        it.follow = 1
                        onFollow?.invoke(analystId.toString(), it.proName.orEmpty())
                    } else {
                        it.follow = 0
                        onUnfollow?.invoke(analystId.toString(), it.proName.orEmpty())
                    }
                    // Redraws every row, since the matching position is not tracked.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
