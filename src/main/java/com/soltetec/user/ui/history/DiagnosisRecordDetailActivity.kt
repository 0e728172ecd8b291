/*
 * Shows two tabs, each an InformationRecordFragment built with its tab index, in a view pager that
 * stays in step with a tab layout. initListeners reads the starting tab and the page source from
 * the extras that start writes, builds tabs and pages in the same order, and selects the starting
 * one. afterCreate reports page entry with those values. Each page change reports a tab switch,
 * except the first selection when the starting tab is 1. The lifecycle overrides wrap the base
 * calls in NBS instrumentation calls.
 */
package com.soltetec.user.ui.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import app.navigation.Bundles
import app.tabs.TabSelectionListener
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.data.track.enterUserDiagnosisPage
import com.soltetec.user.data.track.switchDiagnosisRecordType
import com.soltetec.user.databinding.ActivityDiagnosisRecordBinding
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.tab.TabItem2

/**
 * 诊股记录详情页
 *
 */
@NBSInstrumented
class DiagnosisRecordDetailActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDiagnosisRecordBinding>() {

    private var informationType: Int = 0

    private val tabTitles = listOf("诊股情报", "诊股记录")
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabEntries = ArrayList<CustomTabEntity>()

    /** 页面来源，用于埋点 **/
    private var pageSource: String = ""

    /** 首次页面选中尚未处理；informationType 为 1 时首次选中不记录tab埋点 **/
    private var tabTrackPending = true

    override fun observeData() {}

    override fun initViewModel() {}

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        informationType = intent.getIntExtra("paramsInformationType", 0)
        // A missing extra gives null, and Kotlin's toString on null yields the text "null", not an
        // empty string.
        pageSource = intent.getStringExtra("paramsPageSource").toString()
        // finish runs between the click enter and exit hooks, and the click is reported to Sensors
        // Data afterwards.
        binding.titleBar.setLeftIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        if (tabTitles.isNotEmpty()) {
            // Tab entry, fragment and fragment argument share the index i, so tab i, page i and
            // fragment i always match.
            for (i in tabTitles.indices) {
                tabEntries.add(TabItem2(tabTitles[i], 0, 0))
                fragments.add(InformationRecordFragment.newInstance(i))
            }
            binding.viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
            binding.tabLayout.setTabData(tabEntries)
            val onTabSelectListener = TabSelectionListener()
            // This listener moves the pager when a tab is chosen, and the page listener below
            // moves the tab when the pager changes, so they stay in step either way.
            onTabSelectListener.onTabSelected { position: Int -> binding.viewPager.currentItem = position }
            binding.tabLayout.setOnTabSelectListener(onTabSelectListener)
            binding.viewPager.setOnPageSelectedListener { position: Int ->
                binding.tabLayout.currentTab = position
                // Moving the pager to tab 1 at startup fires a selection that came from the
                // intent, not the user, so it is not tracked. The flag is cleared on the first
                // selection either way, so every later change is reported.
                if (informationType == 1 && tabTrackPending) {
                    tabTrackPending = false
                    return@setOnPageSelectedListener
                }
                tabTrackPending = false
                switchDiagnosisRecordType(position)
            }

            //设置当前选中的tab
            binding.tabLayout.currentTab = informationType
            // The tab and the pager are set to the same starting index, and this can fire the page
            // listener above.
            binding.viewPager.currentItem = informationType
        }
    }

    override fun afterCreate() {
        // Uses informationType and pageSource as read from the intent in initListeners.
        enterUserDiagnosisPage(informationType, "app", pageSource)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch goes to the gesture instrument before normal dispatch, and the base result is
        // returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before the base onCreate and the end marker follows it, so the timed span
        // covers the whole base creation.
        NBSTraceEngine.startTracing(DiagnosisRecordDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DiagnosisRecordDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DiagnosisRecordDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DiagnosisRecordDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DiagnosisRecordDetailActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * Does nothing when context is null.
         */
        fun start(context: Context?, informationType: Int, pageSource: String?) {
            if (context != null) {
                val intent = Bundles.createIntent(context, DiagnosisRecordDetailActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an activity, such as an application context.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // These keys must match the ones read in initListeners; otherwise the page opens
                // on tab 0 with a "null" page source.
                intent.putExtra("paramsInformationType", informationType)
                intent.putExtra("paramsPageSource", pageSource)
                context.startActivity(intent)
            }
        }
    }

}
