/*
 * Plays a recorded live-room session in a SuperPlayerView and keeps its layout, controls and saved
 * position in step with the room data. initViews sizes the player container, configures the player
 * and asks the view model for the record and the period's stocks, then shows a loading tip. When
 * the record result arrives, loadVideo either plays at once or waits behind a compliance cover
 * until the user taps start. playWithPlayer then builds the player model, resumes a recent saved
 * position and starts playback. playListener keeps the shared playing and completed flags current,
 * and onDestroyView uses them to save the position for the next opening.
 */
package com.soltetec.liveroom.ui.fragment.previous

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.base.onCallback
import app.base.onSuccess
import app.common.RemoteConfig
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.isLandscape
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.image2.ImageLoader
import app.common2.JsonUtils
import app.player.listener.PlayerControlCallback as PlayerActivityCallback
import app.player.listener.SuperPlayerEventAdapter
import app.news2.RouterServices
import app.liveroom2.LiveRoomTracker2.trackDoubleSpeedClick
import app.liveroom2.LiveRoomTracker2.trackDragSpeedOfProgress
import app.liveroom2.LiveRoomTracker2.trackPlayVideoHk
import app.liveroom2.LiveRoomTracker2.trackStockListClick
import app.liveroom2.LiveRoomTracker2.trackStockVideoLocationClick
import app.liveroom2.LiveRoomTracker2.trackSuspendHkClick
import app.keyboard.StringUtils
import app.live.video.LiveCacheStore
import video.ReplayHelper
import app.live.video.setImmersive
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.support.widget.LiveRoomPreviousReplayView
import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView
import com.soltetec.liveroom.support.widget.TCVisionControllerView
import com.soltetec.liveroom.ui.BasePlayerActivity
import com.soltetec.meta.hepler.LiveBackgroundMediaOpenPlayHelper
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentNiceRecordedBroadcastBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.listener.ControllerListener
import com.tencent.liteav.demo.play.transition.PlayerManager
import com.tencent.liteav.demo.play.transition.TransitionUtil
import com.tencent.liteav.demo.play.transition.ViewAttr
import com.tencent.rtmp.TXLiveBase
import extensions.getColorCompat
import extensions.getScreenWidth
import extensions.isLandscape
import extensions.toLongOrZero

/**
 * Fragment that owns one player view; its room info must be set through newInstance before the
 * fragment is attached, because every callback reads it.
 */
@NBSInstrumented
class NicePreviousFragment : BaseMVVMFragment<PreviousMainViewModel, FragmentNiceRecordedBroadcastBinding>() {

    /**
     * True after play begin, continue, replay or start of loading; false after completion, error
     * or a network-change tip. onVisibleLazy resumes the player only when this is true.
     */
    private var playing: Boolean = false

    /**
     * Set by onCompletion and cleared by the next play begin or replay; onDestroyView then saves
     * position 0 instead of the current time.
     */
    private var completed: Boolean = false

    /**
     * Wall-clock milliseconds of the latest onPlayBegin.
     */
    private var playBeginTime: Long = 0

    /**
     * Assigned in onActivityCreated only when the host activity implements the callback; otherwise
     * it stays null and every ?. call on it is skipped.
     */
    private var activityCallback: PlayerActivityCallback? = null
    private var playerListener: PlayerListener? = null
    private var replayHelper: ReplayHelper? = null

    /**
     * One lazily cast params object shared by initViews and onConfigurationChanged; both mutate it
     * and assign it back so the container lays out again. The cast assumes the container's parent
     * is a ConstraintLayout.
     */
    private val containerLayoutParams by lazy {
        viewBinding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
    }

    private var liveRoomInfo: LiveRoomInfo by requiredArgument()

