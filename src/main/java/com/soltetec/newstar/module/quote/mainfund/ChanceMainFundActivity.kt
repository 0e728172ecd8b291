/*
 * Opens the main fund page and fills its container with the fragment that shows the data. `start`
 * builds the launch intent with a `page_source` extra, which `afterCreate` reads back to report
 * the page-entry analytics event. Most lifecycle and touch overrides wrap the matching `super`
 * call in performance-monitoring begin and end calls, so each recorded span covers the base
 * class's own work. `initListeners` sets up the status bar, the back action and the fragment,
 * while `initViewModel` and `observeData` are left empty.
 */
package com.soltetec.newstar.module.quote.mainfund

import app.analytics.AnalyticsEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.ActivityChanceMainFundBinding
import com.soltetec.newstar.module.quote.mainfund.fragment.ChanceMainFundFragment
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import fragments.FragmentUtils
import app.navigation.Bundles as IntentFactory

/**
 * 机会主力资金
 */
@NBSInstrumented
class ChanceMainFundActivity : BaseMVVMActivity<LifecycleViewModel, ActivityChanceMainFundBinding>() {

    companion object {
        fun start(context: Context, pageSource: String) {
            // The `page_source` key must match the key read in `afterCreate`, or the analytics
            // event will get a null source.
            val intent = IntentFactory.createIntent(context, ChanceMainFundActivity::class.java, arrayOf("page_source" to pageSource))
            // 非 Activity 的 Context 启动需要新任务栈
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initViewModel() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The gesture monitor sees every touch first, and the result of `super` is returned
        // unchanged, so dispatch behaves as if unwrapped.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before `super.onCreate` and the end marker follows it, so the base
        // class's creation work falls inside the measured span.
        NBSTraceEngine.startTracing(ChanceMainFundActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin and end calls bracket only `super.onRestart`, timing that call alone.
        NBSAppInstrumentation.activityRestartBeginIns(ChanceMainFundActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ChanceMainFundActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The started state is reported before `super.onStart`, and the matching stopped state in
        // `onStop` is also reported before `super`, so the two stay symmetric.
        NBSApplicationStateMonitor.getInstance().activityStarted(ChanceMainFundActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ChanceMainFundActivity::class.java.name)
        super.onStop()
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.titleBar.setLeftIconAction { view: View ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The fragment is replaced rather than added, so running this again leaves one fragment in
        // the container instead of stacking copies.
        FragmentUtils.replaceFragment(supportFragmentManager, binding.container.id, ChanceMainFundFragment.create())
    }

    override fun shouldClearStateOnSave(): Boolean = true

    override fun observeData() {

    }

    override fun afterCreate() {
        super.afterCreate()
        // `getStringExtra` returns null when the activity was launched without `start`, and that
        // null is passed on to the event as is.
        AnalyticsEvents.trackMainFundsEnter(getPageName(), intent.getStringExtra("page_source"))
    }

    fun getPageName(): String {
        return "main_funds_page"
    }

}
