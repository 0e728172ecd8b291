/*
 * Plays one video in a dedicated screen. `start` puts the URL and a background value into the
 * intent. `onCreate` sets the layout, pauses audio from `PlayerManager2`, reads the URL and hands
 * a model to the player view, and `onDestroy` ends playback. Lifecycle, click and touch overrides
 * wrap their super calls with NBS and Sensors tracking hooks. View lookups go through
 * `findCachedView`.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.detail.video

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import app.banner3.BasePresenter
import app.player3.PlayerManager2
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import app.util3.StatusBarHelper

@NBSInstrumented
class PatternVideoActivity : NBBaseActivity<BasePresenter<*, *>>(), View.OnClickListener {
    /**
     * Filled lazily by findCachedView; only non-null lookups are stored.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Cleared by resetOrientationFlag; nothing in this class sets it true.
     */
    private var orientationPending = false
    /**
     * Set by readIntentExtras before setupPlayer reads it; it stays empty when the extra is
     * absent.
     */
    private var videoUrl = ""

    /**
     * Needs the layout to be set and readIntentExtras to have run, since it reads the views and
     * videoUrl.
     */
    private fun setupPlayer() {
        (findCachedView(R.id.img_video_back) as ImageView).setOnClickListener(this)
        initViews()
        val videoView = findCachedView(R.id.video_view) as SuperPlayerView
        val videoModel: SuperPlayerModel = SuperPlayerModel()
        videoModel.videoURL = videoUrl
        videoModel.saveCompletePlayLastFrame = true

        // The model must be attached before playWithMode is called.
        videoView.setSuperPlayerModel(videoModel)
        videoView.playWithMode()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When landscape is requested, only the flag is reset; other orientations call super a
        // second time.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (orientationPending) {
                resetOrientationFlag()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun resetOrientationFlag() {
        orientationPending = false
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The NBS enter and exit calls bracket the click handling, and Sensors tracking runs after
        // it.
        NBSActionInstrumentation.onClickEventEnter(v)
        when(v) {
            // Compares the clicked view with the cached back button; only that button closes the
            // screen.
            findCachedView(R.id.img_video_back) as ImageView -> finish()
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun readIntentExtras() {
        // Without an intent, videoUrl keeps its empty default.
        val intent = intent ?: return
        // A missing extra becomes "".
        videoUrl = intent.getStringExtra("video_url") ?: ""
        intent.getStringExtra("video_bg")
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation is covered.
        NBSTraceEngine.startTracing(PatternVideoActivity::class.java.name)
        super.onCreate(bundle)

        // Must come before setupPlayer, because findCachedView relies on findViewById over this
        // layout.
        setContentView(R.layout.activity_pattern_video)
        //设置状态栏透明
        StatusBarHelper.setTranslucent(this)
        //按16:9计算的高度
        val screenHeight = getScreenWidth(this) * 9 / 16

        //暂停当前播放
        PlayerManager2.getInstance().pauseMusic()

        //读取数据
        readIntentExtras()
        initData3()

        //播放
        setupPlayer()
        // Marks the end of creation for the instrumentation, after the player has started.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initViews() {
    }

    override fun onDestroy() {
        // Ends playback on the player view after the base class has torn down.
        super.onDestroy()
        (findCachedView(R.id.video_view) as SuperPlayerView).completePlay()
    }

    override fun onPause() {
        super.onPause()

    }

    private fun initData3() {
    }

    /**
     * Returns the cached view or looks it up; a null result is not cached, and the non-null casts
     * at the callers then throw.
     */
    fun findCachedView(id : Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        return view
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle override reports to the instrumentation around its super call.
        NBSAppInstrumentation.activityRestartBeginIns(PatternVideoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PatternVideoActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PatternVideoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PatternVideoActivity::class.java.name)
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The gesture is recorded before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)

    }

    companion object {

        /**
         * The extra keys must match those read in readIntentExtras; the screen is launched from
         * the given Activity.
         */
        fun start(context : Activity, url: String, bg: String) {
            val intent = Intent()
            intent.putExtra("video_url", url)
            intent.putExtra("video_bg", bg)
            intent.setClass(context, PatternVideoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
