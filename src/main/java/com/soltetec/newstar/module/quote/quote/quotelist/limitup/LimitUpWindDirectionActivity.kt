/*
 * Shows a single LimitUpWindDirectionFragment in fragmentContainer under a refreshable title bar
 * whose left icon closes the screen. Each lifecycle override wraps its super call in NBS
 * instrumentation calls, in a fixed before-and-after order. View lookups go through
 * findCachedView, which keeps each view it finds in a map so it is not searched for again.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.module.quote.view.RefreshTitleBar
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.banner3.BasePresenter
import app.util3.StatusBarHelper

@NBSInstrumented
class LimitUpWindDirectionActivity : NBBaseActivity<BasePresenter<*, *>>() {

    /**
     * Only views that were found are stored here, so an id with no view is looked up again on
     * every call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var windDirectionFragment: LimitUpWindDirectionFragment? = null

    override fun getBrandColor(): Int = getThemeColor(R.color.common_brand_red)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base setup and layout inflation fall
        // between this call and activityCreateEndIns.
        NBSTraceEngine.startTracing(javaClass.name)

        super.onCreate(savedInstanceState)
        // The layout must be set before the title bar and fragment steps, because both look up
        // views in it.
        setContentView(R.layout.activity_limit_up_wind_direction)

        initTitleBar()
        showWindDirectionFragment()

        StatusBarHelper.setStatusBarStyle(false, false, this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initTitleBar() {
        (findCachedView(JupiterR.id.title_bar) as RefreshTitleBar?)?.setupRefresh()
        (findCachedView(JupiterR.id.title_bar) as RefreshTitleBar?)?.setLeftIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // finish runs between the NBS click enter and exit calls; the Sensors click is
            // recorded afterwards.
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun showWindDirectionFragment() {
        // Reuses the held or restored fragment if there is one. An already added fragment is only
        // shown, never added a second time to fragmentContainer.
        val fragment: Fragment = windDirectionFragment
            ?: supportFragmentManager.findFragmentById(JupiterR.id.fragmentContainer)
            ?: LimitUpWindDirectionFragment()
        // If the fragment in the container is of another type, this field stays null, yet that
        // fragment is still shown below.
        windDirectionFragment = fragment as? LimitUpWindDirectionFragment

        // After a restore, the fragment manager already holds the fragment, so it is only shown;
        // adding it again would put a second copy in the container.
        if (fragment.isAdded) {
            // commit queues the transaction and does not run it at once, so the fragment is
            // attached after onCreate returns.
            supportFragmentManager.beginTransaction()
                .show(fragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(JupiterR.id.fragmentContainer, fragment)
                .commit()
        }
    }

    fun findCachedView(id: Int): View? {
        // The map is checked first, and findViewById runs only on a miss.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Passes straight to the base class, with no key handling of its own.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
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
        // The state monitor is told about start and stop before super runs, whereas resume and
        // restart are recorded around super.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
