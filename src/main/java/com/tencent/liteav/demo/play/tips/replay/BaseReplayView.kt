/*
 * An abstract base for overlay views that consume taps and expose two callbacks. Subclasses invoke
 * the replay listener, and the visibility listener is fed from onVisibilityChanged.
 */
package com.tencent.liteav.demo.play.tips.replay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener

abstract class BaseReplayView : RelativeLayout {
    var mOnReplayClickListener: OnReplayClickListener? = null
    var viewVisibilityChangedListener: ViewVisibilityChangedListener? = null

    constructor(context: Context) : super(context) {
        // A clickable view consumes touches, so taps on the overlay do not reach views beneath it.
        isClickable = true
    }

    /**
     * attrs is non-null here, so Kotlin callers cannot pass null to the two- and three-argument
     * constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isClickable = true
    }

    /**
     * This runs for changes on this view or any ancestor, and changedView identifies which one.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        viewVisibilityChangedListener?.onViewVisibilityChanged(changedView, visibility)
    }

    /**
     * Sets the same field as the public mOnReplayClickListener property.
     */
    fun setOnReplayClickListener(l: OnReplayClickListener) {
        mOnReplayClickListener = l
    }

    interface OnReplayClickListener {
        fun onReplay()
    }
}
