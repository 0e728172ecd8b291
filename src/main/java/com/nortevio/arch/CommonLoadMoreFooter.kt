/*
 * Provides a load-more footer for the refresh layout by inflating a layout that holds a text
 * label, an SVGA loading view, two line views and a spacer, then switching them between a loading
 * look and a finished look. The layout calls setNoMoreData and onStateChanged, and both reach
 * updateLoadState with the stored loadFinished flag, so the finished look survives every state
 * change until setNoMoreData(false) arrives. onFinish fades the loading view and returns how long
 * the layout should wait: 200 ms while more data may come, 1500 ms once finished. Subclasses can
 * change both texts and whether the lines show when finished.
 */
package com.nortevio.arch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setTextColorRes
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.nortevio.uiframework.R
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.scwang.smartrefresh.layout.constant.RefreshState
open class CommonLoadMoreFooter constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshFooter {

    companion object {
        /**
         * Restores full opacity after the fade in onFinish, so the SVGA view is visible again the
         * next time the loading look shows it.
         */
        private fun resetAlpha(view: SVGAImageView) {
            view.alpha = 1f
        }
    }

    /**
     * Starts false, but the views keep their inflated look until the first setNoMoreData or
     * onStateChanged call runs updateLoadState.
     */
    private var loadFinished = false
    var mRootView: View? = null
    private val loadTextView: TextView
    private var line2: View
    private var vSpace: View
    private var line1: View
    private val loadingSvga: SVGAImageView

    /**
     * Both text getters are read again on every updateLoadState call, so an override takes effect
     * on the next state change.
     */
    protected open val loadFinishedText: String
        get() = "已经到底啦"

    /**
     * Only affects line1 and line2 in the finished look; in the loading look both lines are gone
     * whatever this returns.
     */
    protected open fun isSpaceVisible(): Boolean {
        return false
    }

    protected open val loadMoreText: String
        get() = "加载中…"

    /**
     * Writes 55 dp, converted to pixels, into the spacer's existing layout params; vSpace is
     * assigned in init, so this is usable right after construction.
     */
    fun setSpaceHeight() {
        vSpace.layoutParams.height = dpToPx(55)
    }

    /**
     * The returned number is the milliseconds the refresh layout waits before finishing.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // While more data can load, the loading view fades out and 200 is returned to match the
        // fade; once finished, nothing animates and 1500 keeps the finished text on screen longer.
        return if ((!loadFinished)) {
            loadingSvga.animate()
                .alpha(1f)
                .alpha(0f)
                .setDuration(200)
                .withEndAction { resetAlpha(loadingSvga) }
                .start()
            200
        } else
            1500
    }

    override fun setNoMoreData(finished: Boolean): Boolean {
        // Redraws only on a real change; two calls with true update the views once.
        if (loadFinished != finished) {
            loadFinished = finished
            updateLoadState(finished)
        }
        // Returns true whether or not the flag changed.
        return true
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Both states are ignored; every change just reapplies the stored flag, so the look always
        // matches the last setNoMoreData value.
        updateLoadState(loadFinished)
    }

    private fun updateLoadState(finished: Boolean) {
        if (finished) {
            loadTextView.text = loadFinishedText
            loadTextView.setTextColorRes(R.color.text_ccc)
            loadingSvga.setVisibleOrGone(false)
            line1.setVisibleOrGone(isSpaceVisible())
            line2.setVisibleOrGone(isSpaceVisible())
        } else {
            loadTextView.text = loadMoreText
            loadTextView.setTextColorRes(R.color.text_999)
            loadingSvga.setVisibleOrGone(true)
            line1.setVisibleOrGone(false)
            line2.setVisibleOrGone(false)
        }
    }

    override fun getView(): View {
        // Never null after init; inflate with attachToRoot true returns the root passed in, so
        // this is the footer itself.
        return mRootView!!
    }

    init {
        // Inflates into this view; the findViewById lookups below must come after it to find the
        // children.
        mRootView = LayoutInflater.from(context).inflate(
            R.layout.ui_framework_common_footer_loading_layout,
            this,
            true
        )
        loadTextView = findViewById(R.id.text)
        line2 = findViewById(R.id.line2)
        vSpace = findViewById(R.id.vSpace)
        line1 = findViewById(R.id.line1)
        loadingSvga = findViewById(R.id.footer_loading_svga)
    }
}
