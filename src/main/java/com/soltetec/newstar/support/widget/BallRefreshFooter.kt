/*
 * Wraps LoadingFooter as a refresh-layout footer: it returns itself as the view, picks the Scale
 * spinner style and leaves every state, drag and animation callback empty. How it looks therefore
 * comes entirely from LoadingFooter, and the layout drives only its size and position.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class BallRefreshFooter(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LoadingFooter(context, attrs, defStyleAttr), RefreshFooter {
    override fun getSpinnerStyle(): SpinnerStyle {
        // With Scale, the layout stretches the footer with the drag instead of sliding it in at a
        // fixed height.
        return SpinnerStyle.Scale
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, maxOffset: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
    }

    /**
     * The returned value is the delay in milliseconds before the layout closes the footer; 0
     * closes it at once.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * False tells the layout that this footer does not display a no-more-data state.
     */
    override fun setNoMoreData(success: Boolean): Boolean {
        return false
    }
}
