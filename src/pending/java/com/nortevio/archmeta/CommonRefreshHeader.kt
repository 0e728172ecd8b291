package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.quote.refresh.g_2
import app.quote.refresh.i_2
import app.quote.refresh.j_2
import com.soltetec.meta.R
import zoom.b_2
import zoom.c_2

/**
 * Only a (Context, AttributeSet?) constructor is declared, so this header is built through that
 * constructor, including from XML.
 */
class CommonRefreshHeader : LinearLayout, g_2 {
    /**
     * Nullable because it is assigned in the constructor after inflation; every write uses a safe
     * call.
     */
    private var loadingText: TextView? = null

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        inflate(context, R.layout.common_refresh_header_layout, this)
        findTextView()
    }

    override fun i(): Boolean {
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

    override fun j(layout: i_2, footerHeight: Int, extendHeight: Int) {

    }

    override fun n(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {

    }

    override fun m(refresh: j_2, success: Boolean): Int {
        // Same duration for success and failure.
        return 200
    }

    fun showNoUpdate() {
        loadingText?.text = "刷新成功，暂无更新"
    }

    override fun f(refresh: j_2, oldState: b_2, newState: b_2) {
        // Only these two states reset the text to "正在刷新"; every other state keeps whatever text
        // was last set.
        when (newState) {
            b_2.PullUpToLoad, b_2.PullDownToRefresh -> loadingText?.text = "正在刷新"
            else -> {
            }
        }
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    fun setRefreshSuccessfulText(count: Int) {
        // A zero or negative count counts as no update, so a negative count never shows the "已更新"
        // text.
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

    override fun h(percent: Float, offset: Int, height: Int) {

    }

    override fun l(refreshLayout: j_2, height: Int, maxDragHeight: Int) {

    }

    override fun o(refreshLayout: j_2, height: Int, maxDragHeight: Int) {

    }
}
