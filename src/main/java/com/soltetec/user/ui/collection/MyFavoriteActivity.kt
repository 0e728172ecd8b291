/*
 * Hosts the favorites screen, reached through the ARouter path "/user/favorite": a ViewPager of
 * three titled pages with a tab strip above it. It has no view model logic of its own, so
 * observeData and initViewModel are empty. All wiring happens in initListeners: status bar icons,
 * the back button, the pager adapter and the tab strip. The lifecycle overrides report to NBS
 * around each super call, with begin markers before super and end markers after it, and every
 * touch is handed to NBS before normal dispatch.
 */
package com.soltetec.user.ui.collection

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.newstar.base.utils.StatusBarUtil
import com.soltetec.user.databinding.ActivityMyFavoriteBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.user.favorite.FavoritePagerAdapter

@Route(path = "/user/favorite")
@NBSInstrumented
class MyFavoriteActivity : BaseMVVMActivity<LifecycleViewModel, ActivityMyFavoriteBinding>() {

    companion object {}

    /**
     * Lazy, so supportFragmentManager is only read once the activity exists; the order of the
     * title list sets the order of the three tabs.
     */
    private val pagerAdapter by lazy {
        FavoritePagerAdapter(
            supportFragmentManager,
            listOf("文章", "话题", "视频")
        )
    }

    override fun observeData() {
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkIconLegacy(true, false, this)
        binding.run {
            titleBar.setLeftIconAction { onBackClick(it) }
            viewPager.run {
                adapter = pagerAdapter
                // With three pages the limit is 3, which is at least the page count minus one, so
                // no page is ever detached while swiping.
                offscreenPageLimit = pagerAdapter.count
            }
            tabLayout.run {
                // Called after the adapter is set, because the tab strip builds its tabs from the
                // pager's adapter; snap mode switches pages without the scroll animation.
                setViewPager(viewPager)
                setSnapOnTabClick(true)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(it: View) {
        NBSActionInstrumentation.onClickEventEnter(it)
        finish()
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The gesture is only recorded here; the return value comes unchanged from super.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MyFavoriteActivity::class.java.name)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so all of that work falls inside the trace that
        // activityCreateEndIns closes.
        NBSTraceEngine.startTracing(MyFavoriteActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MyFavoriteActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MyFavoriteActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported before super.onStart, and the end marker comes after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(MyFavoriteActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
}
