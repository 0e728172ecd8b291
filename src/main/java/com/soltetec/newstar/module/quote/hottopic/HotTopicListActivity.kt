/*
 * Shows a paged, pull-to-refresh list of hot topics and acts as the view that
 * HotTopicListPresenter drives. onCreate inflates the layout, wires the adapter, list and progress
 * container in initView, then asks the presenter for the first page. The presenter calls back
 * showTopicList to replace the rows or appendTopicList to add a page. It switches screen states
 * through setLoadMoreEnd, stopRefresh and the show methods. Taps on a topic row or a stock tag are
 * logged to analytics before a detail screen opens.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicListAdapter
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.recyclerview.DividerWithoutLastItemDecoration
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.hottopic.view.HotTopicPageView
import hottopic.HotTopicListPresenter
import kotlinx.android.synthetic.main.activity_hot_topic_list_view.*
import loadmore.CommonLoadMoreView

/**
 * 热门概念题材列表页面
 */
@NBSInstrumented
class  HotTopicListActivity : NBBaseActivity<HotTopicListPresenter>(), HotTopicPageView,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initView. Every presenter callback that touches it needs initView to have run
     * first.
     */
    lateinit var adapter: HotTopicListAdapter

    /**
     * Replaces the whole list, as for a first load or a refresh, while appendTopicList adds rows
     * after the existing ones.
     */
    override fun showTopicList(data: List<HotTopicListInfo>) {
        adapter.setNewData(data)
    }

    /**
     * True shows the end-of-data footer and stops further load-more requests. False only finishes
     * the current load, so the next scroll to the bottom can call onLoadMoreRequested again.
     */
    override fun setLoadMoreEnd(isEnd: Boolean) {
        if (isEnd) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun createPresenter(): HotTopicListPresenter {
        return HotTopicListPresenter(this)
    }

    fun initView() {
        // Pull-to-refresh goes through the presenter, and stopRefresh is the callback that ends
        // the refresh animation.
        refresh_layout.setOnRefreshListener {
            refreshData()
        }
        adapter = HotTopicListAdapter()
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        // Binds load-more to recycler_view, so reaching the bottom calls onLoadMoreRequested on
        // this activity.
        adapter.setOnLoadMoreListener(this, recycler_view)
        // The listener gets the tapped stock as it, which goes unchanged to the quote detail
        // screen along with a fixed source tag.
        adapter.onStockTagClickListener = {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_list_page_stock")
                    .track()
            startActivity(QuotationDetailActivity.createIntent(this, it, "hushen_remenzhuti"))
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            onTopicItemClick(adapter, position)
        }
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        val itemDecoration = DividerWithoutLastItemDecoration(this, RecyclerView.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.divider))
        recycler_view.addItemDecoration(itemDecoration)

        // Tapping the error or the empty placeholder shows progress at once and asks the presenter
        // to refresh.
        progress_content.setProgressItemClickListener {
            retryOnError()
        }

        progress_content.setProgressEmptyClickListener {
            retryOnEmpty()
        }
    }

    private fun onTopicItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Rank bucket for analytics: positions 0, 1 and 2 map to ranks 1 to 3, and every later
        // position, for example 7, shares one bucket.
        val location = when (position) {
            0 -> "location_ranking_1"
            1 -> "location_ranking_2"
            2 -> "location_ranking_3"
            else -> "location_ranking_otner"
        }
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_list_page_zhuti")
                .withParam("location_ranking", location)
                .track()
        // The position indexes the adapter's data list directly, so the cast expects every row to
        // be a HotTopicListInfo. Only its id is passed on to the detail screen.
        val topic: HotTopicListInfo = adapter.data[position] as HotTopicListInfo
        val id = topic.id
        startActivity(HotTopicDetailActivity.createIntent(this, id))
    }

    override fun stopRefresh() {
        // The ?. skips the call when the view reference is null.
        refresh_layout?.finishRefresh()
    }

    private fun refreshData() {
        presenter.refresh()
    }

    override fun showLoading() {
        progress_content?.showProgress()
    }

    override fun hideLoading() {
        progress_content?.showContent()
    }

    override fun showEmpty() {
        progress_content?.showEmpty()
    }

    override fun getBrandColor(): Int {
        return getThemeColor(com.soltetec.common.data.R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after the first load is requested, so the
        // span covers inflation and setup.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_topic_list_view)
        initView()
        // The first page uses the same loadPage(false) call as onLoadMoreRequested.
        presenter.loadPage(false)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun appendTopicList(data: List<HotTopicListInfo>) {
        adapter.addData(data)
    }

    override fun onLoadMoreRequested() {
        presenter.loadPage(false)
    }

    /**
     * Marks only the footer as failed and keeps the rows already shown, unlike showError, which
     * swaps the whole content for the error placeholder.
     */
    override fun showLoadMoreError() {
        adapter.loadMoreFail()
    }

    override fun showError() {
        progress_content?.showError()
    }

    /**
     * The progress indicator appears before the presenter answers, and its later callback replaces
     * it.
     */
    private fun retryOnError() {
        progress_content.showProgress()
        presenter.refresh()
    }

    private fun retryOnEmpty() {
        progress_content.showProgress()
        presenter.refresh()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touch events are reported to the gesture monitor before normal dispatch, and the
        // dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // This and the following lifecycle overrides wrap the super call in monitoring calls so
        // the time spent in that step is recorded.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    companion object
}
