/*
 * Shows a fixed help screen for network errors. [start] opens it from any non-null context.
 * onCreate inflates the layout, sets the title, makes the back icon close the screen and reports
 * "enter_network_error_descriptionpage" through FrameworkHelper's result callback once per
 * creation. The lifecycle overrides wrap each platform call in NBS begin/end calls, so every pair
 * brackets its matching super call.
 */
package com.nortevio.appframework.networkerror

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import framework.FrameworkHelper
import com.nortevio.appframework.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
class NetworkErrorHelpActivity : AppCompatActivity() {

    companion object {
        @SensorsDataInstrumented
        fun onBackClick(activity: NetworkErrorHelpActivity, v: View?) {
            // The click is bracketed by NBSActionInstrumentation enter/exit around finish(), and
            // the Sensors Data click is recorded only after exit; keep that order if more work is
            // added here.
            NBSActionInstrumentation.onClickEventEnter(v)
            activity.finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        fun start(context: Context?) {
            // A null context is ignored silently: no screen opens and no error is raised.
            context?.let {
                val intent = Intent(it, NetworkErrorHelpActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the whole creation, layout inflation included,
        // is measured up to activityCreateEndIns at the end.
        NBSTraceEngine.startTracing(NetworkErrorHelpActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_error_help)
        findViewById<TextView>(R.id.tv_title).text = "网络异常解决方案"
        findViewById<View>(R.id.iv_back).setOnClickListener { onBackClick(this@NetworkErrorHelpActivity, it) }
        // The callback is optional; with none registered the event is dropped, and the second
        // argument is always null.
        FrameworkHelper.getInstance().getResultCallback()?.onResult("enter_network_error_descriptionpage", null)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch goes to NBSGestureInstrument before normal dispatch; only super's result is
        // returned.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(NetworkErrorHelpActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NetworkErrorHelpActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(NetworkErrorHelpActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(NetworkErrorHelpActivity::class.java.name)
        super.onStop()
    }
}
