/*
 * Binds a list of short-video items to rows that each hold an embedded SuperPlayerView and a
 * ShortVideoDetailControllerView. convertBinding lays out the player box for the item's
 * orientation and wires the back, close and fullscreen buttons and the player callbacks. Within
 * this file, playback starts through updatePlayerView, which may first show a compliance overlay,
 * then playVideo and startPlay; startPlay records playingPosition and registers the view with
 * PlayerManager and playHelper. Praise and collect changes update the bean, then notify with a
 * number that convertPayloads turns into a partial controller refresh. The companion holder list
 * is shared by every instance and is emptied only by releaseAllPlayers.
 */
package com.soltetec.alrivan.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.AlriVanBean
import com.soltetec.meta.hepler.LiveBackgroundMediaOpenPlayHelper
import com.soltetec.alrivan.data.track.clickPointSensor
import com.soltetec.alrivan.ui.activity.AlriVanPlayActivity
import com.soltetec.alrivan.ui.widget.MicroPlayTipsView
import com.soltetec.alrivan.ui.widget.ShortVideoDetailControllerView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemMicroPlayVideoBinding
import com.tencent.liteav.demo.play.IPlayer
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController
import com.tencent.liteav.demo.play.transition.PlayerManager
import app.common.RemoteConfig
import diskcache.GlideDefaults
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.image2.ImageLoader
import zallenia.AlriVanListener
import app.player.listener.SuperPlayerEventAdapter
import com.bumptech.glide.request.RequestOptions
import app.live.video.LiveCacheStore
import app.common3.stepValue
import app.common3.showLoadFailure
import extensions.getScreenHeight
import extensions.getScreenWidth

