/*
 * Hosts a pager of four plate pages under a row of tab views, and keeps the highlighted tab and
 * the visible page matched whichever one the user changes. onCreate reads the starting page and
 * the entry source from the intent, places the tabs below a transparent status bar, attaches the
 * adapter, then selects the starting tab. Tab clicks go through selectTab and swipes arrive
 * through onPageSelected, and both end in updateTabSelection. The lifecycle and touch overrides
 * wrap the base calls with instrumentation hooks and change nothing else.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.databinding.LayoutPlateWindActivityBinding
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.banner3.BasePresenter
import util.display.EventTracker
import app.util3.StatusBarHelper

@NBSInstrumented
class PlateVaneActivity :
    BaseMVPViewBindingActivity<BasePresenter<*, *>, LayoutPlateWindActivityBinding>() {

    private val pagerAdapter: PlateWindAdapter by lazy {
        PlateWindAdapter(supportFragmentManager)
    }
    /**
     * Holds the starting page from the intent; it is set before selectTab runs in onCreate and is
     * not changed after that.
     */
    private var pageIndex: Int? = 0

    override fun createViewBinding(): LayoutPlateWindActivityBinding {
        return LayoutPlateWindActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PlateVaneActivity::class.java.name)
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setupViews()
        setupViewPager()
        // readIntentExtras has to run before this so that pageIndex holds the requested page.
        // setupViewPager has to run before it so that currentItem is set on a pager that has an
        // adapter.
        selectTab(pageIndex ?: 0)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun readIntentExtras() {
        pageIndex = intent.getIntExtra("index_page", 0)
        val source = intent?.getStringExtra("source") ?: ""
        EventTracker.trackEnterMarketSource(source)
    }

    private fun setupViews() {
        // A transparent status bar lets content draw underneath it, so the tab row's top margin is
        // then set to the status bar height. The cast requires the parent of the tab layout to be
        // a LinearLayout.
        StatusBarHelper.setTransparent(this)

        (mViewBinding.tabLayout?.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = StatusBarHelper.getStatusBarHeight(this@PlateVaneActivity)
        }

        //tab
        mViewBinding.backButton?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Every child of contentLayout acts as a tab, and a click selects the page at the i
        // captured by that child's own listener. getChildAt gives null at childCount, so the safe
        // call skips that final step of the range.
        for (i in 0..mViewBinding.contentLayout.childCount) {
            mViewBinding.contentLayout.getChildAt(i)?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                selectTab(i)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun setupViewPager() {
        mViewBinding.viewPager.adapter = pagerAdapter
        // With four pages and a limit of 4, the pager keeps every page instantiated and does not
        // destroy the distant ones.
        mViewBinding.viewPager.offscreenPageLimit = 4
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This runs on swipes and on programmatic currentItem changes. It moves the tab
            // highlight to match the page and logs the switch by position.
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                updateTabSelection(position)
                //数据打点
                EventTracker.trackSwitchBkfxbTab(position)
                NBSActionInstrumentation.onPageSelectedExit()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * The tab is highlighted first and then the pager is moved. When the page really changes,
     * onPageSelected repeats the highlight and logs the switch. The pager clamps an index outside
     * its pages (7 becomes 3), while updateTabSelection ignores such an index and leaves the
     * highlight unchanged.
     */
    private fun selectTab(index: Int) {
        updateTabSelection(index)
        mViewBinding.viewPager.currentItem = index
    }

    /**
     * An index outside the child range returns early. Otherwise the chosen child is selected and,
     * if it is a TextView, made bold. Every other child is deselected and reset to the default
     * typeface, so exactly one tab is marked at a time.
     */
    private fun updateTabSelection(index: Int) {
        if (index < 0 || index >= mViewBinding.contentLayout.childCount) {
            return
        }
        mViewBinding.contentLayout.getChildAt(index)?.isSelected = true
        for (i in 0..mViewBinding.contentLayout.childCount) {
            (mViewBinding.contentLayout.getChildAt(i) as? TextView)?.paint?.typeface = if (i == index) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            if (i == index) continue
            mViewBinding.contentLayout.getChildAt(i)?.isSelected = false
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle override places the base call between instrumentation begin and end
        // hooks; the actual behaviour comes from the base activity.
        NBSAppInstrumentation.activityRestartBeginIns(PlateVaneActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PlateVaneActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PlateVaneActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PlateVaneActivity::class.java.name)
        super.onStop()
    }

    companion object

}
