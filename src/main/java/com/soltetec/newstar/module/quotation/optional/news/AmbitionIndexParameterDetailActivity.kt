/*
 * Lets the user choose two parameters, each 1 to 3, through two radio groups, and plays a video
 * whose address comes from a dynamic configuration request. onCreate reads the stored pair from
 * KvStore, keeps a copy as the initial values, and checks the matching radio buttons. The radio
 * listeners update the current pair, and the save button writes it back and closes the screen. The
 * video address arrives asynchronously and drives startPlayback, which binds the cover view;
 * tapping play starts RecyclerPlayerManager. onDestroy releases the player, cancels the request
 * and tracks whether the selection differs from the loaded one.
 */
package com.soltetec.newstar.module.quotation.optional.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.soltetec.jupiter.R.id
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.VideoCoverView
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.launcher.DynamicConfigurationType
import com.sina.ggt.httpprovidermeta.live.LiveApiFactory
import com.sina.ggt.sensorsdata.track
import com.sina.ggt.ytxplayer.player.FullScreenPlayerManager
import com.sina.ggt.ytxplayer.player.RecyclerPlayerManager
import com.sina.ggt.ytxplayer.player.YtxPlayerView
import com.tencent.liteav.demo.play.R
import app.cache2.KvStore
import app.banner3.BasePresenter
import rx.Subscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import app.util3.StatusBarHelper
import app.mvvm.ResultSubscriber as SimpleSubscriber

class AmbitionIndexParameterDetailActivity : NBBaseActivity<BasePresenter<*, *>>(), FullScreenPlayerManager.ExitFullScreenListener, FullScreenPlayerManager.FullScreenListener {

    /**
     * Snapshot of the stored values at open time; onDestroy compares against it and nothing
     * changes it afterwards.
     */
    private var initPartOne = 0
    private var initPartTwo = 0
    /**
     * Current selection; the radio listeners only ever assign 1, 2 or 3, but the initial value is
     * whatever KvStore returns.
     */
    private var partOne = 0
    private var partTwo = 0