@NBSInstrumented
class AlriVanPlayAdapter :
    ViewBindingAdapter<AlriVanBean, BaseViewHolder, LiveItemMicroPlayVideoBinding>(
        R.layout.live_item_micro_play_video
    ) {

    companion object {
        /**
         * Lives in the companion object, so all adapter instances share it; each bind appends the
         * holder without checking, so a recycled holder can appear more than once until
         * releaseAllPlayers clears the list.
         */
        val activeHolders = mutableListOf<BaseViewHolder>()
    }

    private var actionListener: AlriVanListener? = null

    private var replayListener: ((AlriVanBean) -> Unit)? = null

    private var playClickListener: (() -> Unit)? = null

    private val screenWidth by lazy {
        mContext.getScreenWidth()
    }

    private val screenHeight by lazy {
        mContext.getScreenHeight()
    }

    private val playHelper by lazy {
        LiveBackgroundMediaOpenPlayHelper()
    }

    /**
     * -1 means no item has started playing; only startPlay sets it.
     */
    var playingPosition = -1

    /**
     * 16:9 box height from the screen width, for example width 1080 gives 1080.1 / 16 * 9 =
     * 607.55, truncated to 607.
     */
    private val playerHeight: Int by lazy {
        ((screenWidth + 0.1F) / 16 * 9).toInt()
    }

    private val topMargin: Int by lazy {
        280.dpToPx()
    }

    /**
     * Stays empty until initWithContext loads it; bindControllerView hands it to every bound
     * controller.
     */
    private var complianceText = ""

    /**
     * Only the first payload is read. 1 and 2 come from addPraise and cancelPraise, 3 and 4 from
     * addCollect and cancelCollect, and 5 refreshes the review count. Any other value, an empty
     * payload list or a null item changes nothing.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: AlriVanBean?, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || item == null) {
            return
        }
        val payload = payloads[0]
        when (payload) {
            1, 2 -> {
                val controllerView = helper.getView<ShortVideoDetailControllerView>(R.id.controllerView)
                controllerView.showCoverDetail(item)
            }

            3, 4 -> {
                val controllerView = helper.getView<ShortVideoDetailControllerView>(R.id.controllerView)
                controllerView.showCourse(item)
            }

            5 -> {
                val controllerView = helper.getView<ShortVideoDetailControllerView>(R.id.controllerView)
                controllerView.showReviewCount(item)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Resets the row's player once it leaves the window, so an off-screen row does not keep
        // playing.
        releasePlayer(holder)
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: AlriVanBean,
        binding: LiveItemMicroPlayVideoBinding
    ) {
        // Recorded so releaseAllPlayers can reach every row's player later.
        activeHolders.add(helper)
        binding.ivBack.setVisible()
        binding.ivBack.setOnClickListener {
            clickPointSensor("click_video_return", item.title, item.newsId)
            handleBack(binding.spvPlayer)
        }
        binding.ivFullScreenClose.setOnClickListener {
            clickPointSensor("click_no_full_screen", item.title, item.newsId)
            handleBack(binding.spvPlayer)
        }
        val playView = binding.spvPlayer
        playView.setIsAudioFocusFlag(false)
        playView.setControllerView(binding.controllerView)
        // Reacts only for landscape items. In fullscreen the container fills the parent with no
        // top margin, overlays are centred and the close button replaces the back button; back in
        // window mode it returns to the 16:9 box below topMargin, overlays sit at its middle
        // (topMargin + playerHeight / 2), and the buttons swap back.
        binding.controllerView.onPlayModeChanged = {
            if (item.isLandVideo) {
                val isFullScreen = it == PlayMode.FULLSCREEN
                if (isFullScreen) {
                    val layoutParams = binding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.topMargin = 0
                    binding.playerContainer.layoutParams = layoutParams
                    binding.fvScreenMode.setGone()
                    binding.controllerView.centerGestureProgress()
                    binding.controllerView.centerPlayerState()
                    binding.ivFullScreenClose.setVisible()
                    binding.ivBack.setGone()
                    binding.controllerView.setComplianceTextBackGround(true)
                } else {
                    val layoutParams = binding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = playerHeight
                    layoutParams.topMargin = topMargin
                    binding.playerContainer.layoutParams = layoutParams
                    binding.fvScreenMode.setVisible()
                    binding.controllerView.setGestureProgressTopMargin(topMargin + playerHeight / 2)
                    binding.controllerView.setPlayerStateTopMargin(topMargin + playerHeight / 2)
                    binding.ivFullScreenClose.setGone()
                    binding.ivBack.setVisible()
                    binding.controllerView.setComplianceTextBackGround(false)
                }
                // The second argument reads as isPlaying || (tipsView != null && isNetChangeShow),
                // because && binds tighter than ||.
                binding.controllerView.updateCoverPlayMode(
                    it, (binding.controllerView.playController.isPlaying) ||
                            playView.tipsView != null &&
                            playView.tipsView.isNetChangeShow
                )
            }
        }
        // Layout is set again on every bind because holders are recycled; without this a portrait
        // item could keep a landscape row's 16:9 height and margin.
        if (item.isLandVideo) {
            val layoutParams = binding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = playerHeight
            layoutParams.topMargin = topMargin
            binding.playerContainer.layoutParams = layoutParams
        } else {
            val layoutParams = binding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.topMargin = 0
            binding.playerContainer.layoutParams = layoutParams
        }
        bindPlayerListeners(playView, item, helper)
        (playView.controlView as ShortVideoDetailControllerView).apply {
            this.setGestureProgressTopMargin(topMargin + playerHeight / 2)
            if (item.isLandVideo) {
                this.setPlayerStateTopMargin(topMargin + playerHeight / 2)
                binding.fvScreenMode.setVisible()
            } else {
                centerPlayerState()
                binding.fvScreenMode.setGone()
            }
        }
        bindControllerView(helper, item)
        binding.fvScreenMode.setOnClickListener {
            clickPointSensor("enter_full_screen", item.title, item.newsId)
            // Switching mode here in turn fires onPlayModeChanged, which does the relayout.
            playView.controlView?.playInFullScreen()
        }
    }

    override fun inflateBinding(helper: BaseViewHolder, item: AlriVanBean): LiveItemMicroPlayVideoBinding {
        // Binds to the already inflated row view; no new layout is inflated.
        return LiveItemMicroPlayVideoBinding.bind(helper.itemView)
    }

    private fun setBeanPlaying(bean: AlriVanBean, isPlaying: Boolean) {
        // When attributes is null the flag is simply not recorded.
        bean.attributes?.isPlaying = isPlaying
    }

    /**
     * 全屏时退回窗口模式，否则关闭页面
     */
    private fun handleBack(playerView: SuperPlayerView) {
        // With no controller nothing happens. In fullscreen the back action only leaves
        // fullscreen; otherwise the activity is told first, then closed, with a transition on API
        // 21 and above. The cast assumes the adapter's context is an Activity.
        val controlView = playerView.controlView
        if (controlView != null) {
            if (controlView.playMode == PlayMode.FULLSCREEN) {
                controlView.playInWindow()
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
     * 播放状态监听
     */
    private fun bindPlayerListeners(view: SuperPlayerView?, bean: AlriVanBean, holder: BaseViewHolder) {
        // Replaces the player's listeners each time it is called, so the last call decides which
        // holder and bean the callbacks use; startPlay calls it again for the row that is
        // starting.
        if (view != null) {
            val tipsView = view.tipsView
            if (tipsView is MicroPlayTipsView) {
                // While a loading, error or network-change tip shows, the controller lets touches
                // through to the tip and hides its play state; otherwise it intercepts only when
                // the flag given to the listener is false.
                tipsView.tipViewVisibleListener = {
                    val controllerView =
                        view.controlView as ShortVideoDetailControllerView
                    if (tipsView.isNetLoadingShow || tipsView.isErrorShow || tipsView.isNetChangeShow) {
                        //网络加载中和网络切换中时候，不拦截事件
                        controllerView.interceptTouchEvent = false
                        controllerView.hidePlayerState()
                    } else {
                        controllerView.interceptTouchEvent = !it
                    }
                }
            }
            view.setListener(object : SuperPlayerEventAdapter() {

                override fun onReplay(player: SuperPlayerView, result: Boolean) {
                    super.onReplay(player, result)
                    // Reads the bean at the holder's current layout position, not the captured
                    // bean, so it follows the row if it has moved.
                    replayListener?.invoke(getData()[holder.layoutPosition])
                }

                // Hides the cover and replay tip, puts the first frame behind the player, shows
                // the controller's play state with the button set, then calls replay on the tips
                // view.
                override fun onCompletion(player: SuperPlayerView, result: Boolean) {
                    super.onCompletion(player, result)
                    val coverView = view.coverView
                    coverView.setGone()
                    tipsView.hideReplayTipView()
                    showFirstFrame(player)
                    (view.controlView as ShortVideoDetailControllerView).apply {
                        showPlayerState()
                        setPlayStateBtnState(true)
                    }
                    tipsView.replay()
                }

                // Landscape items place the gesture progress at the middle of the 16:9 box, posted
                // to the controller's message queue instead of applied at once; portrait items
                // centre it. The input background also follows orientation.
                override fun onControlViewCreated(superPlayerView: SuperPlayerView, baseController: BaseController) {
                    super.onControlViewCreated(superPlayerView, baseController)
                    when (baseController) {
                        is ShortVideoDetailControllerView -> {
                            if (bean.isLandVideo) {
                                baseController.post {
                                    baseController.setGestureProgressTopMargin(topMargin + playerHeight / 2)
                                }
                            } else {
                                baseController.centerGestureProgress()
                            }
                            baseController.setInputBg(bean.isLandVideo)
                        }

                        else -> {

                        }
                    }
                }

                override fun onAfterRelease(player: SuperPlayerView) {
                    super.onAfterRelease(player)
                    val activity = mContext as Activity
                    activity.isDestroyed
                }
            })
        }
    }

    /**
     * 播放结束后用首帧图片作为背景
     */
    private fun showFirstFrame(player: SuperPlayerView) {
        // The background view is made visible even when there is no usable bitmap; a null or
        // recycled bitmap is skipped. The in-memory bitmap is loaded with disk caching off, and
        // releasePlayer hides the view again.
        val bitmap = player.firstIFrameBitmap
        val backgroundImageView = player.backgroundView
        backgroundImageView.setVisible()
        if (bitmap != null && !bitmap.isRecycled) {
            Glide.with(mContext).load(BitmapDrawable(mContext.resources, bitmap))
                .apply(RequestOptions().diskCacheStrategy(GlideDefaults.NONE))
                .into(backgroundImageView)
        }
    }

    /**
     * Listeners are rebound only when the row is laid out, since findViewHolderForAdapterPosition
     * returns null otherwise. The replay listener fires before the model is set, then the player
     * starts with adjusted-resolution rendering and caching of up to 20 items in the app cache
     * directory. A double tap opens the course only when the bean is not already supported.
     * Registration with PlayerManager and playHelper and the playingPosition update come last.
     */
    fun startPlay(playerView: SuperPlayerView, courseIndex: Int, videoUrl: String?) {
        val bean = getData()[courseIndex]
        getRecyclerView().findViewHolderForAdapterPosition(courseIndex)?.let {
            bindPlayerListeners(playerView, bean, it as BaseViewHolder)
        }
        replayListener?.invoke(getData()[courseIndex])
        val model = SuperPlayerModel()
        model.videoURL = videoUrl
        playerView.setSuperPlayerModel(model)
        playerView.setVideoRenderModel(IPlayer.RENDER_MODE_ADJUST_RESOLUTION)
        playerView.playWithMode()
        playerView.setMaxCacheItem(20)
        playerView.setNeedCache(true)
        playerView.setCachePath(playerView.context.cacheDir.path)
        val controlView = playerView.controlView
        if (controlView is ShortVideoDetailControllerView) {
            controlView.apply {
                setShortVideoInfoListener(actionListener)
                setCourse(getData()[courseIndex], courseIndex)
                doubleClickListener = {
                    if (!bean.support()) {
                        actionListener?.onCourseShow(bean, courseIndex)
                    }
                }
            }
        }
        PlayerManager.setSecondFloor(playerView)
        playHelper.setPlayerView(playerView)
        playingPosition = courseIndex
    }

    /**
     * Resets and unregisters the player held by PlayerManager, releases the helper, resets every
     * recorded row player, then empties the shared holder list.
     */
    fun releaseAllPlayers() {
        PlayerManager.getSecondFloor()?.resetPlayer()
        PlayerManager.setSecondFloor(null)
        playHelper.release()
        activeHolders.forEach {
            releasePlayer(it)
        }
        activeHolders.clear()
    }

    fun isPlayingPosition(position: Int): Boolean {
        return position == playingPosition
    }

    fun pausePlayer(context: Context) {
        // Pairs with the onResume call in initWithContext.
        playHelper.onPause(context)
    }

    /**
     * 初始化页面基本信息
     */
    fun initWithContext(context: Context) {
        playHelper.onResume(context)
        complianceText = RemoteConfig.getSphgwaAndroid(context)
    }

    /**
     * -1 means no current item and does nothing. The status is cleared before stepValue runs
     * because the count is derived from the updated flag; payload 4 refreshes only the course
     * area.
     */
    fun cancelCollect(position: Int) {
        if (position == -1) {
            return
        }
        getData()[position].let {
            it.collectionStatus = 0
            it.collectionCounts = stepValue(it.isCollect, it.collectionCounts)
        }
        notifyItemChanged(position, 4)
    }

    /**
     * Same pattern as cancelCollect: isSupport is cleared first so support() returns the new state
     * for stepValue; payload 2 refreshes the cover detail.
     */
    fun cancelPraise(position: Int) {
        if (position == -1) {
            return
        }
        getData()[position].let {
            it.isSupport = 0
            it.praisesCount = stepValue(it.support(), it.praisesCount)
        }
        notifyItemChanged(position, 2)
    }

    /**
     * Sets the collect status before recomputing the count from it, then sends payload 3.
     */
    fun addCollect(position: Int) {
        if (position == -1) {
            return
        }
        getData()[position].let {
            it.collectionStatus = 1
            it.collectionCounts = stepValue(it.isCollect, it.collectionCounts)
        }
        notifyItemChanged(position, 3)
    }

    /**
     * Sets isSupport before stepValue reads support(), then sends payload 1.
     */
    fun addPraise(position: Int) {
        if (position == -1) {
            return
        }
        getData()[position].let {
            it.isSupport = 1
            it.praisesCount = stepValue(it.support(), it.praisesCount)
        }
        notifyItemChanged(position, 1)
    }

    /**
     * Only the bean's count changes; no notify is sent, so the row is not redrawn here.
     */
    fun addHitCount(position: Int) {
        if (position == -1) {
            return
        }
        getData()[position].let {
            it.hitCount = stepValue(true, it.hitCount)
        }
    }

    /**
     * An empty or null URL marks the bean as not playing and shows a load failure. Playback starts
     * only when the view is a SuperPlayerView; otherwise the bean flag is left unchanged.
     */
    private fun playVideo(position: Int, videoUrl: String, view: View?, bean: AlriVanBean) {
        if (TextUtils.isEmpty(videoUrl)) {
            setBeanPlaying(bean, false)
            showLoadFailure(mContext)
            return
        }
        view?.let {
            if (view is SuperPlayerView) {
                setBeanPlaying(bean, true)
                startPlay(view, position, videoUrl)
            }
        }
    }

    private fun releasePlayer(holder: BaseViewHolder) {
        // getView can return null for a row without the player, hence the safe call.
        val view = holder.getView<SuperPlayerView>(R.id.spvPlayer)
        view?.apply {
            resetPlayer()
            backgroundView.setInvisible()
        }
    }

    /**
     * Shared by binding and startPlay-style setup: the controller gets the action listener, the
     * bean with the holder's adapter position and the compliance text.
     */
    private fun bindControllerView(helper: BaseViewHolder, bean: AlriVanBean): ShortVideoDetailControllerView {
        val view = helper.getView<ShortVideoDetailControllerView>(R.id.controllerView)
        return view.apply {
            setShortVideoInfoListener(actionListener)
            setCourse(bean, helper.adapterPosition)
            setComplianceText(complianceText)
        }
    }

    fun setComplianceText(complianceText: String?) {
    }

    /**
     * The views come from getViewByPosition and are null when the row is not laid out. When the
     * stored compliance time has expired, an overlay with the remote text, a close button and the
     * cover image is shown, and playback waits for a tap on the play text; otherwise the overlay
     * is hidden and playback starts at once.
     */
    fun updatePlayerView(position: Int) {
        val bean = getData()[position]
        val view = getViewByPosition(recyclerView, position, R.id.spvPlayer)
        val videoUrl = bean.videoUrl
        val complianceLayout = getViewByPosition(recyclerView, position, R.id.complianceLayout)
        //判断缓存时间
        if (LiveCacheStore.isComplianceExpired()) {
            val playView = getViewByPosition(recyclerView, position, R.id.playerText)
            val ivCover = getViewByPosition(recyclerView, position, R.id.coverImage)
            val layout =
                (complianceLayout as? ViewGroup)?.findViewById<TextView>(R.id.complianceText)
            layout?.text = RemoteConfig.getSphgwaAndroid(mContext)
            getViewByPosition(recyclerView, position, R.id.ivLeftClose)?.setOnClickListener {
                val context = mContext
                if (context is Activity) {
                    context.finish()
                }
            }
            getViewByPosition(recyclerView, position, R.id.ivLeftClose)?.setVisible()
            ivCover?.apply {
                // The cast requires the cover's parent to be a RelativeLayout. Landscape height is
                // width / 16 * 9 in integer math, for example 1080 gives 67 * 9 = 603.
                val params = layoutParams as RelativeLayout.LayoutParams
                params.height = if (bean.isLandVideo) {
                    mContext.getScreenWidth() / 16 * 9
                } else {
                    //竖屏视频
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                layoutParams = params
            }
            (ivCover as? ImageView)?.let { ImageLoader.load(bean.appImageUrlList?.firstOrNull(), it) }
            complianceLayout?.setVisible()
            playView?.setOnClickListener {
                // The time is saved before hiding the overlay, so the next check can see that the
                // notice was accepted.
                LiveCacheStore.saveComplianceTime()
                complianceLayout?.setGone()
                playVideo(position, videoUrl, view, bean)
                playClickListener?.invoke()
            }
        } else {
            complianceLayout?.setGone()
            playVideo(position, videoUrl, view, bean)
        }
    }

    fun getActionListener(): AlriVanListener? = actionListener

    fun setActionListener(actionListener: AlriVanListener?) {
        this.actionListener = actionListener
    }

    fun setPlayClickListener(playClickListener: (() -> Unit)?) {
        this.playClickListener = playClickListener
    }

    fun getReplayListener(): ((AlriVanBean) -> Unit)? = replayListener

    /**
     * The listener fires both when startPlay begins an item and when the player reports a replay.
     */
    fun setReplayListener(replayListener: ((AlriVanBean) -> Unit)?) {
        this.replayListener = replayListener
    }
}