    /**
     * URL most recently passed to loadVideo; onDestroyView stores the progress under it, so
     * playWithPlayer can find that progress again for the same URL.
     */
    private var videoUrl = ""
    /**
     * Fragment-side copy of the player mode, updated in onChangePlayMode and read by
     * updateScreenModeIcon, exitFullScreen and onVisibleLazy.
     */
    var playMode = PlayMode.WINDOW
    private val playerHelper by lazy { LiveBackgroundMediaOpenPlayHelper() }
    /**
     * Attached to every controller the player creates, in onControlViewCreated.
     */
    private val controlListener = object : ControllerListener {
        override fun onSeekComplete(currentTime: Long, duration: Long) {
            // 拖动进度条
            trackDragSpeedOfProgress(liveRoomInfo)
        }

        // Lock state goes to the activity in full screen for both show and hide, but in window
        // mode only when controls appear; hiding them in window mode sends nothing.
        override fun onControlVisibilityChanged(isShowing: Boolean) {
            activity ?: return
            if (viewBinding.livePlayerView.playMode == PlayMode.FULLSCREEN || isShowing) {
                activityCallback?.onLockChanged(isShowing)
            }
        }

        // The activity is told first, then the mode is stored, because updateScreenModeIcon reads
        // the stored field and updateGestureLayout reads the player's own mode.
        override fun onChangePlayMode(playMode: PlayMode) {
            activityCallback?.onFullScreenChanged(playMode === PlayMode.FULLSCREEN)
            requireActivity().setImmersive()
            this@NicePreviousFragment.playMode = playMode
            updateScreenModeIcon()
            // A paused player gets its controls shown again after a mode switch, so the user can
            // see the play state.
            if (viewBinding.livePlayerView.isPaused) {
                viewBinding.livePlayerView.getControlView()?.show()
            }
            updateGestureLayout()
        }

        override fun onSpeedChanged(speed: Float) {
            viewBinding.livePlayerView.setPlayRate(speed)
            trackDoubleSpeedClick(liveRoomInfo)
        }
    }

    companion object {

        fun newInstance(newLiveRoom: LiveRoomInfo) = NicePreviousFragment().also {
            it.setRoomInfo(newLiveRoom)
        }
    }

    private var videoHeight = 0
    private var titleBarHeight = 0
    private var screenWidth = 0

