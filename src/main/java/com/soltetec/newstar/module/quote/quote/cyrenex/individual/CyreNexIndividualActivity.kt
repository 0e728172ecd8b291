/*
 * Hosts CyreNexIndividualFragment in a single container and passes it the jump type. start() puts
 * the jump type in the Intent under "jump_type" and sends an enter-page tracking event. onCreate
 * reads the jump type back, defaulting to 0, and adds the fragment only when the container is
 * empty. The lifecycle and touch overrides wrap their super calls with instrumentation begin/end
 * hooks, and the ViewModel and listener hooks do nothing.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.individual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityCyreNexIndividualBinding
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.sensorsdata.trackMap

@NBSInstrumented
class CyreNexIndividualActivity : BaseMVVMActivity<LifecycleViewModel, ActivityCyreNexIndividualBinding>() {

    companion object {
        /**
         * The map only goes to trackMap; it is not put in the Intent. Tracking runs right after
         * startActivity is called.
         */
        fun start(context: Context, jumpType: Int, map: Map<String, String>?) {
            context.startActivity(Intent(context, CyreNexIndividualActivity::class.java).apply {
                putExtra("jump_type", jumpType)
            })
            trackMap("enter_detail_page", map)
        }
    }

    /**
     * Read from the launch Intent in onCreate. It becomes the fragment's individual_type argument.
     */
    private var jumpType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after initFragment, so the window covers
        // the fragment setup.
        NBSTraceEngine.startTracing(CyreNexIndividualActivity::class.java.name)
        super.onCreate(savedInstanceState)
        jumpType = intent.getIntExtra("jump_type", 0)
        initFragment()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initFragment() {
        StatusBarUtil.setStatusBarColorCompat(this, R.color.white)
        // After recreation, the FragmentManager restores the earlier fragment into the container.
        // Skipping the add avoids a second copy on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, CyreNexIndividualFragment.newInstance(jumpType)).commitAllowingStateLoss()
        }
    }

    override fun initViewModel() {
        //No ViewModel Here
    }

    override fun observeData() {
        //No ViewModel Here
    }

    override fun initListeners() {
        //No Listener Here
    }

    /**
     * Each touch event goes to the gesture instrument first; the result of the normal dispatch is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Begin hooks run before super and end hooks after, so each measured span covers the framework
     * callback.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CyreNexIndividualActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CyreNexIndividualActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CyreNexIndividualActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CyreNexIndividualActivity::class.java.name)
        super.onStop()
    }
}
