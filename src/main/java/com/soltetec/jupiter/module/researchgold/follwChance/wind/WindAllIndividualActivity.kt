/*
 * Shows a paged list of focus stocks, 20 per request, sorted by one of three header columns.
 * loadData asks ResearchGoldViewModel for currentPage with the current sort field and order. The
 * windIndividualLiveData observer ends the pull-to-refresh, switches progressContent between
 * empty, content and error, and passes rows to the adapter. After each message or success response
 * it moves currentPage forward. A pull-to-refresh, a retry tap, a sort change or the first load
 * starts again from page 1, while the adapter's start callback fetches the next page without
 * resetting.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import analytics.trackEnterFocusStock
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityWindAllIndstryBinding
import com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter.WindAllIndustryAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.utils.StatusBarUtil
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getPxChangeSortKey
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import app.stockui.openResearchAnalysis
import research.openStockDetail

/**
 * 风向标-全量个股二级页
 */
@NBSInstrumented
class WindAllIndividualActivity : BaseMVVMActivity<ResearchGoldViewModel, ActivityWindAllIndstryBinding>(),
    CloudSyncer {

    companion object {
        /**
         * Stores the caller's fromSource under the "fromSource" extra, which initBeforeView reads
         * back.
         */
        fun start(context: Context, fromSource: String?) {
            context.startActivity(Intent(context, WindAllIndividualActivity::class.java).apply {
                this.putExtra("fromSource",fromSource)
            })
        }
    }

    private val adapter by lazy {
        WindAllIndustryAdapter(1) {
            // The adapter's start callback calls loadData(false), which requests currentPage as it
            // stands without resetting the adapter.
            this.setOnStart {
                loadData(false)
            }
        }.apply {
            // Looks up the tapped row by position. rateBtn opens research analysis, name_layout
            // opens stock detail, and other child ids do nothing.
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.rateBtn -> {
                        this@WindAllIndividualActivity.openResearchAnalysis(
                            fromSource = "research_report_discover_page",
                            stockName = item.stockName,
                            symbol = item.symbol,
                            market = item.market,
                            secondType = "风向标"
                        )
                    }
                    R.id.name_layout -> {
                        openStockDetail(
                            this@WindAllIndividualActivity,
                            item.stockName,
                            item.symbol,
                            "focus_stock_page",
                            item.market
                        )
                    }
                }
            }
        }
    }

    /**
     * These start as getPxChangeSortKey(0), descending, until a sort header reports a new key and
     * order.
     */
    private var sortField: String = getPxChangeSortKey(0)
    private var sortOrder: String = "desc"
    /**
     * This is the page number of the next request. It is only incremented after a message or
     * success response, so a failed page is asked for again.
     */
    private var currentPage = 1

    /**
     * The observer reads this before incrementing. For example, after a refresh a page-1 response
     * sees true, and the counter then becomes 2. The response to the next request, for page 2,
     * sees false.
     */
    private fun isFirstPage(): Boolean {
        return currentPage == 1
    }

    /**
     * A refresh resets both this counter and the adapter's paging before the request. Otherwise
     * the current counter is requested as is.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
            adapter.resetPage()
        }
        // If viewModel is null, no request is made and the observer is never triggered.
        viewModel?.fetchWindIndividualData(currentPage, 20,sortField,sortOrder)
    }

    /**
     * Finishes the activity between the click-instrumentation enter and exit calls, then records
     * the click.
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        finish()
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun afterCreate() {
        trackEnterFocusStock()
    }

    /**
     * Pull-to-refresh always reloads from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun initViewModel() {
        viewModel?.let { model ->
            observeLiveData(model.windIndividualLiveData) { resource ->
                if (isFirstPage()) {
                    // Only a first-page response ends the refresh spinner, since only a page-1
                    // load follows a refresh.
                    binding.activityWindAllIndustryRefreshLayout.finishRefresh()
                }

                resource.onCallbackV2 {
                    // A message response is handled as an empty success: page 1 shows the empty
                    // state, the adapter gets a null list and the page counter still advances.
                    onMessage {
                        if (isFirstPage()) {
                            binding.progressContent.showEmpty()
                        }
                        adapter.bindResource(Resource.success(null))
                        currentPage++
                    }

                    onValueSuccess {
                        if (isFirstPage()) {
                            // On page 1, both a null list and an empty list show the empty state.
                            // Later pages leave the state view alone.
                            if (it.isNullOrEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        adapter.bindResource(Resource.success(it))
                        currentPage++
                    }

                    // The counter is not advanced here, so the same page is requested again.
                    // Errors on later pages change nothing on this screen.
                    onError {
                        if (isFirstPage()) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        val fromSource = this.intent.getStringExtra("fromSource")
    }

    override fun initListeners() {
        with(binding) {
            StatusBarUtil.setLightStatusBarMode(true, false, this@WindAllIndividualActivity)
            this.activityWindAllIndustryTitleBar.setLeftIconAction { onBackClick(it) }
            this.activityWindAllIndustryTitleBar.setTitle("聚焦个股")

            activityWindAllIndustryRefreshLayout.setOnRefreshListener(this@WindAllIndividualActivity)
            activityWindAllIndustryContentRv.adapter = adapter
            // Tapping the progress view retries from page 1.
            progressContent.setProgressItemClickListener {
                loadData(true)
            }
            // Each header tap stores the new key and order and reloads from page 1, so rows
            // already loaded under the old order are replaced.
            bindSortHeaders(
                this@WindAllIndividualActivity,
                listOf(secondText, thirdText, firstText),
                2
            ) { sortKey, order ->
                sortField = sortKey
                sortOrder = order
                loadData(true)
            }
        }
    }

    override fun observeData() {
        // The progress view is shown before the first request, and the observer replaces it with
        // content, empty or error.
        binding.progressContent.showProgress()
        loadData(true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the create-end hook runs after it, so it
        // covers the base class's setup.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the superclass, so key handling is unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Each lifecycle override reports to the instrumentation monitor around the matching super
        // call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
