/*
 * Opens a screen that shows one analyst's research report list inside a fragment container, under
 * a title bar whose left icon closes it. start packs the analyst id and source into the intent,
 * and initBeforeView reads them back. afterCreate reports the source to tracking, and
 * initListeners places a ResearchReportListFragment for that id. The lifecycle and touch overrides
 * wrap the normal calls with tracing hooks.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.navigation.Bundles
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.ActivityResearchReportListBinding
import com.soltetec.views.StandardTitleBar
import analytics.trackResearchReportList

@NBSInstrumented
class ResearchReportListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityResearchReportListBinding>() {

    companion object {
        /**
         * The extra keys "source" and "analystId" must match those read in initBeforeView.
         */
        fun start(context: Context, analystId: Long, source: String?) {
            context.startActivity(
                Bundles.newIntent(
                    context,
                    ResearchReportListActivity::class.java,
                    "source" to source,
                    "analystId" to analystId
                ).apply {
                    // A non-Activity context needs a new task to start an activity
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
        }
    }

    /**
     * Starts at 0 and is only set from getLongExtra, which yields 0 when the extra is absent, so
     * it is never null and the fragment is always added.
     */
    private var analystId: Long? = 0
    private var source :String?= ""
    override fun initBeforeView() {
        intent?.let {
            analystId = it.getLongExtra("analystId", 0)
            source = it.getStringExtra("source")
        }
    }

    override fun observeData() = Unit

    override fun afterCreate() {
        super.afterCreate()
        // A missing source extra is tracked as "other".
        val fetchSource = source ?: "other"

        trackResearchReportList(fetchSource)
    }

    override fun initListeners() {
        analystId?.let {
            // commitNow runs the transaction at once, so the fragment is in place before this
            // method returns.
            supportFragmentManager.beginTransaction()
                .replace(com.soltetec.common.data.R.id.fl_container, ResearchReportListFragment.createInstance(it))
                .commitNow()
        }

        binding.titleBar.setListener { type, _ ->
            if (type == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) finish()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch is reported to the gesture instrumentation before normal dispatch, and the
        // default dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the whole creation falls inside the trace.
        NBSTraceEngine.startTracing(ResearchReportListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle hook marks its begin before the super call and its end after it, so the
        // measured span covers the framework work.
        NBSAppInstrumentation.activityRestartBeginIns(ResearchReportListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ResearchReportListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ResearchReportListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ResearchReportListActivity::class.java.name)
        super.onStop()
    }

    override fun initViewModel() {
    }
}
