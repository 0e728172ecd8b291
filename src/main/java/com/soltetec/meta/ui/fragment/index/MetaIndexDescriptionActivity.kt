/*
 * Lists the descriptions for one of three indicator kinds, chosen by the integer "tag" intent
 * extra. onPreInit stores the tag, and both observeData and initListeners read it, so it must run
 * before them. observeData attaches the adapter, wires the back button and picks the title, while
 * initListeners loads the matching IndexDescriptions list into the adapter. The lifecycle
 * overrides wrap each super call with NBS tracing and application-state calls.
 */
package com.soltetec.meta.ui.fragment.index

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
import app.indexinfo.IndexDescriptions
import app.common2.createSolidDrawable
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaActivityTrendIndexDescriptionBinding
import extensions.getColorCompat

@NBSInstrumented
class MetaIndexDescriptionActivity :
    BaseMVVMActivity<LifecycleViewModel, MetaActivityTrendIndexDescriptionBinding>() {

    companion object {}

    /**
     * Null until onPreInit runs; a missing extra becomes -1, which falls to the else branches
     * below.
     */
    private var tag: Int? = null
    /**
     * The adapter is created on first access, whichever of observeData or initListeners touches it
     * first.
     */
    private val adapterLazy = lazy { IndexDescriptionAdapter() }

    private val adapter: IndexDescriptionAdapter get() = adapterLazy.value

    override fun onPreInit() {
        tag = intent.getIntExtra("tag", -1)
    }

    override fun initViewModel() {
    }

    override fun observeData() {
        getViewBinding().rvList.adapter = adapter

        getViewBinding().titleBar.ivBack.setClickListener {
            finish()
        }

        // Tags 0, 1 and 2 get a fixed title; any other value, including the -1 default, leaves the
        // title empty.
        getViewBinding().titleBar.tvTitle.text = when (tag) {
            0 -> "牛熊点实战示例"
            1 -> "强弱趋势实战示例"
            2 -> "人气指标说明"
            else -> ""
        }

        getViewBinding().tvStatement.background = createSolidDrawable(
            this,
            8,
            getColorCompat(R.color.color_F5F5F5)
        )
    }

    override fun initListeners() {
        // Passing null for an unknown tag leaves the list with no descriptions, matching the empty
        // title set in observeData.
        adapter.setNewData(when (tag) {
            0 -> IndexDescriptions.getBullIndexDescriptions()
            1 -> IndexDescriptions.getTacticsDescriptions()
            2 -> IndexDescriptions.getPopularityDescriptions()
            else -> null
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch event is reported to the gesture instrument before normal dispatch, and the
        // super result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class's setup falls inside the traced
        // span, and the end marker follows it.
        NBSTraceEngine.startTracing(MetaIndexDescriptionActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MetaIndexDescriptionActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MetaIndexDescriptionActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MetaIndexDescriptionActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MetaIndexDescriptionActivity::class.java.name)
        super.onStop()
    }
}
