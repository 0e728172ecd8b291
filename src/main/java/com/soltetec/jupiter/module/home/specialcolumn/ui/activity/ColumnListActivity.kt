/*
 * Hosts a screen that shows the column list for one sub-code under a title bar. The companion
 * start helper packs source, subCode and title into intent extras, and initBeforeView reads them
 * back into the fields. afterCreate and initListeners use those fields, so they depend on
 * initBeforeView having run first: afterCreate sends a page-enter event and initListeners embeds
 * the list fragment and sets up the title bar. The lifecycle overrides wrap each base call in NBS
 * begin and end calls.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.activity

import app.analytics3.PageTrackEvents
import android.app.Activity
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
import com.soltetec.jupiter.databinding.ActivityColumnListBinding
import com.soltetec.jupiter.module.home.specialcolumn.ui.fragment.ColumnListFragment
import com.soltetec.views.StandardTitleBar
import app.navigation.Bundles as ActivityIntents

@NBSInstrumented
class ColumnListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityColumnListBinding>(){

    /**
     * The defaults last only until initBeforeView overwrites each field with its extra.
     */
    @JvmField
    var subCode: String? = ""
    @JvmField
    var source: String? = ""
    @JvmField
    var title: String? = "精选栏目"

    override fun afterCreate() {
        super.afterCreate()
        // The page-enter event is sent only when a source was passed.
        source?.let { PageTrackEvents.trackEnterSelectedColumnListPage(it) }
    }

    override fun initBeforeView() {
        // getStringExtra returns null for a missing key, so a missing extra sets the field to null
        // instead of keeping its default.
        intent?.apply {
            subCode = getStringExtra("subCode")
            source = getStringExtra("source")
            title = getStringExtra("title")
        }
    }

    override fun initListeners() = binding.run {
        // With no subCode, no fragment is added and the container stays empty. The `!!` is needed
        // because a mutable property cannot be smart-cast after the null check.
        if (subCode != null) {
            // commitNow attaches the fragment synchronously, so it is in place before this method
            // returns.
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, ColumnListFragment.newInstance(subCode!!)).commitNow()
        }
        titleBar.setTitle(title)
        // Only the left icon closes the screen; taps on any other title bar item are ignored.
        titleBar.setListener { type, _ ->
            if (type === StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
                finish()
            }
        }
    }

    override fun initViewModel() {

    }

    override fun observeData() {

    }

    companion object {
        /**
         * subCode cannot be null here, while title and source can and may reach the activity as
         * null.
         */
        fun start(context: Context, subCode:String, title:String?, source:String?){
            val intent = ActivityIntents.build(
                context,
                ColumnListActivity::class.java,
                "source" to source,
                "subCode" to subCode,
                "title" to title
            )
            // Starting from a non-Activity context requires a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The gesture is passed to instrumentation before normal dispatch, and the dispatch result
        // is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base class's create work falls inside
        // the measured span, which activityCreateEndIns then closes.
        NBSTraceEngine.startTracing(ColumnListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ColumnListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ColumnListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported before super.onStart runs, and the end marker is set after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(ColumnListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before the base onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(ColumnListActivity::class.java.name)
        super.onStop()
    }
}
