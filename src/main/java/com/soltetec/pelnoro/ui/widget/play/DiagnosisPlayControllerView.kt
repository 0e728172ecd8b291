/*
 * Drives a Tencent VOD player controller overlay: it inflates its own layout and hands the seek
 * bar, time labels and gesture layouts to the base controller's fields, then overrides the base
 * callbacks to keep the cover view, the bottom progress bar, the play-state icon and the
 * full-screen title bar in step with playback. The seek bar touch callbacks and the gesture seek
 * callbacks set the `seeking` flag, and updateProgress leaves the labels alone while it is set so
 * a drag is not overwritten. setPlayMode caches the mode in `playMode`, which the callbacks pass
 * to updateCoverView, while setFullBackVisible reads the mode back through getPlayMode. Clicks and
 * drags report events with the title and id of the course stored by bindVideo, so nothing is
 * reported before bindVideo has run.
 */
package com.soltetec.pelnoro.ui.widget.play

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.config2.AppInfo
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.data.track.clickPointSensor
import zallenia.AlriVanListener
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveMicroVideoControllerViewBinding
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.rtmp.TXImageSprite
import app.video.trackPlayPause
import app.video.trackPlayResume
import extensions.toLongOrZero

/**
 * Controller view placed over the video; the base class feeds it progress, seek, gesture and
 * play-state events.
 */
class DiagnosisPlayControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TCVodControllerBase(context, attrs, defStyleAttr) {

    /**
     * Copy of the mode last passed to setPlayMode; it stays WINDOW until that is called.
     */
    private var playMode: PlayMode = PlayMode.WINDOW

    /**
     * Assigned in init, which runs after the base constructor, so overrides reached before then
     * would see null; the safe calls tolerate that.
     */
    private var binding: LiveMicroVideoControllerViewBinding? = null

    /**
     * Returned by isInterceptTouchEvent and changed only through setInterceptTouchEvent.
     */
    private var interceptTouch = true

    /**
     * When true, setSeekbarTouching skips hiding the icon and reporting the drag;
     * onPlayStateChanged resets it to false whenever playback starts.
     */
    private var playStateBtnState: Boolean = false

    private var imageSprite: TXImageSprite? = null

    /**
     * Set only by bindVideo; used as the payload for analytics and for the pause and resume
     * tracking.
     */
    private var course: AlriVanBean? = null

    /**
     * True from the start to the end of a seek bar touch or a gesture seek; updateProgress does
     * nothing while it is set.
     */
    private var seeking: Boolean = false

    /**
     * Last state reported to onPlayStateChanged; onShow uses it to show the icon only when paused.
     */
    private var playing: Boolean = false

    private var onPlayModeChanged: ((PlayMode) -> Unit)? = null

    private var doubleClickListener: (() -> Unit)? = null

    private var shortVideoInfoListener: AlriVanListener? = null

