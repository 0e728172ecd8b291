/*
 * Adapts LoadingFooter to the SmartRefreshLayout RefreshFooter interface so the loading view can
 * act as a list footer, with itself supplied as the footer view.
 */
package com.belromex.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * LoadingFooter supplies the visuals. The RefreshFooter callbacks here do nothing beyond returning fixed
 * values.
 */
@SuppressLint("RestrictedApi")
class BallRefreshFooter(
        context: Context, val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0
) : LoadingFooter(context, attrs, defStyleAttr), RefreshFooter {
    /**
     * Returns false for any argument, and the flag is not stored, so calling this leaves the
     * footer's appearance unchanged.
     */
    override fun setNoMoreData(success: Boolean): Boolean {
        return false
    }

    /**
     * Scale makes the layout resize the footer with the drag distance instead of translating it
     * into view.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Scale

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The footer passes itself, so the LoadingFooter content is exactly what the refresh layout
     * measures and shows.
     */
    override fun getView(): View = this

    override fun onHorizontalDrag(percent: Float, offset: Int, footerHeight: Int) {

    }

    /**
     * Returns 0 as the delay after loading finishes, so the layout closes the footer without
     * waiting.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, footerHeight: Int) {

    }

    /**
     * Declares no horizontal drag support, which matches the empty onHorizontalDrag callback.
     */
    override fun isSupportHorizontalDrag(): Boolean {

        return false
    }

    override fun onMoving(downView: Boolean, percent: Float, offset: Int, footerHeight: Int, max: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