    override fun initViews() {
        // Height is 9/16 of the width, plus 0.1 before dividing and then truncated: a width of
        // 1080 px gives 1080.1 / 16 * 9 = 607.56, so 607.
        screenWidth = getScreenWidth(requireActivity())
        // 播放器16:9
        videoHeight = ((screenWidth + 0.1f) / 16 * 9).toInt()
        // Vertical offset reserved above the player in the isLand layout; it is also used for the
        // play button and gesture positions.
        titleBarHeight = 110.dpToPx()
        viewBinding.btnScreenMode.setOnClickListener {
            viewBinding.livePlayerView.getControlView()?.playInFullScreen()
        }
        // The compliance overlay is shown while the stored compliance time counts as expired; its
        // text comes from remote config.
        if (LiveCacheStore.isComplianceExpired()) {
            viewBinding.complianceLayout.complianceRL.setVisible()
            viewBinding.complianceLayout.complianceText.text = RemoteConfig.getSphgwaAndroid(context)
        } else {
            viewBinding.complianceLayout.complianceRL.setGone()
        }
        TXLiveBase.setLogLevel(6)
        // Hands the view to playerHelper, which pauses, resumes and releases it along with the
        // fragment lifecycle.
        viewBinding.livePlayerView.also {
            it.setEnableOnlyWifiPlay(false)
            playerHelper.setPlayerView(it)
            it.setIsAudioFocusFlag(false)
            it.setVideoRenderModel(1)
        }
        // isLand rooms get a black player in a fixed 16:9 box under the title offset; other rooms
        // get a transparent player whose container fills the parent.
        val land = liveRoomInfo.isLand
        viewBinding.livePlayerView.setBackgroundColor(requireContext().getColorCompat(if (land) R.color.black else R.color.transparent))
        if (land) {
            (viewBinding.livePlayerView.topOverView as RelativeLayout).isVisible = false
            viewBinding.playerContainer.run {
                layoutParams = containerLayoutParams.also {
                    it.height = videoHeight
                    it.topMargin = titleBarHeight
                }
            }
            viewBinding.controllerView.run {
                findViewById<ConstraintLayout>(R.id.consVideoDes)?.apply {
                    // Posted so the view is moved only after layout. The top margin places the
                    // description 20dp below the player, e.g. 607 + 330 + 60 px at density 3. The
                    // move runs after the synchronous moveVideoDesToBottom further down, so the
                    // root position is the one that stays.
                    post {
                        moveVideoDesToRoot()
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                            it.topMargin = videoHeight + titleBarHeight + 20.dpToPx()
                        }
                    }
                }
            }
            // Posted until after layout so the player's height is measured; the 64dp button is
            // centred over the player and shifted by the title offset, e.g. (607 - 192) / 2 + 330
            // = 537 px.
            viewBinding.controllerView.mPlayStateBtn?.post {
                viewBinding.controllerView.mPlayStateBtn?.run {
                    // 更新topMargin
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                        it.topMargin = (viewBinding.livePlayerView.height - 64.dpToPx()) / 2 + titleBarHeight
                    }
                }
            }
        } else {
            (viewBinding.livePlayerView.topOverView as RelativeLayout).isVisible = true
            (viewBinding.livePlayerView.topOverView as RelativeLayout).findViewById<FrameLayout>(R.id.fl_bottom_layout).isInvisible = true
            viewBinding.playerContainer.run {
                layoutParams = containerLayoutParams.also {
                    it.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // Centres the button over the full-height player using its own measured height, or 0
            // if the button is gone.
            viewBinding.controllerView.mPlayStateBtn?.post {
                viewBinding.controllerView.mPlayStateBtn?.run {
                    // 更新topMargin
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                        it.topMargin = (viewBinding.livePlayerView.height - (viewBinding.controllerView.mPlayStateBtn?.height).toIntOrZero()) / 2
                    }
                }
            }
        }
        viewBinding.controllerView.run {
            moveVideoDesToBottom()
            setPeriodName(liveRoomInfo.periodBean?.periodName)
            if (!StringUtils.isEmpty(liveRoomInfo.headImage)) {
                loadHeadImage(liveRoomInfo.headImage ?: "")
            }
        }
        // Both results come back through the observers in initViewModel; the record result calls
        // loadVideo again with isWaiting set to false.
        bindViewModel {
            loadLiveRequest(liveRoomInfo.roomNo.orEmpty(), liveRoomInfo.periodNo.orEmpty())
            loadPeriodStock(liveRoomInfo.periodNo.orEmpty())
        }
        // Shows only the loading tip until the record URL arrives.
        loadVideo(url = "", isWaiting = true)
    }

    fun loadHeadImage(url: String) {
    }

    /**
     * Host hooks: the end of playback, acceptance of the compliance cover, and the point at which
     * the cover is shown and loading waits on the user.
     */
    interface PlayerListener {
        fun onPlaybackCompleted()
        fun onComplianceAccepted()
        fun onLoadingStarted()
    }

    fun setPlayerListener(listener: PlayerListener) {
        playerListener = listener
    }

    /**
     * Each call reapplies the cached playback speed, the event listener and the controller before
     * deciding what to show. isWaiting shows the loading tip only; otherwise playback starts now
     * or after the compliance tap.
     */
    private fun loadVideo(
        url: String,
        isWaiting: Boolean,
        coverURL: String = ""
    ) {
        videoUrl = url
        val superSpeed = LiveCacheStore.getPlaybackSpeed()
        viewBinding.livePlayerView.setPlayRate(superSpeed.toFloat())
        viewBinding.livePlayerView.setListener(playListener)
        viewBinding.livePlayerView.setControllerView(viewBinding.controllerView)
        if (isWaiting) {
            (viewBinding.livePlayerView.tipsView as LiveRoomVideoTipsView).showNetLoadingTipView()
        } else {
            // When compliance has expired, the cover image is shown and playback waits. The tap
            // saves a new compliance time, so later calls play directly until it expires again.
            if (LiveCacheStore.isComplianceExpired()) {
                playerListener?.onLoadingStarted()
                ImageLoader.load(liveRoomInfo.periodCoverImage, viewBinding.complianceLayout.coverImage)
                viewBinding.complianceLayout.btnStartPlay.setOnClickListener {
                    LiveCacheStore.saveComplianceTime()
                    playerListener?.onComplianceAccepted()
                    viewBinding.complianceLayout.complianceRL.setGone()
                    playWithPlayer(url)
                }
            } else {
                playWithPlayer(url)
            }
        }
    }

    private fun playWithPlayer(url: String) {
        // An existing player is reused through a transition only when the container attribute
        // argument is present and PlayerManager has a current player; otherwise a new model is
        // built from the URL.
        var playerContainerAttr = arguments?.getParcelable<ViewAttr>("args_play_container_attr")
        if (playerContainerAttr !is ViewAttr) {
            playerContainerAttr = null
        }
        if (playerContainerAttr != null && PlayerManager.getCurrent() != null) {
            TransitionUtil.setTransitionPlayer(viewBinding.playerContainer, playerContainerAttr)
        } else {
            val model = SuperPlayerModel()
            model.videoURL = url
            // Stored progress is looked up by period number, room number and URL.
            val progressInfo =
                LiveCacheStore.loadUploadProgress(
                    UpLoadProgressInfo(liveRoomInfo.periodNo, liveRoomInfo.roomNo, url)
                )
            viewBinding.livePlayerView.run {
                superPlayerModel = model
                superPlayerModel.isLivePlay = false
                // 控制器
                initControllerView()
                // 10分钟内的播放进度才恢复
                if (System.currentTimeMillis() - progressInfo?.updateTime.toLongOrZero() < 600000) {
                    progressInfo?.run {
                        seekTo(time.toInt())
                    }
                }
                (tipsView as LiveRoomVideoTipsView).isLiving = liveRoomInfo.isLiving()
                // An empty URL, as passed after a failed or empty record result, shows the error
                // tip instead of starting playback.
                if (model.videoURL.isNullOrEmpty()) {
                    (tipsView as LiveRoomVideoTipsView).showErrorTipView(-2301)
                } else {
                    playWithMode()
                }
                // Seeds the flag from the player's state right after start; the listener callbacks
                // keep it current after that.
                this@NicePreviousFragment.playing = player?.isPlaying == true
            }
        }
    }

    /**
     * Set on the player in loadVideo and again in onVisibleLazy, when the fragment becomes visible
     * again.
     */
    private val playListener = object : SuperPlayerEventAdapter() {
        // The controller is configured each time the player creates one. In the isLand layout the
        // gesture progress is centred on the player box below the title offset; otherwise it is
        // centred in its parent.
        override fun onControlViewCreated(playerView: SuperPlayerView, controller: BaseController) {
            initControllerView()
            if (liveRoomInfo.isLand) {
                if (controller is TCVisionControllerView) {
                    controller.post {
                        controller.setGestureProgressTopMargin(titleBarHeight + videoHeight / 2)
                    }
                }
            } else {
                if (controller is TCVisionControllerView) {
                    controller.setGestureProgressLayoutParams(
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    )
                }
            }

            controller.setControllerListener(controlListener)
            (viewBinding.livePlayerView.tipsView as? LiveRoomVideoTipsView)?.run {
                tipViewVisibleListener = {
                    if (isNetLoadingShow || isErrorShow || isNetChangeShow) {
                        (controller as? TCVisionControllerView)?.hideControls()
                    }
                }
            }
        }

        // Touch interception is turned on when playback begins and turned off again on completion,
        // error and network-change tips.
        override fun onPlayBegin(player: SuperPlayerView, isFirst: Boolean) {
            super.onPlayBegin(player, isFirst)
            playBeginTime = System.currentTimeMillis()
            setInterceptTouch(player, true)
            this@NicePreviousFragment.playing = true
            completed = false
            updateScreenModeIcon()
        }

        override fun onPause(player: SuperPlayerView, isExit: Boolean, clearLastState: Boolean) {
            super.onPause(player, isExit, clearLastState)
            player.tipsView.hideNetLoadingTipView()
            trackSuspendHkClick(liveRoomInfo)
        }

        override fun onPlay(player: SuperPlayerView) {
            super.onPlay(player)
            trackPlayVideoHk(liveRoomInfo)
        }

        override fun onContinuePlay(player: SuperPlayerView) {
            super.onContinuePlay(player)
            this@NicePreviousFragment.playing = true
        }

        // Leaves full screen, then resets stored progress to position 0 with update time 0 under
        // the period URL, so the next opening starts from the beginning. It then shows the replay
        // cover, hides the controls and resets the play button and speed panel.
        override fun onCompletion(player: SuperPlayerView, continuePlay: Boolean) {
            super.onCompletion(player, continuePlay)
            this@NicePreviousFragment.playing = false
            completed = true
            // 全屏的时候退出全屏
            exitFullScreen()
            // 清除本地缓存
            liveRoomInfo.run {
                LiveCacheStore.saveUploadProgress(UpLoadProgressInfo(periodNo, roomNo, getPeriodURL(), 0L, 0L))
            }
            playerListener?.onPlaybackCompleted()
            (player.tipsView.replayView as? LiveRoomPreviousReplayView)?.run {
                loadCover(liveRoomInfo.coverImage() ?: "", liveRoomInfo.isLand)
            }
            viewBinding.livePlayerView.getControlView()?.hide()
            setInterceptTouch(player = viewBinding.livePlayerView, isSet = false) {
                it.setPlayStateBtnState(true)
                it.dismissSpeedFragment()
            }
        }

        override fun onError(player: SuperPlayerView, errorCode: Int) {
            super.onError(player, errorCode)
            this@NicePreviousFragment.playing = false
            (viewBinding.livePlayerView.tipsView as? LiveRoomVideoTipsView)?.setTipErrorParams(liveRoomInfo.isLand)
            player.controlView?.hide()
            setInterceptTouch(player = player, isSet = false)
        }

        // Replay clears completed, so onDestroyView saves the live position again, and hands the
        // player to the activity if it implements PlayerViewCallback.
        override fun onReplay(player: SuperPlayerView, portrait: Boolean) {
            super.onReplay(player, portrait)
            this@NicePreviousFragment.playing = true
            completed = false
            if (activity is BasePlayerActivity.PlayerViewCallback) {
                (activity as BasePlayerActivity.PlayerViewCallback).onPlayerView(player)
            }
            replayHelper
        }

        // Reports the completion state on every progress tick.
        override fun onProgressChanged(player: SuperPlayerView, position: Int, duration: Int) {
            super.onProgressChanged(player, position, duration)
            reportCompletion()
        }

        override fun onShowNetChangeTipView(player: SuperPlayerView) {
            super.onShowNetChangeTipView(player)
            this@NicePreviousFragment.playing = false
            (viewBinding.livePlayerView.getControlView() as? TCVisionControllerView)?.hidePlayStateBtn()
            setInterceptTouch(player = player, isSet = false)
        }

        // Counts as playing from the start of loading, so returning to the fragment resumes the
        // player even before the first frame.
        override fun onStartLoading() {
            this@NicePreviousFragment.playing = true
        }
    }

    /**
     * Does nothing, doAfter included, unless the controller is a TCVisionControllerView.
     */
    private fun setInterceptTouch(player: SuperPlayerView?, isSet: Boolean, doAfter: ((controller: TCVisionControllerView) -> Unit)? = null) {
        if (player?.controlView is TCVisionControllerView) {
            // 禁用手势滑动隐藏控制层
            (viewBinding.livePlayerView.getControlView() as TCVisionControllerView).run {
                this.setInterceptTouchEvent(isSet)
                doAfter?.invoke(this)
            }
        }
    }

    fun isPeriod2() = liveRoomInfo.isPeriod()

    /**
     * Runs from playWithPlayer and from each onControlViewCreated. It shows the speed view only
     * when isPeriod2 is true and wires stock clicks into seeks.
     */
    private fun initControllerView() {
        viewBinding.livePlayerView.run {
            if (controlView is TCVisionControllerView) {
                (controlView as TCVisionControllerView).also { controlView ->
                    controlView.setFragmentManger(this@NicePreviousFragment.childFragmentManager)
                    if (isPeriod2()) {
                        controlView.showSpeedView()
                    } else {
                        controlView.hideSpeedView()
                    }
                    controlView.roomInfo = liveRoomInfo
                    controlView.updateCreateTime()
                    controlView.setOnPlateStateChangeListener(PlateStateListener())
                    controlView.setItemClickListener(object : TCVisionControllerView.StockItemClickListener {
                        // Integer division by 1000 before seeking, e.g. 125400 gives 125.
                        override fun onStockSelected(index: Long) {
                            trackStockVideoLocationClick(liveRoomInfo)
                            viewBinding.livePlayerView.seekTo((index / 1000).toInt())
                        }

                        override fun onStockPanelToggle() {
                            trackStockListClick(liveRoomInfo)
                        }

                        override fun onLoginRequired() {
                            // The view model's jumpMini result is turned into JSON and passed with
                            // the fixed tag to openVasterBanner.
                            viewModel.jumpMini {
                                RouterServices.appService?.openVasterBanner(requireActivity(), JsonUtils.toJson(it), "hf_lingfuli")
                            }
                        }
                    })
                }
            }
        }
    }

    private fun setRoomInfo(newInfo: LiveRoomInfo) {
        liveRoomInfo = newInfo
    }

    class PlateStateListener : TCVisionControllerView.PlayStateChangeListener {
        override fun onPlayingChanged(isPlaying: Boolean) {
        }

        override fun onControlsVisibilityChanged(isVisible: Boolean) {
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Digital text is shown only when the config succeeds and reports digital; errors fall
            // back to false.
            configInfoLiveData.observe(viewLifecycleOwner) {
                it.onCallback {
                    onSuccess {
                        (viewBinding.livePlayerView.getControlView() as TCVisionControllerView).setTextIsDigital(it.data?.isDigital() == true)
                    }
                    onError {
                        (viewBinding.livePlayerView.getControlView() as TCVisionControllerView).setTextIsDigital(false)
                    }
                }
            }
            // Every outcome calls loadVideo with isWaiting false, so the loading tip is always
            // replaced; missing data or an error gives an empty URL and the error tip. Only after
            // that is the config detail requested, which feeds the observer above.
            configRecordLiveData.observe(this@NicePreviousFragment) {
                it.onCallback {
                    onSuccess {
                        if (it.data != null) {
                            loadVideo(url = it.data.url.orEmpty(), isWaiting = false, coverURL = it.data.coverURL.orEmpty())
                        } else {
                            loadVideo(url = "", isWaiting = false)
                        }
                        loadConfigDetail(liveRoomInfo.roomNo.orEmpty())
                    }
                    onError {
                        loadVideo(url = "", isWaiting = false)
                        loadConfigDetail(liveRoomInfo.roomNo.orEmpty())
                    }
                }
            }
            // A non-empty stock list is handed to the controller; an empty or missing list hides
            // the stock button.
            periodStockLiveData.observe(this@NicePreviousFragment) {
                it.onSuccess {
                    if (it.data != null && !it.data.stockInfoList.isNullOrEmpty()) {
                        it.data.stockInfoList?.let { stockInfoList ->
                            viewBinding.controllerView.setStockData(stockInfoList)
                        }
                    } else {
                        viewBinding.controllerView.hideStockButton()
                    }
                }
            }
        }
    }

    /**
     * Uses the fragment's stored mode, so it acts only after onChangePlayMode has recorded full
     * screen.
     */
    fun exitFullScreen() {
        viewBinding.livePlayerView.getControlView()?.run {
            if (playMode == PlayMode.FULLSCREEN) {
                playInWindow()
            }
        }
    }

    /**
     * Sends 1 only when the current time equals the duration exactly, otherwise 0; it runs on each
     * progress tick and when the view is destroyed.
     */
    private fun reportCompletion() {
        BasePlayerActivity.onEvent(if (viewBinding.livePlayerView.currentTime == viewBinding.livePlayerView.duration) 1 else 0)
    }

    /**
     * Reduces playMode to FULLSCREEN or WINDOW, so any other mode is treated as window. The button
     * shows only in window mode for isLand rooms; setInvisible keeps its space in the layout.
     */
    private fun updateScreenModeIcon() {
        if (playMode === PlayMode.FULLSCREEN) {
            playMode = PlayMode.FULLSCREEN
            viewBinding.btnScreenMode.setInvisible()
        } else {
            playMode = PlayMode.WINDOW
            if (liveRoomInfo.isLand) {
                viewBinding.btnScreenMode.setVisible()
            } else {
                viewBinding.btnScreenMode.setInvisible()
            }
        }
    }

    /**
     * In window mode the gesture view is centred on the player's middle, titleBarHeight +
     * videoHeight / 2, e.g. 330 + 303 = 633 px; in full screen it is centred in its parent.
     */
    private fun updateGestureLayout() {
        if (viewBinding.livePlayerView.getControlView() is TCVisionControllerView) {
            val controll = viewBinding.livePlayerView.getControlView() as TCVisionControllerView
            if (viewBinding.livePlayerView.playMode == PlayMode.WINDOW) {
                controll.post {
                    /**
                     * 设置top，使下滑手势处理的view的center Y为播放器的center Y
                     */
                    controll.setGestureProgressTopMargin(titleBarHeight + videoHeight / 2)
                }
            } else {
                controll.setGestureProgressLayoutParams(
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                )
            }
        }
    }

    /**
     * On later visibility with a loaded model, the player resumes only if it was playing, gets the
     * listener again and returns to full screen if that was the last stored mode.
     */
    override fun onVisibleLazy(isFirstTime: Boolean) {
        super.onVisibleLazy(isFirstTime)
        viewBinding.run {
            if (!isFirstTime && viewBinding.livePlayerView.superPlayerModel != null) {
                if (this@NicePreviousFragment.playing) {
                    livePlayerView.onResume()
                }
                livePlayerView.setListener(playListener)
                if (playMode === PlayMode.FULLSCREEN) {
                    livePlayerView.getControlView()?.playInFullScreen()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is PlayerActivityCallback) {
            activityCallback = activity as PlayerActivityCallback
        }
    }

    /**
     * Landscape fills the screen with no title offset and a transparent background; portrait
     * restores the 16:9 height under the title offset on black, whatever isLand is. Assigning the
     * params back triggers the relayout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let {
            if (it.isLandscape()) {
                containerLayoutParams.also {
                    it.topMargin = 0
                    it.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                (viewBinding.livePlayerView.getControlView() as TCVisionControllerView).setComplianceTextBackGround(true)
                viewBinding.livePlayerView.setBackgroundColor(requireContext().getColorCompat(R.color.transparent))
            } else {
                containerLayoutParams.also {
                    it.height = videoHeight
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.topMargin = titleBarHeight
                }
                (viewBinding.livePlayerView.getControlView() as TCVisionControllerView).setComplianceTextBackGround(false)
                viewBinding.livePlayerView.setBackgroundColor(requireContext().getColorCompat(R.color.black))
            }
            viewBinding.playerContainer.layoutParams = containerLayoutParams
        }
    }

    /**
     * playerHelper is released only after the base class has finished destroying the fragment.
     */
    override fun onDestroy() {
        unregisterSubscriber()
        super.onDestroy()
        playerHelper.release()
    }

    /**
     * Reports completion while the player still holds its times, saves the position, and releases
     * the player last, because the save reads its current time.
     */
    override fun onDestroyView() {
        reportCompletion()
        super.onDestroyView()
        liveRoomInfo.run {
            // Saves the current position with the current time as its update time, so reopening
            // within 10 minutes resumes here. After completion position 0 with update time 0 is
            // saved under the played URL, so the video restarts.
            LiveCacheStore.saveUploadProgress(
                UpLoadProgressInfo(
                    periodNo, roomNo, videoUrl,
                    if (completed) 0L else viewBinding.livePlayerView.currentTime.toLong(),
                    if (completed) 0L else System.currentTimeMillis()
                )
            )
        }
        viewBinding.livePlayerView.release()
    }

    /**
     * The helper follows the fragment's pause and resume, with the context it needs for each.
     */
    override fun onPause() {
        super.onPause()
        playerHelper.onPause(requireContext())
    }

    override fun onResume() {
        super.onResume()
        playerHelper.onResume(requireContext())
    }
}
