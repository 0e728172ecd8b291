/*
 * A load-more footer for a SmartRefresh layout that shows a looping SVGA animation and a loading
 * text while items load, and a finished text in a lighter color once no more data remain.
 * setNoMoreData stores the flag in isLoading and redraws only when it changes. onStateChanged
 * redraws from that same flag on every state change. onFinish fades the animation out when more
 * data can still load. Subclasses can replace both texts, and choose whether the divider lines
 * show, through the three open methods.
 */
package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.opensource.svgaplayer.SVGAImageView
import com.soltetec.meta.R
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.support.numbers.setTextColorRes
import app.support.numbers.setVisibleOrGone

open class CommonLoadMoreFooter(
    context: Context,
    val attrs: AttributeSet?,
    val defStyleAttr: Int
) : InternalAbstract(context, attrs, defStyleAttr), RefreshFooter {
    private var isLoading: Boolean = false
    /**
     * Inflating with attachToRoot set to true returns the root passed in, so this holds the footer
     * itself, and getView hands the library this same view.
     */
    var mRootView: View? =
        LayoutInflater.from(context).inflate(R.layout.ui_framework_common_footer_loading_layout, this, true)

    /**
     * These lookups work only because mRootView's initializer runs first in declaration order and
     * has already attached the layout's children.
     */
    private val textView: TextView = findViewById(R.id.text)
    private var line2View: View = findViewById(R.id.line2)
    private var spaceView: View = findViewById(R.id.vSpace)
    private var line1View: View = findViewById(R.id.line1)
    private val loadingSvga: SVGAImageView = findViewById(R.id.footer_loading_svga)

    /**
     * The parameter holds the no-more-data flag. Repeated calls with the same value skip the view
     * updates. The method returns true whatever the input.
     */
    override fun setNoMoreData(success: Boolean): Boolean {
        if (isLoading != success) {
            isLoading = success
            updateState(isLoading)
        }
        return true
    }

    override fun onStateChanged(refresh: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        updateState(isLoading)
    }

    override fun getView(): View = mRootView!!

    /**
     * The returned value is the delay in milliseconds the layout waits before closing the footer:
     * 200 matches the fade's duration, and 1500 is used without any animation once no more data
     * remain.
     */
    override fun onFinish(refresh: RefreshLayout, success: Boolean): Int {
        if (!isLoading) {
            // 淡出加载动画，结束后恢复不透明
            loadingSvga.animate()
                .alpha(1.0f)
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    loadingSvga.alpha = 1.0f
                }
                .start()
            return 200
        }
        return 1500
    }

    /**
     * With true, the animation is hidden and the lines follow isNoMoreData(). With false, the
     * animation shows and both lines are hidden. Because the base isNoMoreData() returns false,
     * the lines never show unless a subclass overrides it.
     */
    private fun updateState(success: Boolean) {
        if (success) {
            textView.setText(getLoadFinishedText())
            textView.setTextColorRes(R.color.text_ccc)
            loadingSvga.setVisibleOrGone(false)
            line1View.setVisibleOrGone(isNoMoreData())
            line2View.setVisibleOrGone(isNoMoreData())
        } else {
            textView.setText(getLoadMoreText())
            textView.setTextColorRes(R.color.text_999)
            loadingSvga.setVisibleOrGone(true)
            line1View.setVisibleOrGone(false)
            line2View.setVisibleOrGone(false)
        }
    }

    open fun getLoadMoreText(): String = "加载中…"

    open fun getLoadFinishedText(): String = "已经到底啦"

    /**
     * 返回 true 时，加载完成状态下显示两侧的分隔线
     */
    open fun isNoMoreData() = false

    companion object
}
