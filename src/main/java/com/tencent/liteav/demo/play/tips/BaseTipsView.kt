package com.tencent.liteav.demo.play.tips

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.liteav.demo.play.listener.OnNetChangeClickListener
import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

/**
 *  Detail: Player top-level view
 */
abstract class BaseTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    ViewVisibilityChangedListener {

    /**
     * Every sub view stays null until its first show call creates it, so before that the hide
     * calls do nothing and the is...Show checks return false.
     */
    private var mErrorView: BaseErrorView? = null
    var mNetChangeView: BaseNetChangeView? = null
    private var mNetLoadingView: BaseNetLoading? = null
    private var mReplayView: BaseReplayView? = null
    var mErrorCode = 0
    /**
     * Every click callback below forwards here; while this is null, clicks are dropped.
     */
    var mOnTipClickListener: OnTipClickListener? = null

    /**
     * Network switch callback events
     */
    var onNetChangeClickListener: OnNetChangeClickListener = object : OnNetChangeClickListener {
        override fun onContinuePlay() {
            mOnTipClickListener?.onContinuePlay()
        }

        override fun onStopPlay() {
            mOnTipClickListener?.onStopPlay()
        }
    }



    var onRetryClickListener: BaseErrorView.OnRetryClickListener =
        object : BaseErrorView.OnRetryClickListener {
            override fun onRetryClick() {
                mOnTipClickListener?.onRetryPlay()
            }
        }

    var onReplayClickListener: BaseReplayView.OnReplayClickListener =
        object : BaseReplayView.OnReplayClickListener {
            override fun onReplay() {
                mOnTipClickListener?.onReplay()
            }
        }

