/*
 * Builds an explanation screen for an indicator: a chart bound at the top, two parameter radio
 * groups, an intro video and a fixed two-course lesson list. onViewCreated sets up the chart
 * helper first, then starts fetching the video URL, then restores the radio selections from a
 * key-value store, then fills the course list. The video path runs loadVideoUrl, playVideo,
 * initPlayer, setupCoverPlay and bindCoverToPlayer; a tap on the cover then runs playInPlayer on
 * the per-context RecyclerPlayerManager. Full-screen callbacks are registered in onResume and
 * removed in onPause; playback is stopped on pause and released on destroy.
 */
package com.soltetec.newstar.module.quote.ambition.explain

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import chart.AmbitionIndexHelper
import com.bumptech.glide.Glide
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentAmbitionIndexExplainBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.index.ambition.warning.adapter.AmbitionIndexPracticeTeachAdapter
import com.soltetec.newstar.support.widget.VideoCoverView
import com.soltetec.widget.utils.HtmlUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.launcher.DynamicConfigurationType
import com.sina.ggt.httpprovidermeta.live.LiveApiFactory
import com.sina.ggt.httpprovider.quote.ambition.CourseIntroduceData
import com.sina.ggt.httpprovider.quote.ambition.CoursePartBean
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorCourse
import com.sina.ggt.sensorsdata.track
import com.sina.ggt.ytxplayer.player.FullScreenPlayerManager
import com.sina.ggt.ytxplayer.player.RecyclerPlayerManager
import com.sina.ggt.ytxplayer.player.YtxPlayerView
import app.nugget.navigation.NavigationRouter
import app.cache2.KvStore as SharedPreferenceUtil
import app.banner3.BasePresenter as MvpPresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.mvvm.ResultSubscriber as SimpleSubscriber

/**
 * Acts as the full-screen listener, so the full-screen player manager can ask it for a cover view,
 * and as the exit listener it registers in playVideo.
 */
class AmbitionIndexExplainFragment : BaseMVPViewBindingFragment<MvpPresenter<*, *>, FragmentAmbitionIndexExplainBinding>(), FullScreenPlayerManager.FullScreenListener, FullScreenPlayerManager.ExitFullScreenListener {
    /**
     * Holds the pending video-URL request so it can be cancelled before a new request and in
     * onDestroyView.
     */
    private var subscription: Subscription? = null
    /**
     * Created in setupViews; the radio listeners call refresh on it after each saved parameter
     * change.
     */
    private var ambitionHelper: AmbitionIndexHelper? = null

    /** 课程视频地址*/
    private var videoUrl: String? = null

    /**
     * Builds a fresh cover inside the full-screen container and binds it to the full-screen
     * player. The play button state is copied from the shared player, so a video that is already
     * playing shows as playing.
     */
    override fun onCreatedFullScreenPlayerView(contentView: FrameLayout?, player: YtxPlayerView?, videoType: Int) {
        activity?.let {
            val coverView = VideoCoverView(it, true)
            contentView?.addView(coverView)
            bindCoverToPlayer(player!!, coverView)
            coverView.setPlayBtnState(RecyclerPlayerManager.getInstance(it).isPlaying)
            coverView.setCoverPlayListener(FullScreenCoverPlayListener(player, this))
        }
    }

    /**
     * Cover listener for the full-screen view. It holds the fragment so the full-screen button can
     * leave full screen.
     */
    private class FullScreenCoverPlayListener(
        private val player: YtxPlayerView?,
        private val fragment: AmbitionIndexExplainFragment
    ) : VideoCoverView.CoverPlayListener {
        /**
         * Plays only when the player has a controller, and records the watch event with the source
         * "xybk" only in that case.
         */
        override fun play() {
            if (player?.controller != null) {
                player.controller.play()
                track("watch_zlnx_edu", "source" to "xybk")
            }
        }

        override fun onFullScreenClick() {
            fragment.exitFullScreen2()
        }

        override fun onShowOrHide(isVisible: Boolean) {}
    }

    override fun onAfterExitFullScreen() {

    }

    /**
     * Inflated without a parent; the base fragment attaches the root view.
     */
    override fun createBinding(): FragmentAmbitionIndexExplainBinding {
        return FragmentAmbitionIndexExplainBinding.inflate(layoutInflater)
    }

