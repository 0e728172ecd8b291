/*
 * Hosts ChipDistributeDetailFragment. It reads a Stock parcelable from the launching intent under
 * "stock_key" and passes it to the fragment under the same key. The lifecycle and input overrides
 * call the superclass and wrap those calls with NBS instrumentation hooks for tracing, gestures
 * and app-state monitoring; onKeyDown only delegates. The hooks come in pairs: a begin hook or
 * state report before super and an end hook after it, except in onStop, which only reports the
 * stop.
 */
package com.soltetec.newstar.module.chip

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import fragments.FragmentUtils
import app.result.BasePresenter
import app.util3.StatusBarHelper
import com.lorneza.data.Stock
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityChipDistributeDetailBinding
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity

@NBSInstrumented
class ChipDistributeDetailActivity : BaseMVPViewBindingActivity<BasePresenter<*, *>, ActivityChipDistributeDetailBinding>() {
    override fun createViewBinding(): ActivityChipDistributeDetailBinding {
        // The base class uses this binding as the activity's content.
        return ActivityChipDistributeDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base class setup falls inside the
        // traced span; activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(ChipDistributeDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(false, true, this)

        // This is null when the intent has no such extra, and the fragment then receives null
        // under the same key.
        val stock = intent.getParcelableExtra<Stock>("stock_key")
        val fragment = ChipDistributeDetailFragment.newInstance().apply {
            arguments = Bundle().apply { putParcelable("stock_key", stock) }
        }
        // This runs on every onCreate, including after recreation, so a new fragment instance is
        // put into the container each time.
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, fragment)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The touch is reported to gesture instrumentation before normal dispatch, and the result
        // from super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart, resume and start each place the super call between a begin hook and an end
        // hook.
        NBSAppInstrumentation.activityRestartBeginIns(ChipDistributeDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ChipDistributeDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ChipDistributeDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        // The stop is reported before super.onStop, and no end hook follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(ChipDistributeDetailActivity::class.java.name)
        super.onStop()
    }
    companion object
}
