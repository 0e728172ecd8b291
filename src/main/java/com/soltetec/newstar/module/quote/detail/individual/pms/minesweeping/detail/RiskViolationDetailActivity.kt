/*
 * Shows a stock's violation records as a paged list, with a grid of selectable violation-type tags
 * that filter it. The symbol and name come from intent extras, and observeData asks the view model
 * to refresh. Three LiveData streams then drive the screen: the record list, a load state that
 * sets the progress container and the adapter footer, and per-type counts that rebuild the tag
 * grid. Tag taps, pull-to-refresh and scroll-to-end each call the view model with the symbol and
 * the comma-joined selected type ids.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.gridlayout.widget.GridLayout

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityRiskViolationDetailBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.PenaltyType
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.LoadState2
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel.RiskViolationViewModel
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter.ViolationListAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat

import loadmore.CommonLoadMoreView

import pms.ui.MetricItem

/**
 * 扫雷详情：个股违法违规记录列表，可按违规类型筛选
 */
@NBSInstrumented
@Route(path = "/stock/pms/risk/violation/detail")
class RiskViolationDetailActivity : BaseMVVMActivity<RiskViolationViewModel, ActivityRiskViolationDetailBinding>() {
    private var symbol: String? = null
    private var symbolName: String? = null
    /**
     * Type ids currently selected. The set is re-seeded from enabled items whenever the tag grid
     * is rebuilt and changed by tag taps. Kotlin's mutableSetOf keeps insertion order, which sets
     * the order of ids in the joined filter string.
     */
    private val selectedIds = mutableSetOf<Int>()

    private val adapter by lazy {
        ViolationListAdapter()
    }

    override fun initViewModel() {
        viewModel?.apply {
            // Observers are attached only when owner is non-null; otherwise the screen receives no
            // data.
            if (owner != null) {
                violationListLiveData.observe(owner!!) {
                    // A refresh replaces the adapter's rows. Any other emission is a further page:
                    // it is appended and the load-more footer is released for the next scroll.
                    if (isRefreshing) {
                        adapter.setNewData(it)
                    } else {
                        adapter.addData(it)
                        adapter.loadMoreComplete()
                    }
                }
                loadStateLiveData.observe(owner!!) {
                    binding.run {
                        // NOMORE and LOADMORE_ERROR keep the existing rows visible and only change
                        // the footer. loadMoreEnd stops further paging, while loadMoreComplete
                        // lets the user scroll again to retry. Unlisted states fall back to the
                        // error view.
                        when (it) {
                            LoadState2.NORMAL -> progressContent.showContent()
                            LoadState2.LOADING -> progressContent.showProgress()
                            LoadState2.EMPTY -> progressContent.showEmpty()
                            LoadState2.REFRESH_ERROR -> progressContent.showError()
                            LoadState2.NOMORE -> {
                                progressContent.showContent()
                                adapter.loadMoreEnd()
                            }
                            LoadState2.LOADMORE_ERROR -> {
                                progressContent.showContent()
                                adapter.loadMoreComplete()
                            }
                            else -> progressContent.showError()
                        }
                    }
                }
                riskTypeCountsLiveData.observe(owner!!) {
                    // Null count lists are ignored, so the previous tags stay on screen.
                    it?.let { renderViolationTags(it) }
                }
            }
        }
    }

    override fun initBeforeView() {
        // Both extras may be absent. With a null symbol, refresh and load-more skip their
        // requests.
        symbol = intent?.getStringExtra("key_symbol")
        symbolName = intent?.getStringExtra("key_symbol_name")
    }

    override fun initListeners() {
        applyStatusBarColor(getColorCompat(this, com.soltetec.common.data.R.color.white))
        // Pull-up loading on the refresh layout is off, so paging runs only through the adapter's
        // load-more listener set below.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshViolations(it) }
        binding.titleBar.setTitle("${symbolName} - 违法违规")
        binding.titleBar.setLeftIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.recyclerView.run {
            // The this@ label is needed because, inside run, the name adapter resolves to the
            // RecyclerView's own property.
            adapter = this@RiskViolationDetailActivity.adapter.apply {
                setEnableLoadMore(true)
                setOnLoadMoreListener({ loadMoreViolations() }, binding.recyclerView)
                setLoadMoreView(CommonLoadMoreView())
            }
        }
    }

    override fun observeData() {
        viewModel?.refresh(symbol)
    }

    @SuppressLint("SetTextI18n")
    private fun renderViolationTags(list: List<MetricItem>) {
        // Rebuilding clears both the views and the selection, then re-seeds selectedIds from each
        // item's enabled flag, so the grid and the set start out matching.
        binding.gridLayout.removeAllViews()
        selectedIds.clear()
        for (i in list.indices) {
            val item = list[i]
            val tagView = View.inflate(this, R.layout.item_violation_type, null)
            val layoutParams = GridLayout.LayoutParams().apply {
                setMargins(5.dpToPx(), 5.dpToPx(), 5.dpToPx(), 5.dpToPx())
                height = 33.dpToPx()
                // An undefined start with weight 1 makes the grid share each row's width equally
                // among its columns.
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }
            tagView.layoutParams = layoutParams
            val tvTag = tagView.findViewById<TextView>(R.id.tv_tag)
            tvTag.text = "${item.key} ${item.position}"
            tvTag.isSelected = item.enabled
            if (item.enabled) {
                // item.size is the value used as the type id, both here and in the click handler.
                selectedIds.add(item.size)
            }
            tvTag.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                // The view's selected flag is flipped first, and its new value drives both the set
                // update and the reload.
                it.isSelected = !it.isSelected
                toggleSelection(it.isSelected, item.size)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.gridLayout.addView(tagView)
        }
    }

    private fun toggleSelection(isSelected: Boolean, id: Int) {
        if (isSelected) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id)
            }
        } else {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id)
            }
        }
        // Every toggle reloads the first page with the new filter. It uses the symbol held by the
        // view model rather than the activity's field.
        viewModel?.let { model ->
            model.symbol?.let { model.loadFirstPage(it, joinSelectedIds()) }
        }
    }

    private fun joinSelectedIds(): String {
        // Builds the filter string. It is empty when nothing is selected, and "0" when the
        // selected count reaches the number of PenaltyType values. Otherwise the ids are joined by
        // commas; for example, {3, 7} builds "3,7," and the substring drops the trailing comma to
        // give "3,7".
        return when {
            selectedIds.isEmpty() -> {
                ""
            }
            // 选中数量不少于类型总数时传 "0"
            selectedIds.size >= PenaltyType.values().size -> {
                "0"
            }
            else -> {
                var ids = ""
                for (item in selectedIds) {
                    ids += "$item,"
                }
                ids.substring(0, ids.length - 1)
            }
        }
    }

    private fun refreshViolations(refreshLayout: RefreshLayout) {
        viewModel?.let { model ->
            symbol?.let { model.loadFirstPage(it, joinSelectedIds()) }
            // The refresh indicator is closed right after the request is issued, not when data
            // arrives. It is closed even when symbol is null.
            refreshLayout.finishRefresh()
        }
    }

    private fun loadMoreViolations() {
        // Uses the same filter as the first page, so appended pages match the current tag
        // selection.
        viewModel?.let { model ->
            symbol?.let { model.loadNextPage(it, joinSelectedIds()) }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touch events are reported to the gesture monitor before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the superclass setup falls
        // inside the measured span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates to the superclass.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle override brackets the superclass call with monitoring hooks. onStart and
        // onStop also report the activity to the application state monitor.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
