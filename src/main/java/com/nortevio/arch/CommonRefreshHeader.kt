/*
 * A pull-to-refresh header built on a LinearLayout that inflates a layout and changes only one
 * text view. onStateChanged sets a refreshing text as soon as a pull begins, and callers set the
 * result text through setRefreshSuccessfulText or setRefreshText afterwards. No other callback
 * touches the view, and onFinish always returns 200 ms for the layout to wait.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.nortevio.uiframework.R
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.constant.RefreshState
class CommonRefreshHeader(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    RefreshHeader {

        /**
         * Nullable because it is assigned after inflation; every write uses a safe call, so a
         * missing loading_text view turns all text updates into no-ops.
         */
        private var loadingText: TextView? = null

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    private fun findViews() {
        loadingText = findViewById(R.id.loading_text)
    }

    private fun showNoUpdateText() {
        loadingText?.text = "刷新成功，暂无更新"
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Either pull direction resets the text, so a result text from the previous refresh is
        // replaced as soon as the next pull starts.
        if (newState == RefreshState.PullUpToLoad || newState == RefreshState.PullDownToRefresh) {
            loadingText?.text = "正在刷新"
        }
    }

    fun setRefreshSuccessfulText(count: Int) {
        // Zero or negative counts show the no-update text; e.g. 0 gives the no-update text and 3
        // gives the updated text, and the number itself is never shown.
        if (count <= 0) {
            showNoUpdateText()
        } else {
            loadingText?.text = "刷新成功，已更新"
        }
    }

    fun setRefreshText(text: String) {
        loadingText?.text = text
    }

    fun setMsgVisible(value: Boolean) {

    }

    override fun getView(): View {
        return this
    }

    fun onPullingDown(percent: Float, offset: Int, headerHeight: Int) {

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

    /**
     * Fixed 200 ms, independent of success.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 200

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    init {
        // Inflates into this layout; findViews has to follow so the lookup finds the inflated
        // child.
        LinearLayout.inflate(context, R.layout.common_refresh_header_layout, this)
        findViews()
    }
}
