/*
 * Hosts a three-tab screen whose pages are a notice fragment, a risk fragment and a research
 * report list, shown in a view pager that is kept in step with a tab layout. onCreate reads the
 * starting tab, page source and tab title from the extras written by start, builds the tabs, then
 * records an entry event with the source and title. Tapping a tab moves the pager and records a
 * tab switch, while swiping the pager only moves the tab highlight. The lifecycle and touch
 * overrides wrap the superclass calls with NBS instrumentation hooks.
 */
package com.soltetec.newstar.module.quote.optional.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment

import app.banner3.BasePresenter
import app.optional.track.OptionalAnalyticsTracker
import app.tabs.TabSelectionListener
import app.viewpager.setOnPageSelectedListener

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.nordebex.risk.NordeBexRiskFragment
import com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment
import com.soltetec.newstar.module.quote.optional.news.fragment.ResearchReportListFragment
import com.soltetec.newstar.provider.framework.NBBaseActivity
import kotlinx.android.synthetic.main.activity_optional_news.*

@NBSInstrumented
class LannoTroActivity : NBBaseActivity<BasePresenter<*, *>>() {

    // This is the tab shown first. onCreate overwrites it from the defaultIndex extra, falling
    // back to 0.
    private var currentIndex = 0
    // onCreate replaces both this and tabTitle. Kotlin's toString on a null String? gives the text
    // "null", so an absent extra yields that text rather than this default.
    private var pageSource = "other"
    private var tabTitle = "other"
    //与公告混在 tab1
    private val noticeFragment by lazy {
        LannoTroAndNoticeFragment.newInstance(false, "zixuan")
    }

    // Each lazy fragment is built once per activity instance, on first access in initTabs.
    private val riskFragment by lazy {
        NordeBexRiskFragment.newInstance()
    }

    private val researchFragment by lazy {
        ResearchReportListFragment()
    }

    override fun getBrandColor(): Int {
        return getThemeColor(com.soltetec.common.data.R.color.white)
    }

    // The order in which initTabs adds fragments is the tab order, so it must match the order of
    // the titles string array.
    private val fragments by lazy { arrayListOf<Fragment>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the trace also covers layout inflation and tab
        // setup.
        NBSTraceEngine.startTracing(LannoTroActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_optional_news)
        currentIndex = intent.getIntExtra("defaultIndex", 0)
        pageSource = intent.getStringExtra("pageSource").toString()
        tabTitle = intent.getStringExtra("tab_title").toString()
        // initTabs reads currentIndex, so the extras must be read before it runs.
        initTabs()
        OptionalAnalyticsTracker.trackEnterOpinionPage(pageSource, tabTitle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initTabs() {
        fragments.add(noticeFragment)
        fragments.add(riskFragment)
        fragments.add(researchFragment)
        tab_layout.setViewPager(view_page, resources.getStringArray(R.array.text_optional_news_tab), this, fragments)
        // A limit equal to the page count keeps all three fragments alive instead of recreating
        // them when the user swipes away and back.
        view_page.offscreenPageLimit = fragments.size
        // This is set after setViewPager so the tab layout already has its pages when the starting
        // tab is selected.
        tab_layout.currentTab = currentIndex
        tab_layout.setOnTabSelectListener(TabSelectionListener().apply {
            onTabSelected {
                view_page.currentItem = it
                OptionalAnalyticsTracker.trackOpinionTabSwitch(it)
            }
        })
        // Swipes update only the tab highlight, and no tab switch event is tracked on this path.
        view_page.setOnPageSelectedListener {
            tab_layout.currentTab = it
        }
    }

    companion object {
        /**
         * tabTitle defaults to an empty string and defaultIndex to 0, the first tab.
         */
        fun start(context: Context, pageSource: String, tabTitle: String? = "", defaultIndex: Int? =0) {
            val starter = Intent(context, LannoTroActivity::class.java)
                .putExtra("defaultIndex", defaultIndex)
                .putExtra("pageSource", pageSource)
                .putExtra("tab_title", tabTitle)
            context.startActivity(starter)
        }
    }

    override fun onRestart() {
        // Each lifecycle override calls an NBS hook before super and another after it, so the
        // measured span is the superclass work.
        NBSAppInstrumentation.activityRestartBeginIns(LannoTroActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LannoTroActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LannoTroActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LannoTroActivity::class.java.name)
        super.onStop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch goes to the gesture monitor before normal dispatch, and the result returned
        // is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This only delegates, so key handling is the base activity's.
        return super.onKeyDown(keyCode, event)
    }
}
