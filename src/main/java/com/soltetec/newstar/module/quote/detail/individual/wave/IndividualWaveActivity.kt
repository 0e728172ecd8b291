/*
 * Shows one WaveListFragment under a title bar whose right icon opens search. The lifecycle and
 * touch overrides delegate to the superclass and place performance-monitoring calls before and
 * after the super call, so the monitor measures the framework work in between. onKeyDown only
 * delegates.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.simple_fragment_container.*
import app.banner3.BasePresenter
import app.navigation.Bundles

@NBSInstrumented
class IndividualWaveActivity : NBBaseActivity<BasePresenter<*, *>>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns at the bottom,
        // so the whole setup is measured.
        NBSTraceEngine.startTracing(IndividualWaveActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.simple_fragment_container)
        title_bar.setTitle(getString(R.string.individual_wave_title))
        // The click hooks wrap the navigation so the monitor times it, and the analytics call
        // records the click afterwards.
        title_bar.setRightIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            startActivity(Bundles.newIntent(this, SearchActivity::class.java))
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Runs on every onCreate, including recreation, so the container is given a new fragment
        // tagged with its class name each time.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            WaveListFragment(),
            WaveListFragment::class.java.name
        ).commit()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each gesture is reported to the monitor before normal dispatch, and the return value is
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(IndividualWaveActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(IndividualWaveActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the application state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(IndividualWaveActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(IndividualWaveActivity::class.java.name)
        super.onStop()
    }
}
