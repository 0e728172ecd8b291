/*
 * Shows the detail page for one stock pattern. The pattern code and entry source arrive as intent
 * extras, and a PatternDetailFragment is built from the code. The fragment then reports back the
 * pattern name and video links, which fill the titles and the video header. The fragment's lock
 * callback switches the collapsing header's scroll flags. An app bar offset listener cross-fades a
 * white toolbar and a black toolbar as the header collapses. onCreate sets the order of all these
 * steps.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.detail

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.video.PatternVideoActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import kotlinx.android.synthetic.main.activity_pattern_detail.*
import kotlin.math.abs
import app.navigation.Bundles as IntentHelper
import app.banner3.BasePresenter
import app.patternselect.setShapeIcon
import app.patternselect.toShapeFlag
import app.util3.StatusBarHelper
import video.fetchVideoUrl
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

@NBSInstrumented
class PatternDetailActivity : NBBaseActivity<BasePresenter<*, *>?>(), View.OnClickListener {
    /**
     * Text for both title views and the argument to the video header string. It is filled only by
     * the fragment's shape callback.
     */
    private var patternName: String? = ""

    /**
     * code码
     */
    private var patternCode = ""

    /**
     * 视频链接
     */
    private var videoUrl = ""

    /**
     * 视频缩略图
     */
    private var coverUrl = ""

    /**
     * 入口来源
     */
    private var source = ""

    companion object {
        /**
         * 启动形态详情页
         * @param shapeCode code码
         * @param source    来源
         */
        fun start(context: Context,shapeCode:String,source: String){
            // The extra keys here must match the ones readIntentExtras looks up, or the page opens
            // with an empty code and no fragment.
            context.startActivity(IntentHelper.createIntent(context, PatternDetailActivity::class.java, arrayOf("pattern_source" to source,"pattern_code" to shapeCode)))
        }
    }

    private fun refreshVideo() {
        // There is nothing to resolve until the fragment has supplied a video link, so the header
        // is left as it is.
        if (videoUrl.isEmpty()) {
            return
        }
        // The success callback's parameters shadow the fields, so the resolved link is stored
        // through this.videoUrl while the cover from the fragment is kept. The header shows only
        // when both returned values are non-empty. The failure callback hides it.
        fetchVideoUrl(videoUrl, { videoUrl, coverUrl ->
            if (videoUrl.isNullOrEmpty() || coverUrl.isNullOrEmpty()) {
                return@fetchVideoUrl
            }
            tv_video_header.setVisible()
            tv_video_header.text = String.format(getString(R.string.click_known_hot), patternName)
            this.videoUrl = videoUrl
        }, {
            tv_video_header.setGone()
        })
    }


    private fun bindFragment(fragment:PatternDetailFragment){
        // The fragment calls this with the pattern's name and media links. Both title views are
        // updated and the video link is then resolved, so the video header can only appear after
        // this callback has run.
        fragment.setShapeSelectListener{name, videoUrl, coverUrl ->
            patternName = name
            this.videoUrl = videoUrl
            this.coverUrl = coverUrl
            tv_detail_title.text = patternName
            tv_title_pattern.text = patternName
            refreshVideo()
        }
    }


    private fun loadFragment(){
        // Without a code no fragment is built, so neither the lock listener nor the shape listener
        // is bound and the titles stay unset.
        if (patternCode.isEmpty()){
            return
        }
        val fragment = PatternDetailFragment.newInstance(patternCode,toShapeFlag(patternCode))
        showFragment(fragment)
        bindScrollFlags(fragment)
        bindFragment(fragment)
    }


    private fun readIntentExtras() {
        // A missing extra falls back to an empty string, which later makes loadFragment skip the
        // fragment. The analytics event records the entry source.
        val intent = intent ?: return
        this@PatternDetailActivity.source = intent.getStringExtra("pattern_source") ?: ""
        this@PatternDetailActivity.patternCode = intent.getStringExtra("pattern_code") ?: ""
        SensorsBaseEvent.onEvent("enter_detail_shape_xuangu","source",this@PatternDetailActivity.source)

    }

    private fun initViews() {
        // Reads patternCode, so it depends on readIntentExtras having run first.
        setShapeIcon(img_header, patternCode)

        img_back.setOnClickListener(this)
        img_back_ceiling.setOnClickListener(this)
        img_ai_logo_ceiling.setOnClickListener(this)
        tv_video_header.setOnClickListener(this)

    }


    private fun bindScrollFlags(fragment:PatternDetailFragment){
        // true gives the header's first child the scroll and exit-until-collapsed flags, so it
        // collapses with the content down to its minimum height. false clears the flags, so the
        // header stops scrolling.
        fragment.lockStateListener = {
            val layoutParams = appbar_layout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
            if (it) {
                layoutParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                layoutParams?.scrollFlags = 0
            }
        }
    }


    private fun setupAppBarListener() {
        appbar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = (appBarLayout.height - toolbar.height) / 2

            // 滑过一半高度后切换为吸顶标题栏
            if (abs(verticalOffset) > scrollRange) {
                StatusBarHelper.setLightStatusBar(true, this)
                toolbar_pattern_detail_white.setGone()
                toolbar_pattern_detail_black.setVisible()
            } else {
                StatusBarHelper.setLightStatusBar(false, this)
                toolbar_pattern_detail_black.setGone()
                toolbar_pattern_detail_white.setVisible()
            }
            toolbar_pattern_detail_white.alpha = 1 - abs(verticalOffset).toFloat()/scrollRange
            toolbar_pattern_detail_black.alpha = (abs(verticalOffset)-scrollRange).toFloat()/scrollRange
        })
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // Both back buttons close the page. The video header opens the player only once a link is
        // known, but the click event is logged either way.
        when {
            v == img_back || v == img_back_ceiling -> {
                finish()
            }
            v == tv_video_header -> {
                if (videoUrl.isNotEmpty()) {
                    PatternVideoActivity.start(this, videoUrl, coverUrl)
                }
                SensorsBaseEvent.onEvent("click_video")
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PatternDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view is touched. Extras must be read before
        // initViews and loadFragment, since both use patternCode.
        setContentView(R.layout.activity_pattern_detail)
        StatusBarHelper.setupStatusBar(this)
        readIntentExtras()
        initViews()
        loadFragment()
        setupAppBarListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PatternDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PatternDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PatternDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PatternDetailActivity::class.java.name)
        super.onStop()
    }
}
