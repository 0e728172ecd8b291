/*
 * Hosts a single PelnoRoPlayFragment for one video, built from the VideoRequestParams and source
 * handed over in the launch intent. start packs both as extras, and initListeners reads them back,
 * works out the page source and loads the fragment into R.id.fragment_container. The companion's
 * autoPlay flag is shared by every instance and reset to true when any instance is destroyed.
 * Lifecycle methods are wrapped with NBS instrumentation calls.
 */
package com.soltetec.pelnoro.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.navigation.Bundles
import app.support.numbers.orDefault
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.pelnoro.ui.fragment.PelnoRoPlayFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityAlriVanPlayBinding
import fragments.FragmentUtils
import framework.StatusBarTintManager

/**
 * 微课详情页
 */
@NBSInstrumented
class PelnoRoPlayActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAlriVanPlayBinding>() {

    companion object {
        /**
         * Held in the companion, so a change made while one screen is open is visible to every
         * instance; onDestroy sets it back to true.
         */
        var autoPlay = true
        /**
         * params travels as a parcelable extra under "VideoRequestParams", the key initListeners
         * reads.
         */
        fun start(context: Context, params: VideoRequestParams? = null, pageSource: String? = null) {
            context.startActivity(Bundles.createIntent(
                context, PelnoRoPlayActivity::class.java, arrayOf()).apply {
                putExtra("VideoRequestParams", params)
                putExtra("page_source", pageSource)
            }.apply {
                if (context !is Activity) {
                    // Assigning flags replaces any flags already on the intent rather than adding
                    // to them; the flag is needed because a non-Activity context has no task to
                    // start into.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            })
        }
    }


    private var playFragment: PelnoRoPlayFragment? = null
    override fun initViewModel() {

    }

    override fun initListeners() {
        StatusBarTintManager(this, true)
        // Either extra may be null when start was called without it; the fragment receives params
        // as they are.
        val params = intent.getParcelableExtra<VideoRequestParams>("VideoRequestParams")
        val pageSource = intent.getStringExtra("page_source")
        // The source is chosen in order: the explicit page_source extra, then params.source, then
        // "other"; for example, no extra and a params source of "search" gives "search".
        playFragment = PelnoRoPlayFragment.newInstance(params, pageSource ?: params?.source.orDefault { "other" })
        FragmentUtils.loadFragment(
            supportFragmentManager, R.id.fragment_container,
            playFragment!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting after super.onDestroy means the next play screen starts with autoPlay true,
        // whatever this one changed it to.
        autoPlay = true
    }

    override fun observeData() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
