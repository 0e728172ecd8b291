/*
 * Hosts AssistantMainFragment in an activity whose window is resized to full width and 80% of
 * screen height. start packs a source string and a tab index into the launching intent.
 * initBeforeView reads the tab index, and initListeners configures the window before placing the
 * fragment, opened at that tab, into the container. The lifecycle, touch and creation overrides
 * wrap their super calls with NBS instrumentation begin, end, start and stop markers.
 */
package com.soltetec.newstar.module.quote.metaassistant

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityAssistantDialogBinding
import com.soltetec.newstar.module.quote.metaassistant.fragment.AssistantMainFragment
import app.common.getScreenHeightPx
import fragments.FragmentUtils
import app.navigation.Bundles
import app.support.numbers.resetOrientationForApi26
import support.resetOrientationForApi26

@NBSInstrumented
class AssistantDialogActivity : BaseMVVMActivity<LifecycleViewModel,
        ActivityAssistantDialogBinding>() {

    /**
     * Holds the tab index read from the intent in initBeforeView and later handed to
     * AssistantMainFragment.newInstance.
     */
    var tabPosition: Int? = 0

    companion object {
        fun start(context: Context, source: String?, tabPosition: Int?) {
            // The extras are stored under the keys "source" and "tabPosition", which
            // initBeforeView reads back.
            context.startActivity(Bundles.buildIntent(context, AssistantDialogActivity::class.java,
                "source" to source,
                "tabPosition" to tabPosition
            ))
        }
    }

    override fun initViewModel() {
    }

    override fun initBeforeView() {
        if (null != intent) {
            // getIntExtra returns 0 when the extra is absent, so a missing tab index opens the
            // first tab.
            tabPosition =
                intent.getIntExtra("tabPosition", 0)
            intent.getStringExtra("source")
        }
    }

    override fun initListeners() = with(binding) {
        // The window is sized before the fragment transaction, so the fragment is placed inside
        // the resized window.
        configureWindow()
        FragmentUtils.replaceFragment(
            supportFragmentManager, container.id, AssistantMainFragment.newInstance(
                tabPosition ?: 0
            )
        )
    }



    override fun observeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts and the orientation is reset before super.onCreate, and the end marker
        // follows it, so the traced span covers the base class's creation work.
        NBSTraceEngine.startTracing(AssistantDialogActivity::class.java.name)
        resetOrientationForApi26(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    //配置window
    fun configureWindow() {
        window.setWindowAnimations(R.style.windowAnimationTool)
        val lp = window.attributes
        //设置dialog坐标
        lp.x = 0
        // The vertical offset is set to the full display height, with x at 0, to position the
        // window through these attributes.
        lp.y = windowManager.defaultDisplay.height //根据x，y坐标设置窗口需要显示的位置

        //设置dialog宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is 80% of the screen height; for example, a 2000 px screen gives (2000 *
        // 0.8).toInt() = 1600 px.
        lp.height = (getScreenHeightPx() * 0.8).toInt()
        // The edited attributes only take effect once they are assigned back to the window.
        window.attributes = lp
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch event is reported to the gesture instrument before normal dispatch, and the
        // dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end markers surround super.onRestart so that the restart span covers it.
        NBSAppInstrumentation.activityRestartBeginIns(AssistantDialogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AssistantDialogActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported to the state monitor before super.onStart, and the end marker
        // follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(AssistantDialogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Only a stop notice is sent here; no end marker follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(AssistantDialogActivity::class.java.name)
        super.onStop()
    }
}
