/*
 * A pull-to-refresh header that centres one looping Lottie animation, loaded from the white header
 * asset, in a LinearLayout built in code. Playback starts in onReleased and stops in onFinish,
 * which returns 500 ms for the layout to wait; every other callback leaves the view untouched.
 * Unlike DiagnosisRefreshHeader it has no scroll listener and no way to change the asset after
 * init.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import app.support.numbers.dpToPx
import extensions.dpToPx
import support.dpValueToPx
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.constant.RefreshState
/**
 * 白色刷新头部
 */
class DiagnosisWhiteRefreshHeader @JvmOverloads constructor(context: Context?,
                                                            attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0), RefreshHeader {

    /**
     * Created directly with the context rather than inflated; init adds it at 50×33 dp.
     */
    private val lottieView: LottieAnimationView = LottieAnimationView(context)
    override fun getView(): View = this
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Cancelling stops the loop at once instead of letting the current cycle finish; the
        // layout then waits 500 ms.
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
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Starts only when the user lets go, so nothing plays while pulling.
        lottieView.playAnimation()
    }

    init {
        // Centres the single animation child both ways.
        gravity = Gravity.CENTER

        // Loaded from the app's assets and looped until onFinish cancels it.
        lottieView.setAnimation("common_white_refresh_header.json")
        lottieView.loop(true)
        // 动画加到里面
        addView(lottieView, dpValueToPx(50), dpValueToPx(33))
        // 最小高度
        minimumHeight = dpToPx(60)
    }
}