    /**
     * Pending video-address request, cancelled before a new one starts and in onDestroy.
     */
    private var subscription: Subscription? = null
    private var playUrl:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambition_index_parameter_detail)
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setLightMode(true, false, this)
        // Parameters must be loaded before initView so the radio buttons reflect the stored
        // values.
        initParameterData()
        initView()
    }

    private fun initParameterData() {
        requestVideoUrl()
        // With no stored value the pair defaults to 1 and 3.
        partOne = KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_one", 1)
        partTwo = KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_two", 3)
        initPartOne = partOne
        initPartTwo = partTwo
    }

    private fun initView() {
        initRgMaNext()
        findViewById<TextView>(id.tv_save)?.setOnClickListener {
            // Writes the current pair before finishing; leaving by back skips this write.
            saveClickStatistics(partOne, partTwo)
            finish()
        }
    }

    /**
     * 绑定封面效果图
     */
    private fun bindCoverView(playerView: YtxPlayerView, coverView: VideoCoverView) {
        // Links both directions: the cover gets the player and its controller, and the player
        // reports bind events to the cover.
        coverView.apply {
            this.playerView = playerView
            visibility = View.VISIBLE
            controlView = playerView.controller
        }
        playerView.onBindPlayerListener = coverView
    }

    /**
     * 全屏返回竖屏
     */
    override fun onAfterExitFullScreen() {

    }

    private fun initRgMaNext() {
        // A stored value outside 1 to 3 leaves that group with no button checked.
        when (partOne) {
            1 -> findViewById<RadioButton>(id.rb_part_one_rise1)?.isChecked = true
            2 -> findViewById<RadioButton>(id.rb_part_one_rise2)?.isChecked = true
            3 -> findViewById<RadioButton>(id.rb_part_one_rise3)?.isChecked = true
        }
        when (partTwo) {
            1 -> findViewById<RadioButton>(id.rb_part_two_rise1)?.isChecked = true
            2 -> findViewById<RadioButton>(id.rb_part_two_rise2)?.isChecked = true
            3 -> findViewById<RadioButton>(id.rb_part_two_rise3)?.isChecked = true
        }
        // Listeners are attached after the initial checks, so restoring the saved state does not
        // run them.
        findViewById<RadioGroup>(id.rg_part_one_rise)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                id.rb_part_one_rise1 -> partOne = 1
                id.rb_part_one_rise2 -> partOne = 2
                id.rb_part_one_rise3 -> partOne = 3
            }
        }
        findViewById<RadioGroup>(id.rg_part_two_rise)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                id.rb_part_two_rise1 -> partTwo = 1
                id.rb_part_two_rise2 -> partTwo = 2
                id.rb_part_two_rise3 -> partTwo = 3
            }
        }
    }

    //视频开始播放
    private fun startPlayback(videoUrl: String) {
        // An empty address, including a null response turned into "", skips the listener and cover
        // setup entirely.
        if (!TextUtils.isEmpty(videoUrl)) {
            FullScreenPlayerManager.getInstance().addExitFullScreenListener(this)
            showCoverImage(videoUrl)
        }
    }

    /**
     * 视频播放
     */
    private fun showCoverImage(videoUrl: String) {
        RecyclerPlayerManager.getInstance(this).setNetworkMobileHint(false)
        val videoPlayer = findViewById<YtxPlayerView>(id.video_player)
        val coverView = findViewById<VideoCoverView>(id.video_cover_view)
        bindCoverAndPlay(videoPlayer, coverView, videoUrl)
        // The cast requires the player's cover view to be an ImageView, or this throws.
        Glide.with(this)
                .load(R.mipmap.icon_quote_l1)
                .into(videoPlayer.coverView as ImageView)
    }

    /**
     * 绑定封面视图，
     */
    private fun bindCoverAndPlay(playerView: YtxPlayerView, coverView: VideoCoverView, videoUrl: String) {
        bindCoverView(playerView, coverView)
        coverView.setCoverPlayListener(object : VideoCoverView.CoverPlayListener {
            override fun play() {
                // Playback starts only when the cover's play is tapped, at position 1.
                startVideo(playerView, 1, videoUrl)
            }

            override fun onShowOrHide(showMobileHint: Boolean) {

            }

            override fun onFullScreenClick() {
            }

        })
    }

    //跳转全屏
    override fun onCreatedFullScreenPlayerView(rootContainer: FrameLayout?, fullScreenVideoPlayer: YtxPlayerView?, playPosition: Int) {
        // The full-screen cover is built fresh each time, attached to the container, and shows
        // play or pause from whether the shared player is currently playing.
        val fullCoverView = VideoCoverView(this, true)
        rootContainer?.addView(fullCoverView)

        bindCoverView(fullScreenVideoPlayer!!, fullCoverView)
        fullCoverView.setPlayBtnState(RecyclerPlayerManager.getInstance(this).isPlaying())
        // Its full-screen button calls back into exitFullScreenMode.
        fullCoverView.coverPlayListener = CoverPlayCallback(fullScreenVideoPlayer, this)
    }



    internal fun exitFullScreenMode() {
        // Orientation is forced to portrait before the manager tears down the full-screen view.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        FullScreenPlayerManager.getInstance().exitFullScreen(this)
    }

    override fun onResume() {
        // The full-screen listener is set here and cleared in onPause, so callbacks reach this
        // screen only while it is in the foreground.
        super.onResume()
        //全屏监听
        FullScreenPlayerManager.getInstance().setFullScreenListener(this)
    }

    override fun onPause() {
        super.onPause()
        FullScreenPlayerManager.getInstance().removeExitFullScreenListener(this)
        FullScreenPlayerManager.getInstance().setFullScreenListener(null)
        // Playback stops on pause; the player itself is released only in onDestroy.
        RecyclerPlayerManager.getInstance(this).stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        RecyclerPlayerManager.getInstance(this).release()
        FullScreenPlayerManager.getInstance().removeExitFullScreenListener(this)
        unsubscribeQuietly(subscription)
        // For example, loaded 1 and 3, user picks 2 for the first group: status becomes "1"
        // whether or not save was pressed.
        var status = "0"
        if(initPartOne!=partOne || initPartTwo != partTwo){
            status = "1"
        }
        track("enter_zlnx_cs", "status" to status)
    }

    override fun onHandleBack(): Boolean {
        // Landscape is treated as full-screen mode, so back leaves full screen and consumes the
        // event instead of closing.
        return if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            exitFullScreenMode()
            true
        } else {
            super.onHandleBack()
        }
    }

    /**
     * 获取视频地址
     */
    private fun requestVideoUrl() {
        // Cancels any earlier request so only the latest response starts playback.
        unsubscribeQuietly(subscription)
        subscription = LiveApiFactory.getScriptLocalSaveApi()
            .getDynamicConfiguration(DynamicConfigurationType.URANUS_INDEX_AMBITION_VIDEO_URL.type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleSubscriber<Result<String>>() {
                override fun onNext(t: Result<String>?) {
                    // A null result or null data becomes "", which startPlayback ignores.
                    playUrl = t?.data ?: ""
                    startPlayback(playUrl!!)
                }
            })
    }

    fun startVideo(playerView: YtxPlayerView, i: Int, videoUrl:String) {
        // Binds the view, sets the address, then starts; start depends on the two preceding calls.
        RecyclerPlayerManager.getInstance(this).bindPlayerView(playerView, i)
        RecyclerPlayerManager.getInstance(this).uriParam =videoUrl
        RecyclerPlayerManager.getInstance(this).start()
    }

    /**
     * 保存所选参数
     */
    private fun saveClickStatistics(partOne: Int, partTwo: Int) {
        KvStore.putInt("com.nortevio.silve", "chart_index_key_ambition_parameter_one", partOne)
        KvStore.putInt("com.nortevio.silve", "chart_index_key_ambition_parameter_two", partTwo)
    }

    //取消订阅
    private fun unsubscribeQuietly(subscription: Subscription?) {
        // Null or already-cancelled subscriptions are ignored, so repeated calls are harmless.
        if (subscription == null) {
            return
        }
        if (subscription.isUnsubscribed) {
            return
        }
        subscription.unsubscribe()
    }

    companion object {
        /**
         * 跳转启动
         */
        fun start2(context: Context) {
            Intent(context, AmbitionIndexParameterDetailActivity::class.java)
                    .apply {
                        // Starting an activity from a non-Activity context needs the new-task
                        // flag.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                    .also { context.startActivity(it) }
        }
    }

}