    /**
     * Cancels the URL request before the view goes away, so onNext cannot reach a binding that no
     * longer exists.
     */
    override fun onDestroyView() {
        unsubscribeQuietly(subscription)
        super.onDestroyView()
    }

    /**
     * Must run before restoreParameterChecks, because the radio listeners set up there call
     * refresh on the helper created here.
     */
    private fun setupViews() {
        mViewBinding.ivBack.setOnClickListener{
            onHandleBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ambitionHelper = AmbitionIndexHelper()
        ambitionHelper?.bind(this, mViewBinding.flTopAmbition)
        // The instruction text highlights three phrases in red through HTML font tags.
        mViewBinding.tvComposeMore.text =
            HtmlUtils.fromHtml("进入个股页，点击“<font color='#FE2F32'>日K</font>”，在指标图下选择“<font color='#FE2F32'>志量N型</font>”，设置“<font color='#FE2F32'>参数</font>”后，即可查看个股预警提示。")
    }

    /**
     * Cover for the inline player. Tapping play loads the URL into the shared player with stream
     * type 1, and the full-screen button does nothing here.
     */
    private fun setupCoverPlay(playerView: YtxPlayerView, coverView: VideoCoverView, videoUrl: String) {
        bindCoverToPlayer(playerView, coverView)
        coverView.setCoverPlayListener(object : VideoCoverView.CoverPlayListener {
            override fun onShowOrHide(isVisible: Boolean) {

            }

            override fun play() {
                playInPlayer(playerView, 1, videoUrl)
            }

            override fun onFullScreenClick() {

            }
        })
    }

    /**
     * The per-context manager is shared, so binding it to this view moves playback here before the
     * URI is set and start is called.
     */
    fun playInPlayer(playerView: YtxPlayerView, streamType: Int, videoUrl: String) {
        val player = RecyclerPlayerManager.getInstance(context)
        player.bindPlayerView(playerView, streamType)
        player.setUriParam(videoUrl)
        player.start()
    }


    /**
     * Links cover and player both ways. The cover gets the player and its controller, and the
     * player reports bind events back to the cover.
     */
    private fun bindCoverToPlayer(playerView: YtxPlayerView, coverView: VideoCoverView) {
        coverView.setPlayerView(playerView);
        coverView.visibility = View.VISIBLE
        coverView.setControlView(playerView.controller)
        playerView.setOnBindPlayerListener(coverView)
    }

    /**
     * Forces portrait orientation before asking the manager to leave full screen.
     */
    private fun exitFullScreen2() {
        activity?.let {
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            FullScreenPlayerManager.getInstance().exitFullScreen(it)
        }
    }

    /**
     * While the activity is in landscape, back leaves full screen and returns true, so the back
     * press is consumed. In any other orientation the base class decides.
     */
    override fun onHandleBack(): Boolean {
        var handle = true
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            exitFullScreen2()
        } else {
            handle = super.onHandleBack()
        }
        return handle
    }

    /**
     * Unregisters both full-screen hooks and stops the shared player, so audio does not keep
     * playing while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        FullScreenPlayerManager.getInstance().removeExitFullScreenListener(this)
        FullScreenPlayerManager.getInstance().setFullScreenListener(null)
        context?.let {
            RecyclerPlayerManager.getInstance(it).stop()
        }
    }

    /**
     * Registers the full-screen listener again on each resume, because onPause cleared it.
     */
    override fun onResume() {
        super.onResume()
        FullScreenPlayerManager.getInstance().setFullScreenListener(this)
    }

