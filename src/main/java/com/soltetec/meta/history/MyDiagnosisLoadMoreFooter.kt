/*
 * Footer for the smart refresh layout that shows either a loading animation or a no-more-data
 * message. setNoMoreData records the flag and updateFooterState draws it. onStateChanged redraws
 * it on every state change, and onFinish decides how long the footer stays before the layout moves
 * on.
 */
package com.soltetec.meta.history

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
import support.setVisibleOrGone

class MyDiagnosisLoadMoreFooter constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshFooter {

    var mRootView: View? = null
    private val text: TextView
    private var secondLine: View
    private var intervalSpace: View
    private var firstLine: View
    private val loadingSvga: SVGAImageView
    /**
     * Remembered so that every state change redraws the current mode.
     */
    private var noMore: Boolean = false

    init {
        // With attachToRoot true the inflater returns this footer itself, so getView hands back
        // the footer view.
        mRootView =
            LayoutInflater.from(context).inflate(R.layout.ui_framework_common_footer_loading_layout, this, true)
        text = findViewById(R.id.text)
        secondLine = findViewById(R.id.line2)
        intervalSpace = findViewById(R.id.vSpace)
        firstLine = findViewById(R.id.line1)
        loadingSvga = findViewById(R.id.footer_loading_svga)
    }

    override fun getView(): View {
        return mRootView!!
    }

    override fun setNoMoreData(finish: Boolean): Boolean { //设置没有更多数据
        // The footer is redrawn only when the flag actually changes; the method returns true
        // either way.
        if (noMore != finish) {
            noMore = finish
            updateFooterState(finish)
        }
        return true
    }

    fun updateFooterState(finish: Boolean) {
        // With no more data, the footer shows grey "no more" text between the two lines and hides
        // the animation. Otherwise it shows "loading" text with the animation and hides the lines.
        if (finish) {
            text.text = "没有更多了"
            text.setTextColorRes(R.color.text_ccc)
            loadingSvga.setVisibleOrGone(false)
            firstLine.setVisibleOrGone(true)
            secondLine.setVisibleOrGone(true)
        } else {
            text.text = "加载中…"
            text.setTextColorRes(R.color.text_999)
            loadingSvga.setVisibleOrGone(true)
            firstLine.setVisibleOrGone(false)
            secondLine.setVisibleOrGone(false)
        }
    }

    override fun onStateChanged( //状态变化
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        updateFooterState(noMore)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int { //完成刷新
        // The returned milliseconds set how long the finished footer is held: 200 while more data
        // may come, 1500 when there is no more.
        return if (!noMore) {
            // The later alpha(0.0f) becomes the target, so the animation fades out over 200 ms.
            // The end action restores full opacity for the next load.
            loadingSvga.animate().alpha(1.0f).alpha(0.0f).setDuration(200)
                .withEndAction { loadingSvga.alpha = 1.0f }
                .start()
            200
        } else {
            1500
        }
    }
}
