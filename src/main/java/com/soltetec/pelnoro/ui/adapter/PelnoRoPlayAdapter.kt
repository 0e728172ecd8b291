/*
 * Binds AlriVanBean rows to a full-page video player with a DiagnosisPlayControllerView. Landscape
 * videos sit in a 16:9 band below a fixed top margin, and portrait videos fill the row. Playback
 * starts in bindViewsAt. That method either shows a compliance layer, whose play button leads to
 * playItem, or calls playItem directly. playItem preloads the previous and next rows paused
 * through playVideo, then resumes or starts the current row. Praise and collect changes edit the
 * bean and send payload codes 1–4, which convertPayloads maps to controller rebinds. boundHolders,
 * viewCache, playHelper and playingPosition are shared across these paths, and releaseAll clears
 * them.
 */
package com.soltetec.pelnoro.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.data.AlriVanBean
import com.soltetec.pelnoro.ui.widget.play.DiagnosisPlayControllerView
import com.soltetec.meta.hepler.LiveBackgroundMediaOpenPlayHelper
import com.soltetec.alrivan.data.track.clickPointSensor
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity
import com.soltetec.alrivan.ui.widget.MicroPlayTipsView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemPelnoRoPlayBinding
import com.tencent.liteav.demo.play.IPlayer
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import com.tencent.liteav.demo.play.controller.BaseController
import app.common3.stepValue
import app.common3.showLoadFailure
import app.common.RemoteConfig
import app.image2.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.live.video.LiveCacheStore
import zallenia.AlriVanListener
import app.player.PlayerPool
import app.player.listener.SuperPlayerEventAdapter
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import ktx.gone
import ktx.visible
import support.invisible
import app.video.trackFinishVideo
import app.video.trackPlayVideo

/**
 * Rows come from live_item_diagnosis_video_play and are bound with
 * LiveItemPelnoRoPlayBinding.bind, so that layout must contain every view id the binding and the
 * getViewByPosition lookups use.
 */
