/*
 * A pull-to-refresh header built from an inflated layout with one text label and no animation.
 * onStateChanged sets the refreshing text as soon as a pull starts. After loading, callers set the
 * result text through setRefreshSuccessfulText or setRefreshText. The drag, move, color and
 * animator callbacks are left empty. onFinish returns 200, the delay in milliseconds before the
 * layout closes the header.
 */
package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.soltetec.meta.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class CommonRefreshHeader : LinearLayout, RefreshHeader {
    private var loadingText: TextView? = null

    /**
     * This is the only constructor, so the header needs both a context and attributes. The layout
     * is attached to this view before the label is looked up. If the layout has no loading_text
     * view, loadingText stays null and every setter becomes a no-op through its safe call.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        inflate(context, R.layout.common_refresh_header_layout, this)
        findTextView()
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    private fun findTextView() {
        loadingText = findViewById(R.id.loading_text)
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(layout: RefreshKernel, footerHeight: Int, extendHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun onFinish(refresh: RefreshLayout, success: Boolean): Int {
        return 200
    }

    fun showNoUpdate() {
        loadingText?.text = "刷新成功，暂无更新"
    }

    override fun onStateChanged(refresh: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // PullUpToLoad gets the same text as a downward pull. Every other state keeps whatever
            // text is already showing.
            RefreshState.PullUpToLoad, RefreshState.PullDownToRefresh -> loadingText?.text = "正在刷新"
            else -> {
            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    /**
     * A zero or negative count shows the no-update text; a count of 3, for example, shows the
     * updated text. The count itself is never displayed.
     */
    fun setRefreshSuccessfulText(count: Int) {
        if (count <= 0) {
            showNoUpdate()
        } else {
            loadingText?.text = "刷新成功，已更新"
        }
    }

    fun setRefreshText(text: String) {
        loadingText?.text = text
    }

    fun setMsgVisible(vis: Boolean) {

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
