/*
 * Drives the on-screen controls of a short video player, extending the player's base controller
 * with a cover view, seek bars, a centered play-state icon and tracking events. The init block
 * inflates the layout and hands its time labels, seek bar and gesture overlays to the base class,
 * whose callbacks then drive everything else. A shared seeking flag is set on any seek-bar or
 * gesture drag and makes updateProgress skip playback ticks until the drag ends, so the dragged
 * position isn't overwritten. The last mode given to setPlayMode is cached in playMode and passed
 * to every cover layout update. Course data set through setCourse is reused to label tracking
 * events for taps and drags.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.data.track.clickPointSensor
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveMicroVideoControllerViewBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXImageSprite
import app.config2.AppInfo
import zallenia.AlriVanListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero

@NBSInstrumented
class ShortVideoDetailControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TCVodControllerBase(context, attrs, defStyleAttr) {

    /**
     * Set once in init; every later access goes through ?. so the methods do nothing to the views
     * while it is null.
     */
    private var binding: LiveMicroVideoControllerViewBinding? = null
    /**
     * Course from the last non-null setCourse call; tracking events are sent only when it is set.
     */
    private var alriVan: AlriVanBean? = null
    /**
     * Copy of the mode last passed to setPlayMode, starting at WINDOW, used for every
     * svdCoverView.updateLayout call.
     */
    private var playMode: PlayMode = PlayMode.WINDOW

    /**
     * 短视频快速拖动的雪碧图
     */
    private var imageSprite: TXImageSprite? = null

    /**
     * 正在拖动
     */
    private var seeking = false

    /**
     * 是否正在播放
     */
    private var playing = false

    /**
     * PlayerView上播放状态按钮
     */
    private var playStateBtnState = false

    /**
     * Inflation has to come before initViews, which reads the views from binding and assigns them
     * to the base-class fields.
     */
    init {
        binding =
            LiveMicroVideoControllerViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initViews(getContext())
    }

    fun initViews(context: Context) {
        binding?.apply {
            // The base class's time labels and seek bar are replaced by the cover view's own
            // widgets, so the base class updates those.
            mTvCurrent = svdCoverView.tvCurrent
            mTvDuration = svdCoverView.tvDuration
            mSeekBarProgress = svdCoverView.tvSeekBarProgress
            mSeekBarProgress.progress = 0
            mSeekBarProgress.setOnSeekBarChangeListener(this@ShortVideoDetailControllerView)
            // 切换全屏/窗口播放
            screenMode.setOnClickListener {
                if (getPlayMode() == PlayMode.FULLSCREEN) {
                    playInWindow()
                } else {
                    playInFullScreen()
                }
            }
            mGestureVideoProgressLayout = videoProgressLayout
            mGestureVolumeBrightnessProgressLayout = gestureProgress
        }
        // Controls hide themselves 2000 ms after being shown; only horizontal (seek) gestures are
        // handled, vertical ones are turned off.
        setDelayHideTime(2000L)
        setEnableHorizontalGesture(true)
        setEnableVerticalGesture(false)
    }

    /**
     * Once a seek finishes, the drag-time label is hidden, the cover returns to its full layout
     * and the play/pause image matches the player's current state.
     */
    override fun onSeekComplete(position: Long, duration: Long) {
        super.onSeekComplete(position, duration)
        hide()
        binding?.svdCoverView?.tvCurrentTime?.setGone()
        binding?.svdCoverView?.updateLayout(playMode, true)
        binding?.svdCoverView?.playStateView?.setImageResource(
            if (playController.isPlaying) R.mipmap.ic_short_video_pause else R.mipmap.ic_short_video_play
        )
        binding?.svdCoverView?.tvSeekBarBottomProgress?.setVisible()
    }

    /**
     * The base class is told first, the cached mode is updated, and onPlayModeChanged runs last so
     * listeners see the new mode; the cover's progress shows only in fullscreen.
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        binding?.svdCoverView?.showProgress(playMode == PlayMode.FULLSCREEN)
        this.playMode = playMode
        onPlayModeChanged?.invoke(playMode)
    }

    /**
     * 按播放模式更新封面布局
     */
    fun updateCoverPlayMode(playMode: PlayMode, visible: Boolean) {
        binding?.svdCoverView?.updateLayout(playMode, visible)
    }

    /**
     * When true, touching the seek bar leaves the play-state icon and layout unchanged;
     * onPlayStateChanged resets it to false once playback starts.
     */
    fun setPlayStateBtnState(state: Boolean) {
        playStateBtnState = state
    }

    override fun setSeekbarTouching(touching: Boolean) {
        super.setSeekbarTouching(touching)
        // Touch start only; releasing the bar passes false and changes nothing here.
        if (touching && !playStateBtnState) {
            hidePlayerState()
            binding?.svdCoverView?.tvCurrentTime?.setVisible()
            binding?.svdCoverView?.updateLayout(playMode, false)
            alriVan?.let { clickPointSensor(DRAG_PROGRESS_BAR, it.title, it.newsId) }
        }
    }

    override fun onPlayStateChanged(playState: Boolean) {
        super.onPlayStateChanged(playState)
        playing = playState
        if (playing) {
            playStateBtnState = false
        }
        binding?.apply {
            // Auto-hide runs only while playing, so when paused the controls and the play icon
            // stay on screen.
            setAutoHidden(playState)
            // 暂停状态下显示播放状态图标
            ivPlayerState.setVisibleOrGone(!playState)
        }
    }

    override fun onShow() {
        super.onShow()
        if (binding != null && !playing) {
            showPlayerState()
        }
    }

    /**
     * changePlayState toggles playback first, so every isPlaying read below sees the new state:
     * when playing, the thin bottom bar shows and the full progress row and center icon hide; when
     * paused, the reverse.
     */
    override fun onSingleClick() {
        changePlayState()
        binding?.svdCoverView?.tvSeekBarBottomProgress?.setVisibleOrGone(playController.isPlaying)
        binding?.svdCoverView?.llProgressLayout?.setVisibleOrGone(!playController.isPlaying)
        binding?.ivPlayerState?.setVisibleOrGone(!playController.isPlaying)
        binding?.svdCoverView?.updateLayout(playMode, playController.isPlaying)
        binding?.svdCoverView?.playStateView?.setImageResource(
            if (playController.isPlaying) R.mipmap.ic_short_video_pause else R.mipmap.ic_short_video_play
        )
        // The event name follows the new state: PLAY_VIDEO after resuming, CLICK_SUSPEND after
        // pausing.
        alriVan?.apply { clickPointSensor(if(playController.isPlaying) PLAY_VIDEO else CLICK_SUSPEND, title, newsId) }
    }

    override fun onDoubleClick() {
    }

    override fun onPlayTypeChanged(type: Int) {
        super.onPlayTypeChanged(type)
        // Type 2 also pins the seek bar at 100; any type other than 1, 2 or 3 leaves the views
        // unchanged.
        when (type) {
            1 -> {
                mTvDuration.setVisible()
            }
            2 -> {
                mTvDuration.setGone()
                mSeekBarProgress.progress = 100
            }
            3 -> {
                mTvDuration.setGone()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        seeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        seeking = false
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Only user drags update the labels here; playback ticks go through updateProgress.
        if (!fromUser) {
            return
        }
        val duration = playController.durationMS
        // Fraction of the bar times duration, divided by 1000; e.g. durationMS 90000, progress 50,
        // max 100 gives 45.0, formatted as the current time.
        val currentPos = duration * (progress.toFloat() / seekBar.max) / 1000
        mTvCurrent?.setText(TCTimeUtils.formatHHMMSS(currentPos.toLong()))
        binding?.svdCoverView?.tvCurrentTime?.text = TCTimeUtils.formatHHMMSS(currentPos.toLong())
        binding?.svdCoverView?.tvSeekBarBottomProgress?.progress = progress
    }

    override fun updateProgress(currentPlayingTimeInMs: Long, durationInMs: Long, progress: Long) {
        // Skipped during any drag so the timer does not move the bar or labels away from where the
        // user is dragging.
        if (seeking) {
            return
        }
        super.updateProgress(currentPlayingTimeInMs, durationInMs, progress)
        mTvCurrent?.setText(TCTimeUtils.formatHHMMSS(currentPlayingTimeInMs))
        mTvDuration?.setText(TCTimeUtils.formatHHMMSS(durationInMs))
        // Guards against dividing by zero before the duration is known. Multiplying before
        // dividing keeps integer precision: 30000 * 100 / 120000 = 25.
        if (durationInMs != 0L) {
            val seekProgress = (currentPlayingTimeInMs * 100 / durationInMs).toInt()
            binding?.svdCoverView?.tvSeekBarBottomProgress?.progress = seekProgress
        }
        binding?.svdCoverView?.tvCurrentTime?.text = TCTimeUtils.formatHHMMSS(currentPlayingTimeInMs)
    }

    /**
     * 释放时同时销毁[TXImageSprite]
     */
    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    /**
     * Safe to call repeatedly: after the first call the field is null and nothing is released
     * again.
     */
    fun releaseTXImageSprite() {
        imageSprite?.release()
        imageSprite = null
    }

    /**
     * 隐藏播放器状态图标
     */
    fun hidePlayerState() {
        binding?.ivPlayerState?.setGone()
    }

    /**
     * 显示PlayerView播放状态图标
     */
    fun showPlayerState() {
        binding?.ivPlayerState?.setVisible()
    }

    /**
     * 设置PlayerView播放图标的topMargin值
     */
    fun setPlayerStateTopMargin(topMargin: Int) {
        binding?.ivPlayerState?.apply {
            // Assumes the icon's parent is a RelativeLayout. Subtracting half the height centers
            // the icon on the given y; e.g. topMargin 300 and height 60 give a margin of 270.
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = topMargin - layoutParams.height / 2
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            this.layoutParams = layoutParams
        }
    }

    /**
     * 设置PlayerView播放图标的center值
     */
    fun centerPlayerState() {
        binding?.ivPlayerState?.apply {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            // Undoes setPlayerStateTopMargin by restoring vertical centering and zeroing the
            // margin.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.topMargin = 0
            this.layoutParams = layoutParams
        }
    }


    /**
     * 绑定当前课程
     */
    fun setCourse(course: AlriVanBean?, price: Int) {
        // A null course is ignored and the previous course stays bound; the price is forwarded to
        // the cover with an empty list.
        if (course == null) return
        alriVan = course
        binding?.svdCoverView?.bindAlriVan(playMode, course, price, arrayListOf())
    }

    /**
     * 修改播放进度时的top值
     */
    fun setGestureProgressTopMargin(topMargin: Int) {
        // Unlike setPlayerStateTopMargin, this uses the view's laid-out height, which is 0 before
        // layout, so the given top margin would be used unchanged.
        val layoutParams = mGestureVideoProgressLayout.layoutParams
        if (layoutParams !is RelativeLayout.LayoutParams) {
            return
        }
        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.topMargin = topMargin - mGestureVideoProgressLayout.height / 2
        mGestureVideoProgressLayout.layoutParams = layoutParams
    }

    /**
     * 居中显示手势时间和拖动进度
     */
    fun centerGestureProgress() {
        // This cast has no type check, unlike setGestureProgressTopMargin, so a non-RelativeLayout
        // parent throws here.
        val layoutParams = mGestureVideoProgressLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        layoutParams.topMargin = 0
        mGestureVideoProgressLayout.layoutParams = layoutParams
    }

    override fun getHorizontalGestureRect(): Rect {
        // With horizontal gestures off, the area is a full-width strip 49 dp tall along the
        // bottom; e.g. height 800 px at density 2 gives top = 800 − 98 = 702.
        return if (!isEnableHorizontalGesture()) {
            Rect().apply {
                this.left = 0
                this.right = width
                this.top = height - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    49F,
                    resources.displayMetrics
                ).toInt()
                this.bottom = height
            }
        } else {
            super.getHorizontalGestureRect()
        }
    }

    fun showCourse(alrivan: AlriVanBean?) {
        alrivan ?: return
        binding?.svdCoverView?.bindCollectStatus(alrivan)
    }

    fun showCoverDetail(alrivan: AlriVanBean?) {
        alrivan ?: return
        binding?.svdCoverView?.bindLikeStatus(alrivan)
    }

    fun showReviewCount(alrivan: AlriVanBean?) {
        alrivan ?: return
        // The review count goes to the cover's onPlayProgress after toLongOrZero conversion.
        binding?.svdCoverView?.onPlayProgress(alrivan.reviewCount.toLongOrZero())
    }

    fun setInputBg(bg: Boolean) {
    }

    /**
     * 拖动中：隐藏手势进度，显示当前时间和进度条
     */
    override fun onGestureSeekDrag(progress: Long, max: Long) {
        // The base overlay is hidden right after the base call, so only the cover's time label and
        // progress row show the drag; the time is duration scaled by progress / max.
        super.onGestureSeekDrag(progress, max)
        mGestureVideoProgressLayout.setGone()
        binding?.svdCoverView?.updateLayout(playMode, false)
        binding?.svdCoverView?.tvCurrentTime?.setVisible()
        val tempTime = playController.duration * (progress.toFloat() / max)
        binding?.svdCoverView?.tvCurrentTime?.text = TCTimeUtils.formatHHMMSS(tempTime.toLong())
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(tempTime.toLong())
        binding?.svdCoverView?.llProgressLayout?.setVisible()
        binding?.svdCoverView?.tvSeekBarBottomProgress?.setGone()
    }

    /**
     * 拖动结束，更新播放器状态
     */
    override fun onGestureSeekComplete(progress: Long, max: Long) {
        super.onGestureSeekComplete(progress, max)
        // Clears the flag set in onGestureSeekStart so updateProgress resumes, then restores the
        // thin bottom bar and logs a drag event.
        seeking = false
        binding?.svdCoverView?.apply {
            updateLayout(playMode, true)
            tvCurrentTime?.setGone()
            llProgressLayout?.setGone()
            tvSeekBarBottomProgress?.setVisible()
        }
        alriVan?.apply { clickPointSensor(DRAG_PROGRESS_BAR, title, newsId) }
    }

    /**
     * 拖动开始，标记正在拖动
     */
    override fun onGestureSeekStart(progress: Long, max: Long) {
        // The base method is not called here; the flag blocks progress ticks until
        // onGestureSeekComplete.
        seeking = true
        hidePlayerState()
        mGestureVideoProgressLayout.setGone()
    }

    override fun isInterceptTouchEvent(): Boolean {
        // Reads the public interceptTouchEvent property, which defaults to true.
        return interceptTouchEvent
    }

    fun setComplianceText(textCompliance: String) {
        binding?.svdCoverView?.setComplianceText(textCompliance)
    }

    fun setComplianceTextBackGround(open: Boolean) {
        binding?.svdCoverView?.setComplianceTextBackGround(open)
    }

    fun setShortVideoInfoListener(listener: AlriVanListener?) {
        shortVideoInfoListener = listener
        // The cover gets a wrapper that first leaves fullscreen, unless AppInfo.keepFullScreen()
        // says to stay, and then forwards to the given listener, which may be null.
        binding?.svdCoverView?.shortVideoInfoListener = object : AlriVanListener {
            override fun onCourseClick(bean: AlriVanBean, position: Int) {
                if (binding != null) {
                    if (!AppInfo.keepFullScreen() && PlayMode.FULLSCREEN == getPlayMode()) {
                        playInWindow()
                    }
                }
                listener?.onCourseClick(bean, position)
            }

            override fun onCourseShow(bean: AlriVanBean, position: Int) {
                if (binding != null) {
                    if (!AppInfo.keepFullScreen() && PlayMode.FULLSCREEN == getPlayMode()) {
                        playInWindow()
                    }
                }
                listener?.onCourseShow(bean, position)
            }
        }
    }

    // 回调
    var onPlayModeChanged: ((playMode: PlayMode) -> Unit)? = null
    private var shortVideoInfoListener: AlriVanListener? = null
    var doubleClickListener: (() -> Unit)? = null
    var interceptTouchEvent: Boolean = true

    /**
     * Event names passed to clickPointSensor together with the course title and newsId.
     */
    companion object {
        // 埋点事件名
        private const val DRAG_PROGRESS_BAR = "drag_progress_bar"
        private const val PLAY_VIDEO = "play_video"
        private const val CLICK_SUSPEND = "click_suspend"
    }
}
