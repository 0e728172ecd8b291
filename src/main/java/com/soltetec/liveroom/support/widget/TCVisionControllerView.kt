/*
 * Turns a video player's controller into an overlay for replaying a live-room period, with a seek
 * bar, a play/pause button, a speed picker, a fullscreen toggle and a collapsible list of stocks.
 * The base controller calls back into onShow, onHide, onPlayStateChanged and updateProgress, and
 * this class shows or hides its own panels in response. The isEnabled flag of several child views
 * records whether that view may be shown at all, so onShow and onHide touch only enabled views.
 * The stock list slides in and out with animators that are built after layout, and playback
 * positions are matched to stock mention times to highlight the current stock.
 */
package com.soltetec.liveroom.support.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager

import app.ads.legacy.BannerRepository
import app.listener2.ContextUtils
import app.live.video.LiveCacheStore
import app.quote.util.TimeFormatUtils
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.StockInfo
import com.soltetec.liveroom.ui.adapter.PeriodStockListAdapter
import com.soltetec.liveroom.ui.fragment.previous.PreviousSpeedFragment
import com.soltetec.liveroom.widget.ScrollComplianceLayout
import com.soltetec.newstar.liveroom.R
import com.spero.vision.iconfont.IconFontView
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.controller.TCVodControllerBase
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.tencent.liteav.demo.play.view.CustomSeekBar
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout
import com.tencent.rtmp.TXImageSprite
import extensions.toLongOrZero

/**
 * Every view field is null until initViews finds it in the inflated layout, which is why each
 * access uses a safe call.
 */
@NBSInstrumented
class TCVisionControllerView : TCVodControllerBase, View.OnClickListener {
    private var bottomLayout: LinearLayout? = null
    private var backgroundView: View? = null
    private var periodNameView: TextView? = null
    private var speedView: TextView? = null
    var mPlayStateBtn: ImageView? = null
    var ivPlayState: ImageView? = null
    private var screenModeView: IconFontView? = null
    private var createTimeView: TextView? = null
    private var complianceTextLayout: ScrollComplianceLayout? = null
    private var videoDesView: View? = null
    private var bottomConstraintLayout: ConstraintLayout? = null
    private var rootLayout: RelativeLayout? = null
    private var stockArrowView: ImageView? = null
    private var arrowExpandAnimator: ObjectAnimator? = null
    private var arrowCollapseAnimator: ObjectAnimator? = null
    private var stockListShowAnimator: ObjectAnimator? = null
    private var stockListHideAnimator: ObjectAnimator? = null
    private var stockButtonShowAnimator: ObjectAnimator? = null
    private var stockButtonHideAnimator: ObjectAnimator? = null
    var onPlayStateChangeListener: PlayStateChangeListener? = null
    var stockItemClickListener: StockItemClickListener? = null

    private var currentTimeView: TextView? = null
    /**
     * Its isEnabled flag means the stock list is expanded: the panel toggle, autoHideStockList and
     * onShow/onHide all read it, and the hide animator's end listener clears it.
     */
    private var stockRecyclerView: NoInterceptRecycleView? = null
    private var stockButtonLayout: LinearLayout? = null
    private var imageSprite: TXImageSprite? = null
    private var keyFrameDescList: List<TCPlayKeyFrameDescInfo>? = null
    /**
     * Position of the previous touch event seen by onInterceptTouchEvent, updated on every event
     * so each move is compared with the one just before it.
     */
    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0
    /**
     * Set by setPlayStateBtnState(true); the next play-button click then calls start(true)
     * directly instead of changePlayState and clears the flag.
     */
    private var stateButtonPaused = false
    private var isPlaying = false
    /**
     * True while the user drags the seek bar or seeks by gesture, so updateProgress stops moving
     * the bar underneath the finger.
     */
    private var isGestureSeeking = false
    private var speedFragment: PreviousSpeedFragment? = null
    private var fragmentManager: FragmentManager? = null
    var roomInfo: LiveRoomInfo? = null
    private var interceptTouchEnabled: Boolean = true

