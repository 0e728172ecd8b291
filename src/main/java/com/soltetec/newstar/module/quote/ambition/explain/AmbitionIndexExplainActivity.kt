/*
 * Shows a fixed explanation screen: it sets one layout and applies a white status bar through
 * StatusBarHelper, and it holds no data or state of its own. Each lifecycle and touch callback is
 * wrapped in NBS instrumentation calls around the superclass call. Begin markers and monitor
 * notifications run before super, and end markers run after it, so each measured span covers the
 * framework's work for that step.
 */
package com.soltetec.newstar.module.quote.ambition.explain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.result.BasePresenter
import app.util3.StatusBarHelper
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.newstar.provider.framework.NBBaseActivity

@NBSInstrumented
class AmbitionIndexExplainActivity : NBBaseActivity<BasePresenter<*, *>>() {
    companion object {
        /**
         * The intent carries no extras, because the screen needs nothing beyond its layout.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AmbitionIndexExplainActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so super.onCreate and the setContentView inflation
        // and status bar setup that follow all fall inside the span that activityCreateEndIns
        // closes.
        NBSTraceEngine.startTracing(AmbitionIndexExplainActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambition_index_explain)
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        // This call comes after setContentView and the colour change, so the mode applies to a
        // window that already has its content and colour.
        StatusBarHelper.setStatusBarMode(true, false, this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The gesture hook sees every touch event before normal dispatch, and the result from
        // super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent): Boolean {
        return super.onKeyDown(i, keyEvent)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AmbitionIndexExplainActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AmbitionIndexExplainActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The application state monitor hears of the start before the framework handles it, and
        // onStop reports the stop in the same order, so start and stop notifications stay paired.
        NBSApplicationStateMonitor.getInstance().activityStarted(AmbitionIndexExplainActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AmbitionIndexExplainActivity::class.java.getName())
        super.onStop()
    }
}
