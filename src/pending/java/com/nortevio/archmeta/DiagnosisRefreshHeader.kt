/*
 * A refresh header built in code around a single centered Lottie view that loops a grey animation
 * from the app's assets. The spinner style is Scale and horizontal drag is refused.
 * onStartAnimator starts playback. onFinish cancels it and returns 500, the delay in milliseconds
 * the layout waits before closing the header.
 */
package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import app.support.numbers.dpToPx as dp2px
import app.support.numbers.dpToPx
import extensions.dpToPx

/**
 * Animation-only header: there is no text, and state callbacks other than onFinish and onStartAnimator leave it
 * unchanged.
 */
class DiagnosisRefreshHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs, 0), RefreshHeader {
    /**
     * This is assigned once in init, so it is never null after construction.
     */
    private val lottieView: LottieAnimationView

    init {
        gravity = Gravity.CENTER
        lottieView = LottieAnimationView(context)
        lottieView.setAnimation("meta_common_grey_refresh_header.json")
        // Looping keeps the animation running for however long the refresh lasts, until onFinish
        // cancels it.
        lottieView.loop(true)

        // The animation is sized at 50 by 33 dp, converted to pixels. The 60 dp minimum height
        // leaves about 27 dp of space that the centered gravity spreads above and below it.
        addView(lottieView, 50.dp2px(), 33.dp2px())
        minimumHeight = 60.dpToPx()
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }



    override fun onInitialized(layout: RefreshKernel, footerHeight: Int, extendHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * cancelAnimation stops playback at its current frame, so the header stays still during the
     * 500 ms closing delay.
     */
    override fun onFinish(refresh: RefreshLayout, success: Boolean): Int {
        lottieView.cancelAnimation()
        return 500
    }

    override fun getView(): View {
        return this
    }

    override fun onStateChanged(refresh: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * This is the only place playback starts, so the animation stays idle during the pull until
     * the layout begins its refresh animator.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        lottieView.playAnimation()
    }
}