    init {
        // Inflated with attachToParent true, so the layout becomes a child of this view; initViews
        // must follow because it reads the binding.
        binding = LiveMicroVideoControllerViewBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context)
    }

    /**
     * Points the base class's label, seek bar and gesture-layout fields at the inflated views so
     * the base logic drives them, and makes the screen-mode button toggle between window and full
     * screen.
     */
    fun initViews(context: Context?) {
        binding?.run {
            mTvCurrent = svdCoverView.tvCurrent
            mTvDuration = svdCoverView.tvDuration
            mSeekBarProgress = svdCoverView.tvSeekBarProgress
            mSeekBarProgress.progress = 0
            // This view is the listener, so onStartTrackingTouch and onStopTrackingTouch get to
            // set and clear `seeking`.
            mSeekBarProgress.setOnSeekBarChangeListener(this@DiagnosisPlayControllerView)
            screenMode.setOnClickListener { v: View? ->
                if (getPlayMode() == PlayMode.FULLSCREEN) {
                    playInWindow()
                } else {
                    playInFullScreen()
                }
            }

            //初始化手势滑动View
            mGestureVideoProgressLayout = videoProgressLayout
            mGestureVolumeBrightnessProgressLayout = gestureProgress

            ivFullScreenClose.setOnClickListener {
                // The close button reports its click before leaving full screen.
                clickPointSensor(
                    "click_no_full_screen",
                    course?.title.orEmpty(),
                    course?.newsId.orEmpty()
                )
                playInWindow()
            }
        }
        // Controls hide 2000 ms after showing; horizontal swipes feed the onGestureSeek callbacks,
        // and vertical gestures are off.
        setDelayHideTime(2000L)
        isEnableHorizontalGesture = true
        setEnableVerticalGesture(false)
    }

    /**
     * The close button, title and shadow appear only when asked for and the mode is full screen;
     * in WINDOW mode a true argument still leaves all three gone.
     */
    private fun setFullBackVisible(isVisible: Boolean) {
        val fullScreen = getPlayMode() == PlayMode.FULLSCREEN
        binding?.run {
            ivFullScreenClose.setVisibleOrGone(isVisible && fullScreen)
            tvFullScreenTitle.setVisibleOrGone(isVisible && fullScreen)
            topFullScreenShadow.setVisibleOrGone(isVisible && fullScreen)
            svdCoverView.updatePlaybackState(fullScreen)
        }
    }

    /**
     * Skipped while seeking so playback ticks do not fight the drag; time labels use the same
     * formatter as the seek code, which works in seconds.
     */
    override fun updateProgress(currentPosition: Long, duration: Long, playableDuration: Long) {
        if (!seeking) {
            super.updateProgress(currentPosition, duration, playableDuration)
            mTvCurrent?.text = TCTimeUtils.formatHHMMSS(currentPosition)
            mTvDuration?.text = TCTimeUtils.formatHHMMSS(duration)
            // A zero duration would divide by zero. Otherwise integer division gives the percent:
            // 30 of 120 gives 25, and 1 of 3 gives 33.
            if (duration != 0L) {
                val progress = 100 * currentPosition / duration
                binding?.svdCoverView?.tvSeekBarBottomProgress?.progress = progress.toInt()
            }
            binding?.svdCoverView?.tvCurrentTime?.text = TCTimeUtils.formatHHMMSS(currentPosition)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        seeking = false
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        seeking = true
    }

    /**
     * Only user drags update the labels, because setting progress from code also fires this
     * callback.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            val max: Int = seekBar.max
            // Maps the bar position onto the duration in milliseconds, then into seconds: max 100,
            // progress 50 and 90000 ms give 45 seconds.
            val seconds = playController.durationMS * (progress.toFloat() / max) / 1000
            mTvCurrent?.text = TCTimeUtils.formatHHMMSS(seconds.toLong())
            binding?.svdCoverView?.tvCurrentTime?.text = TCTimeUtils.formatHHMMSS(seconds.toLong())
            binding?.svdCoverView?.tvSeekBarBottomProgress?.progress = progress
        }
    }

    /**
     * Does not call super; it marks the seek and hides both the icon and the base gesture layout
     * so only the cover view shows the time.
     */
    override fun onGestureSeekStart(currentProgress: Long, duration: Long) {
        seeking = true
        hidePlayerState()
        mGestureVideoProgressLayout.setGone()
    }

    override fun onGestureSeekDrag(currentProgress: Long, duration: Long) {
        super.onGestureSeekDrag(currentProgress, duration)
        mGestureVideoProgressLayout.setGone()
        updateCoverView(playMode, false)
        binding?.svdCoverView?.tvCurrentTime?.setVisible()

        // Scales the gesture fraction onto the controller's duration: 30 of 100 over a duration of
        // 200 gives 60.
        val playDuration = playController.duration
        val progress: Float = currentProgress / duration.toFloat()
        val seekTime = playDuration * progress

        binding?.svdCoverView?.tvCurrentTime?.text = TCTimeUtils.formatHHMMSS(seekTime.toLong())
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(seekTime.toLong())
        binding?.svdCoverView?.llProgressLayout?.setVisible()
        setFullBackVisible(true)
        binding?.svdCoverView?.tvSeekBarBottomProgress?.setGone()
    }

    /**
     * Clears `seeking`, puts the cover back into its playing layout, hides the time and progress
     * row, and reports the drag if a course is bound.
     */
    override fun onGestureSeekComplete(currentProgress: Long, duration: Long) {
        super.onGestureSeekComplete(currentProgress, duration)
        seeking = false
        binding?.svdCoverView?.run {
            updateLayout(playMode, true)
            binding?.svdCoverView?.run {
                tvCurrentTime?.setGone()
                llProgressLayout?.setGone()
                setFullBackVisible(false)
            }
        }

        course?.let {
            clickPointSensor("drag_progress_bar", it.title, it.newsId)
        }

    }

    override fun onShow() {
        super.onShow()
        binding?.let {
            if (!playing) showPlayerState()
        }
    }

    /**
     * Auto-hide is on only while playing, so the controls stay up when paused, and the centre icon
     * shows only when paused.
     */
    override fun onPlayStateChanged(playState: Boolean) {
        super.onPlayStateChanged(playState)
        playing = playState
        if (playState) {
            playStateBtnState = false
        }
        binding?.run {
            setAutoHidden(playState)
            ivPlayerState.setVisibleOrGone(!playState)
        }
    }

    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        // Type 2 hides the duration and fills the bar to 100, type 3 only hides it, type 1 shows
        // it; any other value changes nothing.
        when (playType) {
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

    /**
     * Toggles playback first, then reads playController.isPlaying for every later step, so the UI
     * follows the state the controller reports after the toggle; the progress row, title bar and
     * icon show only when paused.
     */
    override fun onSingleClick() {
        changePlayState()
        binding?.let {
            it.svdCoverView.llProgressLayout?.setVisibleOrGone(!playController.isPlaying)
            setFullBackVisible(!playController.isPlaying)
        }
        binding?.let {
            it.ivPlayerState?.setVisibleOrGone(!playController.isPlaying)
        }
        updateCoverView(playMode, playController.isPlaying)
        binding?.svdCoverView?.playStateView?.setImageResource(
            if (playController.isPlaying) R.mipmap.ic_short_video_pause
            else R.mipmap.ic_short_video_play
        )
        // The event name depends on the state after the toggle, so "play_video" marks a resume.
        course?.let {
            clickPointSensor(
                if (playController.isPlaying) "play_video" else "click_suspend",
                it.title,
                it.newsId
            )
        }
    }

    override fun onDoubleClick() {

    }

    /**
     * 是否允许拦截view的触摸事件
     */
    override fun isInterceptTouchEvent(): Boolean = interceptTouch


    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    /**
     * After a seek lands, the controls hide, the time label goes away and the icon matches the
     * current play state.
     */
    override fun onSeekComplete(currentPosition: Long, duration: Long) {
        super.onSeekComplete(currentPosition, duration)
        hide()
        binding?.svdCoverView?.tvCurrentTime?.setGone()
        updateCoverView(playMode, true)
        binding?.svdCoverView?.playStateView?.setImageResource(
            if (playController.isPlaying) R.mipmap.ic_short_video_pause
            else R.mipmap.ic_short_video_play
        )
    }

    /**
     * Returns the cover to its playing layout when the view leaves the window; attaching again
     * hides the centre icon.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateCoverView(playMode, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hidePlayerState()
    }

    /**
     * With isSingleTab set in full screen, the title bar is forced on; otherwise it shows only in
     * full screen while paused. For example, FULLSCREEN while playing hides it.
     */
    fun updateCoverView(playMode: PlayMode, isPlaying: Boolean, isSingleTab: Boolean = false) {
        val fullScreen = PlayMode.FULLSCREEN == playMode
        if (isSingleTab && fullScreen) {
            setFullBackVisible(true)
        } else {
            setFullBackVisible(fullScreen && !isPlaying)
        }
        binding?.svdCoverView?.updateLayout(playMode, isPlaying, isSingleTab)
    }

    /**
     * A null course is ignored here and in the two bind methods below.
     */
    fun bindCoverDetail(course: AlriVanBean?) {
        course ?: return
        binding?.svdCoverView?.bindLikeStatus(course)
    }

    fun bindAlriVan(course: AlriVanBean?) {
        course ?: return
        binding?.svdCoverView?.bindCollectStatus(course)
    }

    fun bindReviewCount(course: AlriVanBean?) {
        course ?: return
        binding?.svdCoverView?.onPlayProgress(course.reviewCount.toLongOrZero())
    }

    /**
     * Expects RelativeLayout params, or the cast throws; it recentres the layout and clears the
     * margin set by setGestureProgressTopMargin.
     */
    fun centerGestureProgress() {
        mGestureVideoProgressLayout.run {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            params.topMargin = 0
            layoutParams = params
        }
    }

    /**
     * Stores the course for analytics, then passes the current mode, the position and the id list
     * through to the cover view.
     */
    fun bindVideo(
        course: AlriVanBean?,
        position: Int,
        videoAnchorIdArray: ArrayList<String>
    ) {
        course ?: return
        binding?.tvFullScreenTitle?.text = course.title.orEmpty()
        this.course = course
        binding?.svdCoverView?.bindAlriVan(playMode, course, position, videoAnchorIdArray)
    }

    fun hidePlayerState() {
        binding?.ivPlayerState?.setGone()
    }

    fun showPlayerState() {
        binding?.ivPlayerState?.setVisible()
    }

    fun releaseTXImageSprite() {
        imageSprite?.release()
        imageSprite = null
    }

    /**
     * With horizontal gestures off, only the bottom 49 dp strip takes swipes: at a height of 800
     * px and density 2, the top is 702. Otherwise the base rectangle is used.
     */
    override fun getHorizontalGestureRect(): Rect {
        return if (!isEnableHorizontalGesture) {
            val rect = Rect()
            rect.left=0
            rect.right = width
            rect.top = height - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 49f,
                resources.displayMetrics
            ).toInt()
            rect.bottom = height
            rect
        } else {
            super.getHorizontalGestureRect()
        }
    }



    fun setInputBg(bg: Boolean) {

    }

    fun setComplianceText(text: String) {
        binding?.svdCoverView?.setComplianceText(text)
    }

    fun setInterceptTouchEvent(interceptTouch: Boolean) {
        this.interceptTouch = interceptTouch
    }

    fun setComplianceTextBackGround(hasCompliance: Boolean) {
        binding?.svdCoverView?.setComplianceTextBackGround(hasCompliance)
    }

    /**
     * super runs first so getPlayMode inside setFullBackVisible sees the new mode; the listener is
     * told last.
     */
    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        this.playMode = playMode
        val fullSceen = PlayMode.FULLSCREEN == playMode
        binding?.run {
            setFullBackVisible(fullSceen)
            if (fullSceen) {
                // In full screen the title bar shows at once, and after 3000 ms it hides if the
                // view is still full screen and still playing.
                topFullScreenShadow.postDelayed({
                    val mode = getPlayMode()
                    if (PlayMode.FULLSCREEN == mode) {
                        if (playController.isPlaying) {
                            setFullBackVisible(false)
                            updateCoverView(mode, playController.isPlaying)
                        }
                    }
                }, 3000)
            }
        }
        onPlayModeChanged?.invoke(playMode)
    }

    /**
     * 播放暂停按钮点击事件
     */
    override fun changePlayState() {
        // Both branches restart the hide timer before pausing or resuming and record the change
        // against the bound course.
        if (playController.isPlaying) {
            delayHide()
            playController.pause()
            trackPlayPause(course)
        } else {
            if (!playController.isPlaying) {
                delayHide()
                playController.resume()
                trackPlayResume(course)
            }
        }
    }

    fun setDoubleClickListener(listener: (() -> Unit)?) {
        this.doubleClickListener = listener
    }

    fun setOnPlayModeChanged(listener: ((PlayMode) -> Unit)?) {
        this.onPlayModeChanged = listener
    }

    fun getOnPlayModeChanged() = onPlayModeChanged

    fun getDoubleClickListener() = doubleClickListener

    /**
     * Centres the icon on the given y: a top of 300 and a height of 80 give a margin of 260. It
     * needs RelativeLayout params and drops vertical centring.
     */
    fun setPlayStateTopMargin(top: Int) {
        binding?.ivPlayerState?.run {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.topMargin = top - params.height / 2
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams = params
        }
    }

    /**
     * Uses the laid-out height, which is 0 before layout, so the margin then equals top; params
     * that are not RelativeLayout params are left unchanged.
     */
    fun setGestureProgressTopMargin(top: Int) {
        val params = mGestureVideoProgressLayout.layoutParams
        if (params is RelativeLayout.LayoutParams) {
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.topMargin =
                top - mGestureVideoProgressLayout.height / 2
            mGestureVideoProgressLayout.layoutParams = params
        }
    }

    fun setPlayStateBtnState(state: Boolean) {
        this.playStateBtnState = state
    }

    /**
     * Undoes setPlayStateTopMargin's margin and centres the icon again.
     */
    fun centerPlayStateIcon() {
        binding?.ivPlayerState?.run {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            params.topMargin = 0
            layoutParams = params
        }
    }

    /**
     * Wraps the listener so that a click or impression in full screen without a login first drops
     * back to window mode; the wrapper forwards to the parameter, not the stored field.
     */
    fun setShortVideoInfoListener(listener: AlriVanListener?) {
        this.shortVideoInfoListener = listener
        binding?.svdCoverView?.shortVideoInfoListener = object : AlriVanListener {
            override fun onCourseClick(course: AlriVanBean, position: Int) {
                binding?.let {
                    if (!AppInfo.isLoggedIn() && PlayMode.FULLSCREEN == getPlayMode()) {
                        playInWindow()
                    }
                }
                listener?.onCourseClick(course, position)
            }

            override fun onCourseShow(course: AlriVanBean, position: Int) {
                binding?.let {
                    if (!AppInfo.isLoggedIn() && PlayMode.FULLSCREEN == getPlayMode()) {
                        playInWindow()
                    }
                }
                listener?.onCourseShow(course, position)
            }

        }
    }

    override fun setSeekbarTouching(seekbarTouching: Boolean) {
        super.setSeekbarTouching(seekbarTouching)
        // A bar touch hides the icon, shows the time, switches the cover to its paused layout and
        // reports the drag, unless playStateBtnState is set.
        if (seekbarTouching && !playStateBtnState) {
            hidePlayerState()
            binding?.svdCoverView?.tvCurrentTime?.setVisible()
            updateCoverView(playMode, false)
            course?.let {
                clickPointSensor("drag_progress_bar", it.title, it.newsId)
            }
        }
    }
}