    init {
        // Transparent so the player underneath stays visible wherever no tip is shown.
        this.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Initialize the default prompt view after the test network fails.
     */
    private fun initErrorView() {
        // Created once and reused; later calls only reach the show logic.
        if (mErrorView == null) {
            mErrorView = createErrorView()
            mErrorView?.setOnRetryClickListener(onRetryClickListener)
            // Registering this routes the sub view's visibility changes to onSubViewShown.
            mErrorView?.setViewVisibilityChangedListener(this)
            addSubView(mErrorView!!)
        }
    }

    /**
     * Initialize the default network switch prompt view.
     */
    private fun initNetChangeView() {
        if (mNetChangeView == null) {
            mNetChangeView = createNetChangeView()
            mNetChangeView?.setOnNetChangeClickListener(onNetChangeClickListener)
            mNetChangeView?.setViewVisibilityChangedListener(this)
            addSubView(mNetChangeView!!)
        }
    }

    /**
     * Initialize the default loading view of the network.
     */
    private fun initNetLoadingView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = createNetLoadingView()
            mNetLoadingView?.setOnlyLoading()
            mNetLoadingView?.setViewVisibilityChangedListener(this)
            addSubView(mNetLoadingView!!)
        }
    }

    /**
     * Initialize the default playback completion view.
     */
    private fun initReplyView() {
        if (mReplayView == null) {
            mReplayView = createReplayTipView()
            mReplayView?.setOnReplayClickListener(onReplayClickListener)
            mReplayView?.viewVisibilityChangedListener = this
            addSubView(mReplayView!!)
        }
    }

    /**
     * Add sub views
     *
     * @param subView sub view
     */
    fun addSubView(subView: View) {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        // Index 0 puts each new sub view beneath the children already added. WRAP_CONTENT with
        // CENTER replaces any layout params the view carried.
        addView(subView, 0, layoutParams)
    }

    /**
     * View obtained when the network test fails
     *
     * @return the currently displayed view when the connection fails
     */
    val errorView: BaseErrorView?
        get() = mErrorView

    /**
     * View obtained when the network is interrupted
     *
     * @return the currently displayed view when the network is interrupted
     */
    val netChangeView: BaseNetChangeView?
        get() = mNetChangeView

    /**
     * Layout of the view shown when the video playback is finished
     */
    val replayLayout: ViewGroup?
        get() = mReplayView

    /**
     * Obtain the view when the video playback is finished
     *
     * @return the currently displayed view when the video playback is finished
     */
    val replayView: BaseReplayView?
        get() = mReplayView

    /**
     * Hide all views
     */
    fun hideAll() {
        // Hide and break the network connection prompt view.
        hideNetChangeTipView()
        // Hide the error prompt view will be hidden.
        hideErrorTipView()
        // Hide the playback completion view.
        hideReplayTipView()
        // Loading is hidden too, so each show call leaves exactly one tip visible.
        hideNetLoadingTipView()
    }

    /**
     * Hide error prompt view
     */
    fun hideErrorTipView() {
        if (mErrorView?.visibility == VISIBLE) {
            // Only a VISIBLE view is switched to INVISIBLE; a GONE view keeps GONE.
            mErrorView?.visibility = INVISIBLE
        }
    }

    /**
     * Hide and break the network connection prompt view.
     */
    fun hideNetChangeTipView() {
        if (mNetChangeView?.visibility == VISIBLE) {
            mNetChangeView?.visibility = INVISIBLE
        }
    }

    /**
     * Hide error prompt view
     */
    fun hideNetErrorTipView() {
        // Acts on the same view as hideErrorTipView.
        if (mErrorView?.visibility == VISIBLE) {
            mErrorView?.visibility = INVISIBLE
        }
    }

    /**
     * Hide the view when loading.
     */
    fun hideNetLoadingTipView() {
        if (mNetLoadingView?.visibility == VISIBLE) {
            mNetLoadingView?.visibility = INVISIBLE
        }
    }

    /**
     * Hide the view when playback is finished.
     */
    fun hideReplayTipView() {
        if (mReplayView?.visibility == VISIBLE) {
            // The !! cannot fail, because the check above is only true for a non-null view.
            mReplayView!!.visibility = INVISIBLE
        }
    }

    /**
     * Whether the network test is failed.
     */
    val isErrorShow: Boolean
        get() = mErrorView?.visibility == VISIBLE

    /**
     * Is the currently set to the network disconnection prompt view
     */
    val isNetChangeShow: Boolean
        get() = mNetChangeView?.visibility == VISIBLE

    /**
     * Whether the current status is loading
     *
     * @return loading
     */
    val isNetLoadingShow: Boolean
        get() = mNetLoadingView?.visibility == VISIBLE

    /**
     * Whether the current is set to video playback completion view.
     */
    val isReplayShow: Boolean
        get() = mReplayView?.visibility == VISIBLE

    /**
     * Is the currently set to the network disconnection prompt view
     */
    val isShowNetChangeTipView: Boolean
        get() = mNetChangeView?.visibility == VISIBLE

    /**
     * Are there currently any child views that are being displayed?
     *
     * @return Does it exist?
     */
    open fun isSubViewShown(): Boolean {
        // The loading view is left out, so loading alone reports that no sub view is shown.
        val isErrorShow = this.isErrorShow
        val isReplayShow = this.isReplayShow
        val isNetChangeShow = this.isNetChangeShow
        return isErrorShow || isReplayShow || isNetChangeShow
    }

    /**
     * Subview state changes
     *
     * @param view
     * @param visibility View.VISIBLE, View.INVISIBLE, View.GONE
     */
    override fun onViewVisibilityChanged(view: View, visibility: Int) {
        // The view and visibility arguments are ignored; the state is recomputed over all sub
        // views.
        onSubViewShown(isSubViewShown())
    }

    fun replay() {
        // Goes through the same path as a click on the replay button.
        onReplayClickListener.onReplay()
    }

    /**
     * Interface to set Tip's click listener
     *
     * @param callback callback
     */
    fun setOnTipClickListener(callback: OnTipClickListener) {
        mOnTipClickListener = callback
    }

    /**
     * Show error prompt
     *
     * @param errorCode error code
     */
    open fun showErrorTipView(errorCode: Int, errorMsg:String? = null) {
        // Hides the others before creating, so hideAll never touches the new error view.
        hideAll()
        initErrorView()
        // Stored before updateTips, so mErrorCode holds the code now on screen.
        mErrorCode = errorCode
        mErrorView?.updateTips(mErrorCode, errorMsg)
        mErrorView?.visibility = VISIBLE
    }

    /**
     *
     * set network switch prompt
     *
     */
    open fun setNetChangeMessage(msg:CharSequence?){}

    /**
     * Show and break the network connection prompt view.
     */
    fun showNetChangeTipView() {
        // Unlike the other show calls, this one creates the view before hideAll. A new view may be
        // hidden by hideAll and then shown again on the next line.
        initNetChangeView()
        hideAll()
        mNetChangeView?.visibility = VISIBLE
    }

    /**
     * Show  networking view
     */
    fun showNetLoadingTipView() {
        hideAll()
        initNetLoadingView()
        // A view that already existed was just hidden by hideAll, so this returns early only for a
        // newly created view that starts out VISIBLE.
        if (mNetLoadingView!!.visibility == VISIBLE) {
            return
        }
        mNetLoadingView?.visibility = VISIBLE
    }

    /**
     * Show playback completion view
     */
    fun showReplayTipView() {
        hideAll()
        initReplyView()
        // Same rule as the loading view: only a newly created view that starts out VISIBLE returns
        // here.
        if (mReplayView!!.visibility == VISIBLE) {
            return
        }
        mReplayView!!.visibility = VISIBLE
    }

    /**
     * Click event of Tips
     */
    interface OnTipClickListener {

        /**
         *
         *  Continue button
         *
         */
        fun onContinuePlay()

        /**
         *
         * Callback when replay button is clicked
         *
         */
        fun onReplay()

        /**
         *
         * click to stop
         *
         */
        fun onStopPlay()

        /**
         *
         * Click to retry
         *
         */
        fun onRetryPlay()
    }

    /**
     * Create an error view
     *
     * @return Error View
     */
    abstract fun createErrorView(): BaseErrorView

    /**
     * Network view created
     *
     * @return Network view
     */
    abstract fun createNetLoadingView(): BaseNetLoading

    /**
     * Create the network change prompt view
     *
     * @return Network change prompt view
     */
    abstract fun createNetChangeView(): BaseNetChangeView

    /**
     * Playback completion view
     *
     * @return Playback completion view
     */
    abstract fun createReplayTipView(): BaseReplayView

    /**
     * Event for subview display status changes
     *
     * @param isSubViewShown Whether there is at least one subview displayed
     */
    open fun onSubViewShown(isSubViewShown:Boolean){}
}