    /**
     * Maps a stock's first mention time divided by 1000 to its adapter index; updateProgress looks
     * it up with the exact current position.
     */
    private var mentionTimeIndexMap: HashMap<Long, Int> = HashMap()
    private val complianceWidth by lazy { ViewGroup.LayoutParams.MATCH_PARENT }
    /**
     * Width of the compliance text in fullscreen; the windowed width is MATCH_PARENT.
     */
    private val complianceWidthLand by lazy { 363.dpToPx() }

    private val periodStockAdapter: PeriodStockListAdapter by lazy {
        PeriodStockListAdapter().apply {
            // A click on the already selected stock only checks BannerRepository.isSameJob() and
            // may ask for login; a click on any other stock makes it the only selected item and
            // reports its last mention time, or 0 when that list is null.
            setOnItemClickListener { adapter, view, position ->
                val item = this.data[position]
                if (item.isSelect) {
                    if (!BannerRepository.isSameJob()) {
                        stockItemClickListener?.onLoginRequired()
                    }
                } else {
                    this.data.forEach {
                        it.isSelect = it == item
                    }
                    this.notifyDataSetChanged()
                    stockItemClickListener?.onStockSelected(item.mentionTime?.last().toLongOrZero())
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Lets the host turn interception off through setInterceptTouchEvent; it is on by default.
     */
    override fun isInterceptTouchEvent(): Boolean {
        return interceptTouchEnabled
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val handled = super.dispatchTouchEvent(event)
        // On each finger down, the base class is told the current position as a share of duration,
        // with the seek bar read as 0–100; for example, progress 40 with duration 300 gives 120.
        if (event?.action == MotionEvent.ACTION_DOWN && playController != null) {
            mSeekBarProgress?.let {
                setLastProgress(it.progress * duration / 100)
            }
        }
        return handled
    }

    /**
     * Horizontal seek gestures count only in a band from 300dp to 49dp above the bottom edge; at
     * density 1 and a height of 800px, that band runs from 500 to 751.
     */
    override fun getHorizontalGestureRect(): Rect {
        return Rect().apply {
            left = 0
            right = this@TCVisionControllerView.width
            top = this@TCVisionControllerView.height - 300.dpToPx()
            bottom = this@TCVisionControllerView.height - 49.dpToPx()
        }
    }

    fun hidePlayStateBtn() {
        mPlayStateBtn?.gone()
    }

    fun hideSpeedView() {
        speedView?.gone()
    }

    /**
     * Must run before any other method, because it inflates the layout and fills every view field
     * that the rest of the class reads.
     */
    @SuppressLint("SetTextI18n", "ObjectAnimatorBinding")
    fun initViews(context: Context) {
        mLayoutInflater.inflate(R.layout.vod_vision_controller_view, this)

        val controllerLayout = findViewById<LinearLayout>(R.id.layout_title_container)
        bottomLayout = findViewById(R.id.layout_bottom)
        backgroundView = findViewById(R.id.background)
        mPlayStateBtn = findViewById(R.id.player_state)
        ivPlayState = findViewById(R.id.ivPlayState)
        mTvCurrent = findViewById(R.id.tv_current)
        mTvDuration = findViewById(R.id.tv_duration)
        periodNameView = findViewById(R.id.tv_period_name)
        speedView = findViewById(R.id.tvSpeed)
        mSeekBarProgress = findViewById<CustomSeekBar>(R.id.seekbar_progress)
        stockRecyclerView = findViewById(R.id.recyclerStock)
        stockButtonLayout = findViewById(R.id.clStockBtn)
        createTimeView = findViewById(R.id.tvCreateTime)
        complianceTextLayout = findViewById(R.id.complianceText)
        videoDesView = findViewById(R.id.consVideoDes)
        bottomConstraintLayout = findViewById(R.id.clBottom)
        rootLayout = findViewById(R.id.rlRoot)
        // Starts in windowed layout; setPlayMode switches this later.
        setComplianceParams(false)

        stockArrowView = findViewById(R.id.ivStockArrow)
        currentTimeView = findViewById(R.id.tv_current_time)
        mSeekBarProgress.setProgress(0)
        mSeekBarProgress.setOnSeekBarChangeListener(this)

        screenModeView = findViewById<IconFontView?>(R.id.screen_mode)?.apply {
            setOnClickListener {
                if (playMode == PlayMode.FULLSCREEN) {
                    playInWindow()
                } else {
                    playInFullScreen()
                }
            }
        }

        mPlayStateBtn?.setOnClickListener(this)
        ivPlayState?.setOnClickListener(this)

        // Sets the controls to hide on their own after 3000 (in the base controller's time unit)
        // once auto-hiding is on; onPlayStateChanged turns auto-hiding on only while playing.
        setDelayHideTime(3000)

        mGestureVideoProgressLayout = findViewById<BaseGestureProgress>(R.id.video_progress_layout)
        mGestureVolumeBrightnessProgressLayout = findViewById<TCVolumeBrightnessProgressLayout>(R.id.gesture_progress)
        LiveCacheStore.getPlaybackSpeed()
        speedView?.setOnClickListener {
            // Each click builds a new dialog; the chosen speed is shown as "<speed>X" and passed
            // on as a float, which is 0 if the value is null.
            speedFragment = PreviousSpeedFragment(playMode == PlayMode.FULLSCREEN) { speed ->
                speedView?.text = "${speed}X"
                controllerListener?.onSpeedChanged(speed?.toFloat().toFloatOrZero())
            }
            // The dialog opens only once setFragmentManger has been called; if the video is
            // playing, the controls are hidden first.
            fragmentManager?.let {
                if (isPlaying){
                    hide()
                }
                speedFragment?.show(it, "speedDialog")
            }

        }
        stockRecyclerView?.adapter = periodStockAdapter

        // The expand animator turns the arrow 0→180 and the collapse animator turns it 180→360,
        // which looks the same as 0, so the arrow always turns the same way.
        arrowExpandAnimator = ObjectAnimator.ofFloat(stockArrowView, "rotation", 0f, 180f)
        arrowExpandAnimator?.duration = 500

        arrowCollapseAnimator = ObjectAnimator.ofFloat(stockArrowView, "rotation", 180f, 360f)
        arrowCollapseAnimator?.duration = 500

        stockButtonLayout?.setOnClickListener {
            // Clicks are ignored while the list is sliding, so the expanded flag cannot drift away
            // from the list's position.
            if (stockListHideAnimator?.isRunning == true || stockListShowAnimator?.isRunning == true) {
                return@setOnClickListener
            }
            stockItemClickListener?.onStockPanelToggle()
            // An expanded list collapses: the flag is cleared and the list and button slide down
            // together. Expanding sets the flag and jumps the collapse animator to its end instead
            // of playing it. If the slide animators have not been built yet, only the flag and the
            // arrow change.
            if (stockRecyclerView?.isEnabled == true) {
                stockRecyclerView?.isEnabled = false
                arrowExpandAnimator?.start()
                stockListHideAnimator?.start()
                stockButtonHideAnimator?.start()
            } else {
                stockRecyclerView?.isEnabled = true
                arrowCollapseAnimator?.end()
                stockListShowAnimator?.start()
                stockButtonShowAnimator?.start()
            }
        }

        // Only horizontal gestures are handled, which means seeking; vertical volume and
        // brightness gestures are off.
        setEnableVerticalGesture(false)
        setEnableHorizontalGesture(true)
    }

    /**
     * Disabling the button stops onShow and onHide from showing it again.
     */
    fun hideStockButton() {
        stockButtonLayout?.gone()
        stockButtonLayout?.isEnabled = false
    }

    fun hideControls() {
        onHide()
    }

    fun dismissSpeedFragment() {
        speedFragment?.dismiss()
    }

    /**
     * Clearing isEnabled stops onHide and onPlayStateChanged from showing the name again until
     * showPeriodName runs.
     */
    fun hidePeriodName() {
        periodNameView?.isEnabled = false
        periodNameView?.gone()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun postInitStockAnimators() {
        // Posted so the list's height is measured before it is used as the slide distance; before
        // layout it would be 0.
        stockRecyclerView?.post {
            initStockAnimators()
        }
    }

    private fun initStockAnimators() {
        // The slide distance is the list height plus 4dp, so the list and the button under it move
        // fully out of place together; with a 200px list at density 1 the distance is 204px.
        val stockRecyclerHeight = stockRecyclerView?.height?.toFloat().toFloatOrZero() + 4.dpToPx()
        //stockRecyclerView转换动画
        stockListHideAnimator =
            ObjectAnimator.ofFloat(stockRecyclerView, "translationY", 0f, stockRecyclerHeight)
                .setDuration(500)
        stockListShowAnimator =
            ObjectAnimator.ofFloat(stockRecyclerView, "translationY", stockRecyclerHeight, 0f)
                .setDuration(500)
        //stockButtonLayout转换动画
        stockButtonHideAnimator =
            ObjectAnimator.ofFloat(stockButtonLayout, "translationY", 0f, stockRecyclerHeight)
                .setDuration(500)
        stockButtonShowAnimator =
            ObjectAnimator.ofFloat(stockButtonLayout, "translationY", stockRecyclerHeight, 0f)
                .setDuration(500)
        stockListHideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            // Clears the expanded flag when the slide finishes, which also covers
            // autoHideStockList, since that path never clears the flag itself.
            override fun onAnimationEnd(animation: Animator?) {
                stockRecyclerView?.isEnabled = false
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back, R.id.tv_title ->
                playInWindow()

            R.id.player_state, R.id.ivPlayState ->
                if (stateButtonPaused) {
                    playController?.start(true)
                    stateButtonPaused = false
                } else {
                    changePlayState()
                }

            R.id.iv_snapshot ->
                playController?.createSnapshot()

        }
    }

    override fun onGestureSeekComplete(currentPos: Long, duration: Long) {
        super.onGestureSeekComplete(currentPos, duration)
        isGestureSeeking = false
        // INVISIBLE keeps the dim background's space in the layout, unlike gone.
        backgroundView?.visibility = View.INVISIBLE
        currentTimeView?.gone()
    }

    override fun onGestureSeekDrag(currentPos: Long, duration: Long) {
        super.onGestureSeekDrag(currentPos, duration)
        // Scales the gesture's position into the player's duration; currentPos 30 of 120 with a
        // player duration of 600 shows 150 as HH:MM:SS.
        val p = playController?.duration.toLongOrZero() * (currentPos.toFloat() / duration)
        mTvCurrent?.text = TCTimeUtils.formatHHMMSS(p.toLong())
    }

    override fun onGestureSeekStart(currentPos: Long, duration: Long) {
        // The flag is set before the base call so updateProgress does not redraw the bar while the
        // seek begins, and the drag handler runs once so the time label is right from the start.
        isGestureSeeking = true
        mPlayStateBtn?.visibility = View.GONE
        super.onGestureSeekStart(currentPos, duration)
        onGestureSeekDrag(currentPos, duration)
        backgroundView?.visibility = View.VISIBLE
    }

    /**
     * When the controls hide, the panels that are left in place come back into view: the period
     * name, the stock button, the stock list and the compliance text, each only if its isEnabled
     * flag allows it.
     */
    override fun onHide() {
        super.onHide()

        if (bottomLayout?.isEnabled == true) {
            bottomLayout?.gone()
        }
        if (periodNameView?.isEnabled == true) {
            periodNameView?.visible()
        }
        if (stockButtonLayout?.isEnabled == true) {
            stockButtonLayout?.visible()
        }
        if (stockRecyclerView?.isEnabled == true) {
            stockRecyclerView?.visible()
        }
        complianceTextLayout?.setComplianceVisible(true)
        hidePlayStateBtn()
        onPlayStateChangeListener?.onControlsVisibilityChanged(false)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Intercepts only a move whose step since the previous event is more horizontal than
        // vertical; from (100,200) to (130,210), dx 30 is greater than dy 10, so the event is
        // taken. Finger down and up are never intercepted.
        val x = event?.x?.toInt().toIntOrZero()
        val y = event?.y?.toInt().toIntOrZero()
        var isSlideHorizontal = false
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                isSlideHorizontal = kotlin.math.abs(dx) > kotlin.math.abs(dy)
            }
        }
        lastTouchX = x
        lastTouchY = y
        return isSlideHorizontal
    }

    override fun onPlayStateChanged(playState: Boolean) {
        super.onPlayStateChanged(playState)
        isPlaying = playState
        // Starting playback hides the controls at once and turns auto-hide on; pausing shows the
        // centre play button and the bottom bar.
        if (playState) {
            mPlayStateBtn?.setImageResource(R.mipmap.ic_live_room_living_pause)
            onHide()
        } else {
            mPlayStateBtn?.setImageResource(R.mipmap.ic_live_room_living_play)
        }
        ivPlayState?.setImageResource(if (playState) R.mipmap.previous_pause else R.mipmap.previous_play)
        setAutoHidden(playState)
        mPlayStateBtn?.setVisibleOrGone(!playState)

        if (bottomLayout?.isEnabled == true) {
            bottomLayout?.setVisibleOrGone(!playState)
        }
        // The period name shows only while playing, because onShow hides it when the controls
        // appear.
        if (periodNameView?.isEnabled == true) {
            // skip when the host activity is finishing
            if (ContextUtils.findActivity(context)?.isFinishing != true) {
                periodNameView?.setVisibleOrGone(playState)
            }
        }

        onPlayStateChangeListener?.onPlayingChanged(playState)
    }

    override fun onPlayTypeChanged(playType: Int) {
        super.onPlayTypeChanged(playType)
        // Only types 1, 2 and 3 change the view; type 2 also fills the bar to 100. Other values
        // change nothing here.
        when (playType) {
            1 -> mTvDuration.visible()

            2 -> {
                mTvDuration.gone()
                mSeekBarProgress.progress = 100
            }

            3 -> mTvDuration.gone()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)

        if (fromUser) {
            // The bar's share is applied to durationMS and divided by 1000; progress 50 of max 100
            // with durationMS 600000 gives 300, which is shown in both time labels.
            val p = progress.toFloat() / seekBar.max
            val currentTime = playController?.durationMS.toLongOrZero() * p / 1000
            mTvCurrent?.text = TCTimeUtils.formatHHMMSS(currentTime.toLong())
            currentTimeView?.visible()
            currentTimeView?.text = TCTimeUtils.formatHHMMSS(currentTime.toLong())
        }
    }

    override fun onRelease() {
        super.onRelease()
        releaseTXImageSprite()
    }

    override fun onSeekComplete(currentPos: Long, duration: Long) {
        super.onSeekComplete(currentPos, duration)
        // Hides the controls as soon as a seek completes.
        hide()
    }

    /**
     * Showing the controls swaps the panels: the bottom bar and play button appear, and the period
     * name, stock button, stock list, creation time and compliance text disappear, within the same
     * isEnabled limits as onHide.
     */
    override fun onShow() {
        super.onShow()
        if (bottomLayout?.isEnabled == true) {
            bottomLayout?.visible()
        }
        if (periodNameView?.isEnabled == true) {
            periodNameView?.gone()
        }
        if (stockButtonLayout?.isEnabled == true) {
            stockButtonLayout?.gone()
        }

        if (stockRecyclerView?.isEnabled == true) {
            stockRecyclerView?.gone()
        }
        createTimeView?.gone()
        complianceTextLayout?.gone()


        showPlayStateBtn()
        onPlayStateChangeListener?.onControlsVisibilityChanged(true)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        isGestureSeeking = true
        backgroundView?.visibility = View.VISIBLE
        currentTimeView?.visible()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        isGestureSeeking = false
        backgroundView?.visibility = View.INVISIBLE
        currentTimeView?.gone()
    }

    override fun onSuperPlayerModel(model: SuperPlayerModel) {
        super.onSuperPlayerModel(model)
    }

    /**
     * Clears the field after release, so later calls do nothing.
     */
    fun releaseTXImageSprite() {
        if (imageSprite != null) {
            imageSprite?.release()
            imageSprite = null
        }
    }

    fun updateCreateTime() {
        // Does nothing until roomInfo has a period start time.
        roomInfo?.periodBean?.startTime?.let { createTime ->
            this.createTimeView?.text = TimeFormatUtils.formatTime(createTime.toLong())
        }
    }

    fun setComplianceTextBackGround(isShow: Boolean) {
        if (isShow) {
            complianceTextLayout?.background = context?.getDrawable(R.drawable.live_bg_live_compliance_text)
        } else {
            complianceTextLayout?.background = null
        }
    }

    fun setFragmentManger(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setGestureProgressLayoutParams(layoutParams: RelativeLayout.LayoutParams) {
        // Applied only while the progress layout already has RelativeLayout parameters.
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams)
            mGestureVideoProgressLayout.layoutParams = layoutParams
    }

    fun setGestureProgressTopMargin(topMargin: Int) {
        if (mGestureVideoProgressLayout.layoutParams is RelativeLayout.LayoutParams) {
            val layoutParams = mGestureVideoProgressLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Puts the centre of the progress layout on topMargin; topMargin 400 with a height of
            // 80 gives a margin of 360. Before layout the height is 0 and the top edge sits at
            // topMargin.
            layoutParams.topMargin = topMargin - mGestureVideoProgressLayout.height / 2
            mGestureVideoProgressLayout.layoutParams = layoutParams
        }
    }

    fun setInterceptTouchEvent(interceptTouchEvent: Boolean) {
        this.interceptTouchEnabled = interceptTouchEvent
    }

    fun setItemClickListener(itemClickListener: StockItemClickListener) {
        this.stockItemClickListener = itemClickListener
    }

    fun setOnPlateStateChangeListener(playStateChangeListener: PlayStateChangeListener) {
        this.onPlayStateChangeListener = playStateChangeListener
    }

    fun setPeriodName(periodName: String?) {
        periodNameView?.text = periodName
    }

    override fun setPlayMode(playMode: PlayMode) {
        super.setPlayMode(playMode)
        // Windowed mode shows the name and the full-width compliance text and allows the creation
        // time; fullscreen hides all three and gives the compliance text 363dp of width with 12dp
        // side padding.
        if (playMode != PlayMode.FULLSCREEN) {
            showPeriodName()
            setComplianceParams(false)
            complianceTextLayout?.setComplianceVisible(true)
            createTimeView?.isEnabled = true
        } else {
            createTimeView?.gone()
            hidePeriodName()
            setComplianceParams(true)
            complianceTextLayout?.setComplianceVisible(false)
            createTimeView?.isEnabled = false
        }
    }

    /**
     * Changes only icons and the flag that onClick reads; it does not start or pause playback.
     */
    fun setPlayStateBtnState(isPause: Boolean) {
        mPlayStateBtn?.setImageResource(if (isPause) R.mipmap.ic_live_room_living_play else R.mipmap.ic_live_room_living_pause)
        ivPlayState?.setImageResource(if (isPause) R.mipmap.previous_play else R.mipmap.previous_pause)
        stateButtonPaused = isPause
    }

    override fun setSeekbarTouching(seekbarTouching: Boolean) {
        super.setSeekbarTouching(seekbarTouching)
        // Hides the play button while the seek bar is being touched; it is not shown again here.
        if (seekbarTouching) {
            hidePlayStateBtn()
        }
    }

    private fun setComplianceParams(isLand: Boolean) {
        complianceTextLayout?.let {
            val params = it.layoutParams
            params.width = if (isLand) complianceWidthLand else complianceWidth
            it.layoutParams = params
        }
        complianceTextLayout?.setTextHorizontalPadding(if (isLand) 12.dpToPx() else 0)
    }

    fun setTextIsDigital(isDigital: Boolean) {
        complianceTextLayout?.setTextIsDigital(isDigital)
    }

    override fun show() {
        super.show()
        val pointParams: MutableList<TCPointSeekBar.PointParams> = ArrayList()

        keyFrameDescList?.forEach { keyFrameDescInfo ->
            (keyFrameDescInfo.time / playController?.duration.toLongOrZero() * mSeekBarProgress.max).toInt().let { position ->
                pointParams.add(TCPointSeekBar.PointParams(position, Color.WHITE))
            }
        }
    }

    fun moveVideoDesToBottom() {
        (videoDesView?.parent as ViewGroup).removeView(videoDesView)
        bottomConstraintLayout?.let {
            it.addView(videoDesView, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
            val cloneConstraintSet = ConstraintSet()
            cloneConstraintSet.clone(it)
            cloneConstraintSet.connect(videoDesView!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            cloneConstraintSet.connect(videoDesView!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cloneConstraintSet.applyTo(it)
        }
    }

    fun moveVideoDesToRoot() {
        (videoDesView?.parent as ViewGroup).removeView(videoDesView)
        // Index 2 sets the view's stacking order among the root's children; the root must already
        // have at least two children.
        rootLayout?.addView(videoDesView, 2, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun updateProgress(currentPosition: Long, duration: Long, playableDuration: Long) {
        // While seeking, the base class keeps the user's bar position, but the time labels still
        // follow playback.
        if (!isGestureSeeking)
            super.updateProgress(currentPosition, duration, playableDuration)
        mTvCurrent?.text =TCTimeUtils.formatHHMMSS(currentPosition)
        mTvDuration?.text = TCTimeUtils.formatHHMMSS(duration)
        // Only an exact match between a key and the current position changes the selection. The
        // matched stock becomes the only selected one; between matches, the last selection stays.
        if (mentionTimeIndexMap.containsKey(currentPosition)) {
            periodStockAdapter.data.forEachIndexed { index, stockInfo ->
                stockInfo.isSelect = mentionTimeIndexMap[currentPosition] == index
            }
            periodStockAdapter.notifyDataSetChanged()
        }
    }

    fun showPlayStateBtn() {
        mPlayStateBtn?.visible()
    }

    fun showSpeedView() {
        speedView?.visible()
    }

    /**
     * Expects a stock list with no panel already shown: it shows the list, builds the animators
     * after layout, and collapses the list automatically after 3000ms if it is still expanded.
     */
    fun setStockData(stockList: List<StockInfo>) {
        stockRecyclerView?.visible()
        stockButtonLayout?.isEnabled = true
        periodStockAdapter.setNewData(stockList)
        postInitStockAnimators()
        stockRecyclerView?.postDelayed({
            autoHideStockList()
        }, 3000)
        mentionTimeIndexMap.clear()
        stockList.forEachIndexed { index, stockInfo ->
            if (!stockInfo.mentionTime.isNullOrEmpty()) {
                val mentionTime = stockInfo.mentionTime!![0] / 1000
                if (!mentionTimeIndexMap.containsKey(mentionTime)) {
                    mentionTimeIndexMap[mentionTime] = index
                }
            }
        }
    }

    fun showPeriodName() {
        periodNameView?.visible()
        periodNameView?.isEnabled = true
    }

    private fun autoHideStockList() {
        // Collapses only an expanded list that is not already sliding; the end listener clears the
        // flag afterwards.
        if (stockListHideAnimator?.isRunning == true || stockListShowAnimator?.isRunning == true) {
            return
        }
        if (stockRecyclerView?.isEnabled == true) {
            stockButtonHideAnimator?.start()
            stockListHideAnimator?.start()
            arrowExpandAnimator?.start()
        }
    }

    /**
     * Reports playing state and control visibility to the host.
     */
    interface PlayStateChangeListener {
        fun onPlayingChanged(playing: Boolean)
        fun onControlsVisibilityChanged(isShow: Boolean)
    }

    /**
     * Reports stock selection by mention time, panel toggles, and clicks that need a login.
     */
    interface StockItemClickListener {
        fun onStockSelected(mentionTime: Long)
        fun onStockPanelToggle()
        fun onLoginRequired()
    }
}
