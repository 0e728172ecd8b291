/*
 * Plays a bundled raw video with a rounded, translucent skip button, and closes itself when the
 * video ends or skip is tapped. All setup happens in observeData, while initViewModel and
 * initListeners are left empty. The video source is an android.resource URI built from the package
 * name and the raw resource id. Lifecycle overrides wrap their super calls with NBS
 * instrumentation calls.
 */
package com.soltetec.jupiter.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.navigation.Bundles
import app.support.numbers.setClickListener
import support.setClickListener
import app.util3.StatusBarHelper
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityVideoAdvertiserBinding
import ui.drawable.GradientBuilder

/**
 * @desc: 开场视频广告
 */
@NBSInstrumented
class VideoAdvertiserActivity : BaseMVVMActivity<LifecycleViewModel, ActivityVideoAdvertiserBinding>() {

    companion object {
        /**
         * Builds the launch intent through Bundles.buildIntent; the caller starts it, and this
         * screen sets no result when it finishes.
         */
        fun createIntent(context: Context): Intent {
            return Bundles.buildIntent(context, VideoAdvertiserActivity::class.java)
        }
    }

    override fun initViewModel() {

    }

    override fun observeData() {
        binding.apply {
            // Status bar mode and a transparent color are applied before the views are styled.
            StatusBarHelper.setStatusBarMode(true, true, this@VideoAdvertiserActivity)
            StatusBarHelper.setStatusBarColor(this@VideoAdvertiserActivity, R.color.transparent)
            tvVideoSkip.background = GradientBuilder(this@VideoAdvertiserActivity).also {
                it.setCornerRadiusDp(20)
                it.setSolidColor(Color.parseColor("#66000000"))
            }.build()
            // Skipping and completion both just finish, so the caller sees the same outcome either
            // way.
            tvVideoSkip.setClickListener { finish() }
            // Points VideoView at the app's own raw resource by package name and id, so playback
            // needs no network or file access.
            videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + com.soltetec.jupiter.R.raw.demo))
            videoView.start()
            videoView.setOnCompletionListener {
                finish()
            }
        }
    }

    override fun initListeners() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        // Touch events go to NBS gesture instrumentation before normal dispatch, and the dispatch
        // result is returned unchanged.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(VideoAdvertiserActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Delegates to default handling, so the back key closes this screen as usual.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VideoAdvertiserActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VideoAdvertiserActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(VideoAdvertiserActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(VideoAdvertiserActivity::class.java.name)
        super.onStop()
    }
}