    /**
     * Releases the shared player for this context and removes the exit listener that playVideo may
     * have added.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            RecyclerPlayerManager.getInstance(it).release()
        }
        FullScreenPlayerManager.getInstance().removeExitFullScreenListener(this)
    }


    /**
     * The order matters: the helper exists before the radio listeners can refresh it, and the
     * network request runs while the rest of the UI is built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadVideoUrl()
        restoreParameterChecks()
        setupCourseList()
    }

    /**
     * 恢复参数选中状态
     */
    private fun restoreParameterChecks() {
        // Saved values are 1-based child positions. Defaults are 1 for the first group and 3 for
        // the second.
        val parameterOne = SharedPreferenceUtil.getInt(
            "com.nortevio.silve", "chart_index_key_ambition_parameter_one",
            1
        )
        val parameterTwo = SharedPreferenceUtil.getInt(
            "com.nortevio.silve", "chart_index_key_ambition_parameter_two",
            3
        )
        mViewBinding.run {
            // A stored 1 checks child 0 and a stored 3 checks child 2. An out-of-range value gives
            // null from getChildAt, so nothing is checked.
            val index1 = rgL1TopAmbitionParameterOne.getChildAt(parameterOne - 1)
            index1?.let {
                if (it is RadioButton) {
                    it.isChecked = true
                }
            }
            // Same mapping for the second group. A child that is not a RadioButton is skipped.
            val index2 = rgL1TopAmbitionParameterTwo.getChildAt(parameterTwo - 1)
            index2?.let {
                if (it is RadioButton) {
                    it.isChecked = true
                }
            }
            // Listeners are attached only after the restore. The programmatic checks above
            // therefore cause no write-back, refresh or tracking.
            rgL1TopAmbitionParameterOne.setOnCheckedChangeListener { group, checkedId ->
                val radioGroup = group as RadioGroup
                // Stores the checked child's index plus one. Checking the third button stores 3,
                // which matches the format read above.
                SharedPreferenceUtil.putInt(
                    "com.nortevio.silve", "chart_index_key_ambition_parameter_one",
                    radioGroup.indexOfChild(radioGroup.findViewById(checkedId)) + 1
                )
                ambitionHelper?.refresh()
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
            // Same storage and refresh for the second group, under its own key.
            rgL1TopAmbitionParameterTwo.setOnCheckedChangeListener { group, checkedId ->
                val radioGroup = group as RadioGroup
                SharedPreferenceUtil.putInt(
                    "com.nortevio.silve", "chart_index_key_ambition_parameter_two",
                    radioGroup.indexOfChild(radioGroup.findViewById(checkedId)) + 1
                )
                ambitionHelper?.refresh()
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
        }
    }

    /**
     * 加载N型课程
     */
    private fun loadVideoUrl() {
        // Drops any earlier request so that only one result can set the URL.
        unsubscribeQuietly(subscription)
        subscription = LiveApiFactory.getScriptLocalSaveApi().getDynamicConfiguration(
            DynamicConfigurationType.URANUS_INDEX_AMBITION_VIDEO_URL.type
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleSubscriber<Result<String>?>() {
                override fun onNext(result: Result<String>?) {
                    // A null result or null data becomes an empty string, and playVideo then skips
                    // player setup entirely.
                    videoUrl = result?.data.orEmpty()
                    playVideo(videoUrl!!)
                }
            }
            )
    }

    /**
     * 播放视频
     */
    private fun playVideo(videoUrl: String) {
        // Only a non-empty URL registers the exit listener and prepares the inline player.
        if (!TextUtils.isEmpty(videoUrl)) {
            FullScreenPlayerManager.getInstance().addExitFullScreenListener(this)
            initPlayer(videoUrl)
        }
    }

    /**
     * Null-safe and idempotent, so it can be called whether or not a request exists or has
     * finished.
     */
    private fun unsubscribeQuietly(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * 设置课程列表
     */
    private fun setupCourseList() {
        // 课程列表Adapter
        val courseAdapter = AmbitionIndexPracticeTeachAdapter()
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        mViewBinding.rvCourseList.isNestedScrollingEnabled = false
        mViewBinding.rvCourseList.adapter = courseAdapter
        //课程数据
        val courseList: List<TalsaNorCourse> = mutableListOf<TalsaNorCourse>().apply {
            add(
                TalsaNorCourse(
                    courseIntroduceData = CourseIntroduceData(
                        "",
                        title = "N型原理说明",
                        introduce = "讲师：王明",
                        totalNum = "共3节"
                    ),
                    partFirst = CoursePartBean(
                        title = "【第一节】有效一波上涨定义",
                        videoUrl = "http://vod.example/webcast/site/vod/play-fc41aed125954a9ca15a1da67a5a881b"
                    ),
                    partSecond = CoursePartBean(
                        title = "【第二节】筛选二波潜力个股",
                        videoUrl = "http://vod.example/webcast/site/vod/play-d62ce0c7d2624d83a17d9668b4567306"
                    ),
                    partThird = CoursePartBean(
                        title = "【第三节】把握二波启动点",
                        videoUrl = "http://vod.example/webcast/site/vod/play-f39f677a6f5b49da9b3aedfd4a4fdd83"
                    )
                )
            )
            add(
                TalsaNorCourse(
                    courseIntroduceData = CourseIntroduceData(
                        "",
                        title = "N型使用说明",
                        introduce = "讲师：王明",
                        totalNum = "共3节"
                    ),
                    partFirst = CoursePartBean(
                        title = "【第一节】志量N型筛股原理",
                        videoUrl = "http://vod.example/webcast/site/vod/play-1649f769e29a4bf580c177c42d9c8c80"
                    ),
                    partSecond = CoursePartBean(
                        title = "【第二节】如何精选预警标的",
                        videoUrl = "http://vod.example/webcast/site/vod/play-e6ad98c17cc4480b949dacdf1675929f"
                    ),
                    partThird = CoursePartBean(
                        title = "【第三节】如何操作预警标的",
                        videoUrl = "http://vod.example/webcast/site/vod/play-66f74caad6fd4ffdb96d56f5542424e0"
                    )
                )
            )
        }
        // Data is set before the click listener; clicks read items back from the adapter by
        // position.
        courseAdapter.setNewData(courseList)
        //课程Item点击事件
        courseAdapter.setOnItemChildClickListener { an, v, position ->
            val courseItem = an.getItem(position) as TalsaNorCourse
            // The clicked child view picks the part. The position picks the tracking prefix: 0
            // gives "nxyl_N", and any other position gives "nxsy_N".
            when (v.id) {
                R.id.part1 -> {
                    openCourseVideo(
                        source = when (position) {
                            0 -> "nxyl_1"
                            else -> "nxsy_1" // 第二部分
                        },
                        videoUrl = courseItem.partFirst?.videoUrl,
                        videoTitle = courseItem.partFirst?.title
                    )
                }
                R.id.part2 -> {
                    openCourseVideo(
                        source = when (position) {
                            0 -> "nxyl_2"
                            else -> "nxsy_2"
                        },
                        videoUrl = courseItem.partSecond?.videoUrl,
                        videoTitle = courseItem.partSecond?.title
                    )
                }
                R.id.part3 -> {
                    openCourseVideo(
                        source = when (position) {
                            0 -> "nxyl_3"
                            else -> "nxsy_3"
                        },
                        videoUrl = courseItem.partThird?.videoUrl,
                        videoTitle = courseItem.partThird?.title
                    )
                }
            }
        }
    }

    /**
     * Records the watch event with the part-specific source, then opens the video through the
     * router only while an activity is attached.
     */
    private fun openCourseVideo(source: String, videoUrl: String?, videoTitle: String?) {
        track("watch_zlnx_edu", "source" to source)
        activity?.let { ac ->
            NavigationRouter.navigateWithSource(ac, videoUrl, videoTitle, "", "")
        }
    }

    /**
     * 初始化
     */
    private fun initPlayer(videoUrl: String) {
        // Does nothing when the fragment has no context. The mobile-network hint is turned off on
        // the shared manager before the cover is wired.
        context?.let { context ->
            //播放器初始化
            val rcmPlayerManager = RecyclerPlayerManager.getInstance(context)
            rcmPlayerManager.setNetworkMobileHint(false)
            val playerView = mViewBinding.videoPlayer
            val coverView = mViewBinding.videoCoverView
            setupCoverPlay(playerView, coverView, videoUrl)
            // Puts a drawable into the player's cover image, which is assumed to be an ImageView,
            // as the still shown before playback.
            Glide.with(this).load(R.drawable.shape_ambition_index_video_fg).into(playerView.coverView as ImageView)
        }
    }

    /**
     * Factory with no arguments; the fragment reads all its data itself.
     */
    companion object {
        fun create(): AmbitionIndexExplainFragment {
            return AmbitionIndexExplainFragment()
        }
    }
}