class PelnoRoPlayAdapter() :
    ViewBindingAdapter<AlriVanBean, BaseViewHolder, LiveItemPelnoRoPlayBinding>(
        R.layout.live_item_diagnosis_video_play
    ) {

    // 已绑定的ViewHolder，用于预加载相邻视频和统一重置播放器
    private val boundHolders: MutableList<BaseViewHolder> = mutableListOf()

    /**
     * Given to every controller in bindController and in playVideo; the double-click handler calls
     * its onCourseShow.
     */
    private var shortVideoInfoListener: AlriVanListener? = null
    /**
     * Called with the row's bean both when playVideo sets up any row, including paused neighbours,
     * and when a player reports onReplay.
     */
    private var replayListener: ((AlriVanBean) -> Unit)? = null
    /**
     * Fired from onPlayBegin of every player wired by bindPlayerListeners.
     */
    private var playBeginListener: (() -> Unit)? = null

    /**
     * Fired only after the user taps play on the compliance layer, in onPlayClicked.
     */
    private var videoStartListener: (() -> Unit)? = null

    /**
     * Computed once on first access, so later width changes are not seen by videoHeight.
     */
    private val screenWidth by lazy { mContext.getScreenWidth() }

    /**
     * Holds whichever view was last passed to playVideo; pausePlayer, loadDetails and releaseAll
     * act through it.
     */
    private val playHelper by lazy { LiveBackgroundMediaOpenPlayHelper() }

    // 正在播放的Item
    private var playingPosition = -1

    /**
     * For a 1080 px wide screen: 1080.1 / 16 * 9 = 607.56, truncated to 607 px.
     */
    private val videoHeight by lazy {
        // 按屏幕宽度 16:9 计算视频高度
        ((screenWidth + 0.1f) / 16 * 9).toInt()
    }

    /**
     * 280 dp in pixels, the top of the landscape band. topMargin + videoHeight / 2 is the band
     * centre used for gesture and play-state icons; at density 3 that is 840 + 303 = 1143 px.
     */
    private val topMargin by lazy {
        dpToPx(280)
    }

    /**
     * Slot 0 holds the previous row's player and slot 1 the next row's; playItem resumes the
     * current row only if its view is still in here.
     */
    private val viewCache: PlayerPool by lazy {
        PlayerPool()
    }

    /**
     * Filled by loadDetails from RemoteConfig. Rows bound before that call get the initial value
     * until they are bound again.
     */
    var complianceText = ""

    /**
     * Passed to controller.bindVideo; loadDetails replaces it with the parsed remote list.
     */
    var tagList = arrayListOf<String>("102026001")

    /**
     * Also true for -1 while nothing has been played yet.
     */
    fun isPlayingPosition(position: Int): Boolean {
        return position == playingPosition
    }

    /**
     * Only the first payload is read. 1 (praise) and 2 (cancelPraise) rebind the cover detail, 3
     * (collect) and 4 (cancelCollect) rebind the item, and 5 rebinds the review count. Empty
     * payloads, a null item or any other code leave the row untouched.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: AlriVanBean?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && item != null) {
            val playStatus = payloads[0]
            if (playStatus == 1 || playStatus == 2) {
                helper.getView<DiagnosisPlayControllerView>(R.id.controllerView).bindCoverDetail(item)
            } else if (playStatus == 3 || playStatus == 4) {
                helper.getView<DiagnosisPlayControllerView>(R.id.controllerView).bindAlriVan(item)
            } else if (playStatus == 5) {
                helper.getView<DiagnosisPlayControllerView>(R.id.controllerView)
                    .bindReviewCount(item)
            }
        }
    }

    /**
     * Runs on every full bind, including recycled holders. Because of that, layout, listeners and
     * controller offsets are all set again here for the new item.
     */
    override fun convertBinding(
        helper: BaseViewHolder,
        item: AlriVanBean,
        binding: LiveItemPelnoRoPlayBinding
    ) {
        // The contains check keeps a recycled holder from being listed twice, so releaseAll resets
        // each holder once.
        if (!boundHolders.contains(helper)) boundHolders.add(helper)
        binding.ivBack.visible()
        binding.ivBack.setOnClickListener {
            onReturnClicked(item, this, binding)
        }
        val player = binding.spvPlayer
        player.setIsAudioFocusFlag(false)
        player.setControllerView(binding.controllerView)
        player.setTipView(binding.tipview)
        // 播放界面不需要WiFi提示
        player.setEnableOnlyWifiPlay(false)
        // The lambda captures this bind's item. Only landscape items react to mode changes;
        // portrait rows keep their full-height layout in both modes.
        binding.controllerView.setOnPlayModeChanged { playMode ->

            if (item.isLandVideo) {
                // Fullscreen lets the container fill the row with no top offset, centres both
                // icons, and hides the back and screen-mode buttons.
                if (playMode == PlayMode.FULLSCREEN) { // 开启了全屏
                    binding.playerContainer.layoutParams = binding.playerContainer
                        .layoutParams
                        .apply {
                            (this as ConstraintLayout.LayoutParams).run {
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                                topMargin = 0
                            }
                        }
                    binding.fvScreenMode.gone()
                    binding.controllerView.centerGestureProgress()
                    binding.controllerView.centerPlayStateIcon()
                    binding.ivBack.gone()
                    binding.controllerView.setComplianceTextBackGround(true)
                } else {
                    // Back in window mode: restores the 16:9 band at topMargin and moves both
                    // icons to the band centre.
                    binding.playerContainer.layoutParams = binding.playerContainer
                        .layoutParams
                        .apply {
                            (this as ConstraintLayout.LayoutParams).run {
                                height = videoHeight
                                topMargin = this@PelnoRoPlayAdapter.topMargin
                            }
                        }
                    binding.fvScreenMode.visible()
                    binding.controllerView.setGestureProgressTopMargin(topMargin + (videoHeight / 2))
                    binding.controllerView.setPlayStateTopMargin(topMargin + (videoHeight / 2))
                    binding.ivBack.visible()
                    binding.controllerView.setComplianceTextBackGround(false)
                }
                // A null tipsView counts as no net-change tip. The cover is treated as active
                // while playing or while that tip shows.
                binding.controllerView.updateCoverView(
                    playMode,
                    binding.controllerView.playController.isPlaying || player.tipsView?.isNetChangeShow ?: false,
                    true
                )
            }
        }
        // 横竖屏不同
        if (item.isLandVideo) {
            // Set on every bind because holders move between landscape and portrait items.
            // Otherwise a reused holder would keep the previous item's height and margin.
            binding.playerContainer.layoutParams = binding.playerContainer
                .layoutParams
                .apply {
                    (this as ConstraintLayout.LayoutParams).run {
                        height = videoHeight
                        topMargin = this@PelnoRoPlayAdapter.topMargin
                    }
                }
        } else {
            binding.playerContainer.layoutParams = binding.playerContainer
                .layoutParams
                .apply {
                    (this as ConstraintLayout.LayoutParams).run {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        topMargin = 0
                    }
                }
        }

        // Replaces the player's event listener with one that captures this item and holder.
        bindPlayerListeners(player, item, helper)

        // 控制器手势改变后的偏移栏高度
        (player.controlView as DiagnosisPlayControllerView).apply {
            // Gesture progress gets the band centre for both orientations here. Portrait rows
            // centre only the play-state icon, and onControlViewCreated centres their gesture
            // progress.
            val offsetAxis = this@PelnoRoPlayAdapter.topMargin + (videoHeight / 2)
            setGestureProgressTopMargin(offsetAxis)

            if (item.isLandVideo)  {
                setPlayStateTopMargin(offsetAxis)
                binding.fvScreenMode.visible()
            } else {
                // 竖视频默认中心展示
                centerPlayStateIcon()
                binding.fvScreenMode.gone()
            }
        }
        // Pushes the current info listener and complianceText into the controller on every bind.
        bindController(helper, item)
        binding.fvScreenMode.setOnClickListener {
            onFullScreenClicked(item, player)
        }
    }

    override fun inflateBinding(
        helper: BaseViewHolder,
        item: AlriVanBean
    ): LiveItemPelnoRoPlayBinding {
        // Binds the itemView the base adapter already inflated instead of inflating a new one.
        return LiveItemPelnoRoPlayBinding.bind(helper.itemView)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A row leaving the window has its player reset and its first-frame background hidden
        // before the holder can be reused.
        resetPlayer(holder)
    }

    fun setReplayListener(listener: ((AlriVanBean) -> Unit)?) {
        this.replayListener = listener
    }

    /**
     * The player callbacks call these getters, so they use the listener set at callback time, not
     * the one set at bind time.
     */
    fun getReplayListener(): ((AlriVanBean) -> Unit)? {
        return replayListener
    }

    fun setShortVideoInfoListener(listener: AlriVanListener?) {
        this.shortVideoInfoListener = listener
    }

    fun getShortVideoInfoListener(): AlriVanListener? {
        return shortVideoInfoListener
    }

    fun setPlayBeginListener(listener: (() -> Unit)?) {
        this.playBeginListener = listener
    }

    fun getPlayBeginListener(): (() -> Unit)? {
        return playBeginListener
    }

    fun setVideoStartListener(listener: (() -> Unit)?) {
        this.videoStartListener = listener
    }


    /**
     * A null view does nothing. Called from convertBinding and again from playVideo, and each call
     * replaces the earlier listener.
     */
    private fun bindPlayerListeners(view: SuperPlayerView?, item: AlriVanBean, helper: BaseViewHolder) {
        view?.run {
            val position = helper.adapterPosition
            val tipsView = this.tipsView
            (tipsView as? MicroPlayTipsView)?.apply {
                // 刷新播放、暂停、顶部遮罩UI
                this.tipViewVisibleListener = {
                    val controllerView = this@run.controlView as DiagnosisPlayControllerView
                    // 出现的话，遮挡禁止滑动
                    if (isNetLoadingShow || isErrorShow || isNetChangeShow) {
                        // Loading, error and net-change tips turn off touch interception and hide
                        // the play-state icon.
                        controllerView.setInterceptTouchEvent(false)
                        controllerView.hidePlayerState()
                    } else if (isReplayShow) {
                        controllerView.setInterceptTouchEvent(false)
                    } else {
                        // With no such tip showing, interception is the inverse of the visibility
                        // flag the tips view passes in.
                        controllerView.setInterceptTouchEvent(!it)
                    }
                }
            }
            this.setListener(object : SuperPlayerEventAdapter() {

                override fun onPlayBegin(player: SuperPlayerView, isBySeek: Boolean) {
                    super.onPlayBegin(player, isBySeek)
                    getPlayBeginListener()?.invoke()
                }

                override fun onReplay(player: SuperPlayerView, manual: Boolean) {
                    super.onReplay(player, manual)
                    // Reads layoutPosition when the callback fires, not when the row was bound, so
                    // it follows the row if items shift.
                    getReplayListener()?.invoke(data[helper.layoutPosition])
                }

                override fun onFirstIFrameFinish() {
                    super.onFirstIFrameFinish()
                    // Shows the first-frame bitmap behind the video once it is available.
                    this@PelnoRoPlayAdapter.refreshBackground(this@run)
                }

                // Loops the video: records a finish, hides the cover and replay tip, and shows the
                // first-frame background. It then restarts with autoPlay on and records a new
                // play, so each loop logs one finish and one play.
                override fun onCompletion(player: SuperPlayerView, isVODCompletion: Boolean) {
                    super.onCompletion(player, isVODCompletion)
                    trackFinishVideo(item)
                    // 移除封面
                    coverView.apply {
                        gone()
                    }
                    tipsView.hideReplayTipView()
                    this@PelnoRoPlayAdapter.refreshBackground(player)
                    controlView.apply {
                        (this as DiagnosisPlayControllerView).apply {
                            showPlayerState()
                            setPlayStateBtnState(true)
                        }
                    }
                    player.setAutoPlay(true)
                    player.playWithMode()
                    trackPlayVideo(item)
                }

                override fun onAfterRelease(player: SuperPlayerView) {
                    super.onAfterRelease(player)
                    (mContext as Activity).isDestroyed
                }

                // For landscape, the gesture margin is set later through post, after the current
                // call returns; portrait centres it at once. The input background follows the
                // orientation in both cases.
                override fun onControlViewCreated(player: SuperPlayerView, controlView: BaseController) {
                    super.onControlViewCreated(player, controlView)
                    if (controlView is DiagnosisPlayControllerView) {
                        if (item.isLandVideo){
                            controlView.post {
                                adjustGestureMargin(this@PelnoRoPlayAdapter, controlView)
                            }
                        }else {
                            controlView.centerGestureProgress()
                        }
                        controlView.setInputBg(item.isLandVideo)
                    }
                }
            })
        }
    }

    /**
     * Same band centre as in convertBinding, topMargin + videoHeight / 2, read from the given
     * adapter.
     */
    private fun adjustGestureMargin(adapter: PelnoRoPlayAdapter, controlView: BaseController) {
        val offsetAxis = adapter.topMargin + (adapter.videoHeight / 2)
        val diagnosisPlayControllerView = controlView as DiagnosisPlayControllerView
        diagnosisPlayControllerView.setGestureProgressTopMargin(offsetAxis)
    }

    /**
     * Sets up one row's player. It records a play, rebinds listeners if the row is laid out,
     * notifies replayListener, and loads the model with the render mode. It then enables a 20-item
     * cache in the app cache directory. Paused neighbours from playItem go through here too, with
     * autoPlay false.
     */
    fun playVideo(
        view: SuperPlayerView,
        position: Int,
        videoURL: String?,
        autoPlay: Boolean
    ) {
        // Throws for an out-of-range position; playItem checks neighbour bounds before calling.
        val item = data[position]

        trackPlayVideo(item)

        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        // Null when the row is not laid out; the listener from convertBinding then stays in place.
        if (holder != null) {
            bindPlayerListeners(view, item, holder as BaseViewHolder)
        }
        replayListener?.invoke(this.data[position])
        val model = SuperPlayerModel().apply {
            this.videoURL = videoURL
            // saveCompletePlayLastFrame keeps the last frame when playback completes.
            this.saveCompletePlayLastFrame = true
        }
        view.setSuperPlayerModel(model)
        view.setAutoPlay(autoPlay)
        // Diagnosis videos fill the screen; all others are fitted to the video's resolution.
        if (item.isPelnoRo)
            view.setVideoRenderModel(IPlayer.RENDER_MODE_FILL_SCREEN)
        else
            view.setVideoRenderModel(IPlayer.RENDER_MODE_ADJUST_RESOLUTION)
        view.playWithMode()
        // 支持缓存
        view.setMaxCacheItem(20)
        view.setNeedCache(true)
        val cacheDir = view.context.cacheDir.path
        view.setCachePath(cacheDir)

        // Only a row meant to play now gets its controller bound with bean, position and tagList;
        // paused neighbours skip this.
        if (autoPlay) {
            val controlView = view.controlView
            if (controlView is DiagnosisPlayControllerView) {
                controlView.setShortVideoInfoListener(shortVideoInfoListener)
                controlView.bindVideo(data[position], position, tagList)

                //  双击监听(双击）
                controlView.setDoubleClickListener {
                    // Double-tap opens the course only while item.support() is false.
                    if (!item.support()) {
                        getShortVideoInfoListener()?.onCourseShow(item, position)
                    }
                }
            }
        }
        playHelper.setPlayerView(view)
        // In playItem the current row is handled after its neighbours, so its own call is the last
        // to write this.
        playingPosition = position
    }

    fun pausePlayer(context: Context) {
        // Acts on whichever view playHelper last received from playVideo.
        playHelper.onPause(context)
    }

    /**
     * Resets every player bound by this adapter and then empties the holder list.
     */
    fun releaseAll() {
        // The pool and helper are released before each holder is reset. The list then stays empty
        // until rows are bound again.
        viewCache.releaseAll()
        playHelper.release()
        boundHolders.forEach { holder ->
            resetPlayer(holder)
        }
        boundHolders.clear()
    }

    /**
     * Resumes or plays through playHelper first, then reloads complianceText and tagList. Rows
     * already bound keep the old text until rebound.
     */
    fun loadDetails(context: Context) {
        playHelper.resumeOrPlay(context)
        complianceText = RemoteConfig.getDiagnosisPlayAndroid(context)
        val anchorIds = RemoteConfig.getDiagnosisWordVideoAnchorId(context)
        try {
            // Any exception while parsing is caught and ignored, so tagList keeps its previous
            // value.
            tagList = Gson().fromJson(anchorIds, object : TypeToken<ArrayList<String>>() {}.type)
        }catch (e: Exception) {
        }
    }

    /**
     * -1 means no row and is ignored. No notify is sent, so the shown count changes only on the
     * next bind.
     */
    fun addHitCount(itemPosition: Int) {
        if (itemPosition == -1) {
            return
        }
        val item = data[itemPosition]
        item.hitCount = stepValue(true, item.hitCount)
    }


    /**
     * isSupport is cleared before stepValue runs, so stepValue sees the new state; payload 2
     * rebinds the cover detail.
     */
    fun cancelPraise(itemPosition: Int) {
        if (itemPosition == -1) {
            return
        }
        val item = data[itemPosition]
        item.isSupport = 0
        item.praisesCount = stepValue(item.support(), item.praisesCount)
        notifyItemChanged(itemPosition, 2)
    }

    /**
     * collectionStatus is set to 0 first, so stepValue gets the new isCollect; payload 4 rebinds
     * the item.
     */
    fun cancelCollect(itemPosition: Int) {
        if (itemPosition == -1) {
            return
        }
        val item = data[itemPosition]
        item.collectionStatus = 0
        item.collectionCounts = stepValue(item.isCollect, item.collectionCounts)
        notifyItemChanged(itemPosition, 4)
    }

    /**
     * Mirrors cancelCollect with status 1 and payload 3.
     */
    fun collect(itemPosition: Int) {
        if (itemPosition == -1) {
            return
        }
        val item = data[itemPosition]
        item.collectionStatus = 1
        item.collectionCounts = stepValue(item.isCollect, item.collectionCounts)
        notifyItemChanged(itemPosition, 3)
    }

    /**
     * Mirrors cancelPraise with isSupport 1 and payload 1.
     */
    fun praise(itemPosition: Int) {
        if (itemPosition == -1) {
            return
        }
        val item = data[itemPosition]
        item.isSupport = 1
        item.praisesCount = stepValue(item.support(), item.praisesCount)
        notifyItemChanged(itemPosition, 1)
    }

    /**
     * Also hides the background that refreshBackground showed; a missing player view does nothing.
     */
    fun resetPlayer(holder: BaseViewHolder) {
        holder.getView<SuperPlayerView>(R.id.spvPlayer)?.run {
            resetPlayer()
            backgroundView.invisible()
        }
    }

    /**
     * A null controlView does nothing. In fullscreen, back returns to window mode. Otherwise the
     * activity closes, with a transition on API 21 and above.
     */
    fun exitFullScreen(view: SuperPlayerView) {
        view.controlView?.run {
            // Back from fullscreen returns to window mode; otherwise the activity closes, and
            // AlriVanPlayActivity gets onBackKey first.
            if (this.playMode === PlayMode.FULLSCREEN) {
                this.playInWindow()
            } else {
                val activity = mContext as Activity
                if (activity is AlriVanPlayActivity) {
                    activity.onBackKey()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.finishAfterTransition()
                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * A null or empty URL marks the bean not playing, shows the load failure and stops. A view
     * that is not a SuperPlayerView returns without touching state.
     */
    fun playItem(position: Int, videoURL: String?, view: View?, item: AlriVanBean) {
        if (TextUtils.isEmpty(videoURL)) {
            updatePlayingState(item, false)
            showLoadFailure(mContext)
            return
        }
        if (view == null || view !is SuperPlayerView) {
            return
        }
        updatePlayingState(item, true)
        val currentView = getViewByPosition(recyclerView, position, R.id.spvPlayer)
        // Must be worked out before the pool slots are overwritten below. Example: moving from row
        // 4 to 5, row 5's view sits in slot 1 from the last preload. If it is Paused, it resumes
        // instead of restarting.
        val resumeCurrent = currentView is SuperPlayerView
                && viewCache.players.contains(currentView)
                && currentView.playState == VideoView.PlayerState.Paused

        // 上一个video出屏 缓存播放上一个
        if (position >= 1) {
            // Looked up by adapter position; null when the row isn't laid out.
            val preHolder = recyclerView.findViewHolderForAdapterPosition(position - 1) as? BaseViewHolder
            val preView = preHolder?.getView<SuperPlayerView>(R.id.spvPlayer)
            // Written even when null, so a neighbour that is not laid out clears its slot.
            viewCache.players[0] = preView
            preView?.run {
                playVideo(this, position - 1, data[position - 1].videoUrl, autoPlay = false)
            }
        }
        // 下一个出屏，缓冲播放下一个
        if (position < data.size - 1) {
            val nextHolder = recyclerView.findViewHolderForAdapterPosition(position + 1) as? BaseViewHolder
            val nextView = nextHolder?.getView<SuperPlayerView>(R.id.spvPlayer)
            viewCache.players[1] = nextView
            nextView?.run {
                playVideo(this, position + 1, data[position + 1].videoUrl, autoPlay = false)
            }
        }
        if (currentView is SuperPlayerView) {
            currentView.run {
                if (resumeCurrent) {
                    resume()
                    val controlViewLocal = controlView
                    (if (controlViewLocal is DiagnosisPlayControllerView) controlViewLocal else null)?.bindVideo(data[position], position, tagList)
                    playingPosition = position
                } else {
                    updatePlayingState(item, true)
                    // Starts with autoPlay true, which also binds the controller and records the
                    // play.
                    playVideo(this, position, videoURL, autoPlay = true)
                }
            }
        }
    }

    /**
     * An out-of-range position returns. While the compliance check is expired, the row shows the
     * compliance layer and waits for a tap on playerText; otherwise it plays at once.
     */
    fun bindViewsAt(position: Int) {
        val item = data.getOrNull(position) ?: return
        val currentView = getViewByPosition(recyclerView, position, R.id.spvPlayer)
        val videoURL = item.videoUrl
        val complianceView = getViewByPosition(recyclerView, position, R.id.complianceLayout)
        // onPlayClicked records the time through LiveCacheStore.saveComplianceTime before playing.
        if (LiveCacheStore.isComplianceExpired()) {
            val buttonView =
                getViewByPosition(recyclerView, position, R.id.playerText)
            val backgroundImage = getViewByPosition(recyclerView, position, R.id.coverImage)
            val textInLayout = (complianceView as? ViewGroup)?.findViewById<TextView>(R.id.complianceText)
            textInLayout?.maxLines = 2
            textInLayout?.text = complianceText
            getViewByPosition(recyclerView, position, R.id.ivLeftClose)?.setOnClickListener {
                onBackClicked(this, it)
            }
            getViewByPosition(recyclerView, position, R.id.ivLeftClose)?.visible()
            backgroundImage?.run {
                // Uses the first broadcast image; an empty or null list passes null to the loader.
                ImageLoader.load(item.broadcastImgList?.firstOrNull(), this as ImageView)
            }
            complianceView?.visible()
            buttonView?.setOnClickListener {
                onPlayClicked(complianceView, position, videoURL, currentView, item)
            }
        } else {
            complianceView?.gone()
            this.playItem(position, videoURL, currentView, item)
        }
    }


    /**
     * The background is made visible even when the bitmap is null or recycled; Glide loads it only
     * when it is still usable.
     */
    private fun refreshBackground(view: SuperPlayerView) {
        val bitmap = view.firstIFrameBitmap
        val backgroundView = view.backgroundView
        backgroundView.visible()
        if (bitmap != null && !bitmap.isRecycled) {
            Glide.with(mContext)
                .load(BitmapDrawable(mContext.resources, bitmap))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(backgroundView)
        }
    }

    /**
     * A null attributes object leaves the bean unchanged.
     */
    fun updatePlayingState(item: AlriVanBean, isPlaying: Boolean) {
        item.attributes?.isPlaying = isPlaying
    }

    // ===== onBindViewHolder相关模块 =====
    private fun bindController(helper: BaseViewHolder, item: AlriVanBean): DiagnosisPlayControllerView {
        // Returns the controller after pushing in the info listener and complianceText as they are
        // at bind time.
        return helper.getView<DiagnosisPlayControllerView>(R.id.controllerView).apply {
            setShortVideoInfoListener(this@PelnoRoPlayAdapter.shortVideoInfoListener)
            setComplianceText(this@PelnoRoPlayAdapter.complianceText)
        }
    }

    /**
     * Records the compliance time, hides the layer and plays, and only then fires
     * videoStartListener.
     */
    private fun onPlayClicked(
        complianceView: View?,
        position: Int,
        videoURL: String?,
        currentView: View?,
        item: AlriVanBean
    ) {
        LiveCacheStore.saveComplianceTime()
        complianceView?.gone()
        playItem(position, videoURL, currentView, item)
        videoStartListener?.invoke()
    }

    /**
     * Finishes the activity only when the context is an Activity.
     */
    private fun onBackClicked(adapter: PelnoRoPlayAdapter, v: View) {
        (adapter.mContext as? Activity)?.finish()
    }

    /**
     * Records the click with the title and newsId, then leaves fullscreen or closes the page, as
     * exitFullScreen decides.
     */
    private fun onReturnClicked(item: AlriVanBean, adapter: PelnoRoPlayAdapter, binding: LiveItemPelnoRoPlayBinding) {
        clickPointSensor("click_video_return", item.title, item.newsId)
        adapter.exitFullScreen(binding.spvPlayer)
    }

    /**
     * Records the click, then switches to fullscreen; a null controlView skips the switch.
     */
    private fun onFullScreenClicked(item: AlriVanBean, view: SuperPlayerView) {
        clickPointSensor("enter_full_screen", item.title, item.newsId)
        view.controlView?.playInFullScreen()
    }
}
