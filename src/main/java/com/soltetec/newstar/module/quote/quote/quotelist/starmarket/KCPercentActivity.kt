/*
 * Hosts a quote board fragment in a full screen whose content and title depend on the "kc_type"
 * intent extra, which createIntent sets. onCreate inflates the layout, then initConceptFragment
 * builds a QuoteKcBoardFragment for that type, binds it into the container view, sets the title
 * and makes pull-to-refresh end at once. onResume registers the fragment's event bus and onPause
 * unregisters it, so the fragment only gets events while the screen is in the foreground. The
 * other lifecycle overrides wrap the super calls in NBS tracing calls.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import app.banner3.BasePresenter
import com.sina.ggt.sensorsdata.track
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import quote.kcboard.QuoteKcBoardFragment

@NBSInstrumented
class KCPercentActivity : NBBaseActivity<BasePresenter<*, *>>() {

    /**
     * Assigned only in initConceptFragment during onCreate, so onResume and onPause depend on
     * onCreate having run first.
     */
    private lateinit var kcConceptDelegate: QuoteKcBoardFragment

    override fun getBrandColor(): Int {
        return getThemeColor(com.soltetec.common.data.R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(KCPercentActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Must come before initConceptFragment, which looks up the container and refresh views by
        // id in this layout.
        setContentView(R.layout.activity_kc_percent)
        initConceptFragment()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPause() {
        super.onPause()
        // Paired with registerEventBus in onResume, so each resume/pause cycle registers once and
        // unregisters once.
        kcConceptDelegate.unregisterEventBus()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(KCPercentActivity::class.java.name)
        super.onResume()
        kcConceptDelegate.registerEventBus()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    private fun initConceptFragment() {
        // A missing extra becomes an empty string, which matches neither "percent" nor "concept",
        // so it gets the second title and no tracking event.
        val type = intent.getStringExtra("kc_type") ?: ""
        kcConceptDelegate = QuoteKcBoardFragment(type, false)
        kcConceptDelegate.bindActivity(this, findViewById(R.id.fragment_container_kc))
        // Only "percent" selects the first title; every other value, including an empty one, falls
        // to the second.
        titleBar.setTitle(
            if (type == "percent") "科创板成分股" else "科创板概念股"
        )
        // 下拉刷新后直接结束刷新
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener { findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh() }
        // The module-entry event is sent only for the "concept" type.
        if (type == "concept") {
            track(
                "enter_market_module",
                "module_title" to "kcb_gng",
                "page_source" to "market",
                "click_type" to "title"
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(KCPercentActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(KCPercentActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(KCPercentActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * Writes the same "kc_type" key that initConceptFragment reads back.
         */
        fun createIntent(context: Context, type: String): Intent {
            return Intent(context, KCPercentActivity::class.java).apply {
                putExtra("kc_type", type)
            }
        }
    }

}
