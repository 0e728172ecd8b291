/*
 * A pull-to-refresh header that gets its views from RefreshDiagnosisHeaderBinding through a
 * ViewBindingProperty delegate: a loading animation and a text label. A pull-down makes the
 * loading view visible, release plays it, and onFinish cancels it and returns 500 ms for the
 * layout to wait. The label is set only by callers through setRefreshText.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import app.support.numbers.setVisible
import support.setVisible
import com.nortevio.uiframework.databinding.RefreshDiagnosisHeaderBinding
import binding.ViewBindingProperty
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.constant.RefreshState
/**
 * 文字刷新头部
 */
class DiagnosisTextRefreshHeader constructor(context: Context,
                                             attrs: AttributeSet? = null) : LinearLayout(context, attrs), RefreshHeader {
    /**
     * Every view access below reads through this delegate.
     */
    private val viewBinding: RefreshDiagnosisHeaderBinding by ViewBindingProperty(RefreshDiagnosisHeaderBinding::class.java)

    override fun getView(): View = this
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The loading view is only ever made visible, never hidden, so after the first pull it
        // stays shown with its animation stopped.
        viewBinding.loading.cancelAnimation()
        return 500
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only PullDownToRefresh reacts; all other states leave visibility as it is.
        if (newState == RefreshState.PullDownToRefresh) {
            viewBinding.loading.setVisible()
        }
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
        // Animation runs from release until onFinish cancels it.
        viewBinding.loading.playAnimation()
    }

    /**
     * 刷新的文本
     */
    fun setRefreshText(text: String) {
        // No callback in this class writes the label, so the text stays until the next call.
        viewBinding.tvLoading.text = text
    }
}
