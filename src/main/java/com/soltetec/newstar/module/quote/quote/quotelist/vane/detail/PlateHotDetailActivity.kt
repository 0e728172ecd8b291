/*
 * Shows plate-hot detail data in a custom view with two data kinds, requested by sort key "hot"
 * for tab 0 and "rate" for other tabs, and caches the results in memory. onCreate clears the
 * cache, reads the period and index extras, sets the title from the index, configures the view and
 * its listeners, then loads tab 0. loadTabData serves a tab from modelCache when it holds data and
 * otherwise asks the presenter to fetch it. The presenter reports back through showMoreData and
 * showRefreshedData, which store the result under cache keys 0 and 1 and render it. Tab taps and
 * retries in the view come back into loadTabData.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.detail

import com.soltetec.jupiter.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import app.navigation.Bundles as IntentHelper
import app.plate4.PlateHotDataModelImpl
import app.plate4.PlateHotPresenter
import app.plate4.PlateHotView2
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.LayoutPlateHotDetailActivityBinding
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import util.display.EventTracker

@NBSInstrumented
class PlateHotDetailActivity :
    BaseMVPViewBindingActivity<PlateHotPresenter, LayoutPlateHotDetailActivityBinding>(),
    PlateHotView2 {

    companion object {
        //跳转板块热点详情,两个参数period、index
        fun start(context: Context, period: String, index: Int) {
            try {
                context.startActivity(
                    IntentHelper.createIntent(
                        context,
                        PlateHotDetailActivity::class.java,
                        "period" to period,
                        "index" to index
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /**
     * The default "1" matches the fallback used in readIntentExtras when the extra is missing.
     */
    private var period: String = "1"
    private var tabIndex: Int = 0

    /**
     * Key 0 holds hot data and key 1 holds rate data. Both a missing key and a stored null count
     * as a miss in loadTabData and trigger a new request.
     */
    private val modelCache = SparseArray<PlateHotModel?>()
    override fun createPresenter(): PlateHotPresenter {
        return PlateHotPresenter(PlateHotDataModelImpl(HttpApiFactory.getPlateVaneApi()), this)
    }

    override fun createViewBinding(): LayoutPlateHotDetailActivityBinding {
        return LayoutPlateHotDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Also sends the page-entry tracking event, which therefore fires once per onCreate.
     */
    private fun clearModelCache() {
        modelCache.clear()

        EventTracker.trackEnterBkDetailPage()
    }

    private fun readIntentExtras() {
        // Both extras fall back to defaults when missing: period "1" and index 0.
        period = intent?.getStringExtra("period") ?: "1"
        tabIndex = intent?.getIntExtra("index", 0) ?: 0
    }

    private fun bindListeners() {
        // The 20 passed here matches the "20" used in each presenter request below.
        viewBinding.hotView.updateDisplay(
            20,
            false,
            period,
            tabIndex,
            "detail"
        )
        // A retry always reloads tab 0, whatever tab was showing.
        viewBinding.hotView.mRetryListener = {
            loadTabData(0)
        }
        viewBinding.hotView.mClickListener = {
            loadTabData(it)
        }
    }

    private fun setTitleByTabIndex() {
        // An index outside 0 to 3 leaves the title unchanged.
        when (tabIndex) {
            0 -> viewBinding.titleBar.setTitle(getString(R.string.plate_hot_tuyere))
            1 -> viewBinding.titleBar.setTitle(getString(R.string.plate_hot_rising))
            2 -> viewBinding.titleBar.setTitle(getString(R.string.plate_hot_lowtid))
            3 -> viewBinding.titleBar.setTitle(getString(R.string.plate_hot_inoculation))
        }
    }

    /**
     * Example: on the first call with index 0 the cache is empty, so "hot" data is requested.
     * showMoreData then stores it at key 0, and later calls with 0 render from the cache. Because
     * showRefreshedData always stores under key 1, only indexes 0 and 1 can be served from the
     * cache.
     */
    fun loadTabData(index: Int) {
        val data = modelCache.get(index)
        if (data != null) {
            if (index == 0) {
                showMoreData(data)
            } else {
                showRefreshedData(data)
            }
        } else {
            //缓存没数据，重新请求
            if (index == 0) {
                presenter?.loadPlateHotData("1", "20", period, "hot", index)
            } else {
                presenter?.loadPlateHotData("1", "20", period, "rate", index)
            }
        }
    }

    override fun showLoadError() {
        viewBinding.hotView.showError()
    }

    override fun showRefreshedData(data: PlateHotModel?) {
        // Caches under key 1 whatever index was requested, before rendering the rate data.
        modelCache.put(1, data)
        viewBinding.hotView.showRateData(data)
    }

    override fun showMoreData(data: PlateHotModel?) {
        modelCache.put(0, data)
        viewBinding.hotView.showHotData(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PlateHotDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // readIntentExtras must run before setTitleByTabIndex and bindListeners, which read
        // tabIndex and period. The initial load comes last, once the listeners are in place.
        clearModelCache()
        readIntentExtras()
        setTitleByTabIndex()
        bindListeners()
        loadTabData(0)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the hot view's layout listener after the base teardown.
        viewBinding.hotView.removeLayoutListener()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PlateHotDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PlateHotDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PlateHotDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PlateHotDetailActivity::class.java.name)
        super.onStop()
    }
}
