/*
 * A pull-to-refresh header that centres one looping Lottie animation in a LinearLayout, built in
 * code without a layout file. The animation plays from onReleased and is cancelled in onFinish,
 * which returns 500 ms for the layout to wait. While the header moves, onMoving forwards the pull
 * percentage to an optional RefreshScrollListener. setCommonAnimation and setHomeWhiteAnimation
 * swap the asset that is loaded.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import listener.RefreshScrollListener
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import app.support.numbers.dpToPx
import extensions.dpToPx
import support.dpValueToPx
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.constant.RefreshState
class DiagnosisRefreshHeader @JvmOverloads constructor(context: Context?,
                                                       attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0), RefreshHeader {

    /**
     * Created with the given context and added in init at 50×33 dp; every animation call in this
     * class acts on this one view.
     */
    private val lottieView: LottieAnimationView = LottieAnimationView(context)
    /**
     * Null until setRefreshScrollListener is called; until then drag progress is simply dropped.
     */
    private var refreshScrollListener: RefreshScrollListener? = null
    override fun getView(): View = this

    /**
     * Loads the same asset init uses and keeps it looping; playback still starts only from
     * onReleased.
     */
    fun setCommonAnimation() {
        lottieView?.setAnimation("common_refresh_header.json")
        lottieView?.loop(true)
    }

    /**
     * Switches to the white home asset; looping is set again each time an asset is chosen.
     */
    fun setHomeWhiteAnimation() {
        lottieView?.setAnimation("home_refresh_header_white.json")
        lottieView?.loop(true)
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * Stops the looping animation when the refresh ends; the layout waits 500 ms before closing.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottieView.cancelAnimation()
        return 500
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    fun onPullingDown(percent: Float, offset: Int, headerHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Forwarded unchanged on every move, since isDragging is not checked, both while the user
        // drags and while the header springs back.
        refreshScrollListener?.onScroll(percent)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Playback begins only when the user lets go, so nothing animates during the pull itself.
        lottieView.playAnimation()
    }

    fun setRefreshScrollListener(listener: RefreshScrollListener) {
        refreshScrollListener = listener
    }

    init {
        // Centres the single animation child both ways.
        gravity = Gravity.CENTER

        // Default asset, loaded from the app's assets; the two setters replace it later.
        lottieView.setAnimation("common_refresh_header.json")
        lottieView.loop(true)
        // 动画加到里面
        addView(lottieView, dpValueToPx(50), dpValueToPx(33))
        // 最小高度
        minimumHeight = dpToPx(60)
    }
}
