/*
 * Passes the size offered by the parent on every measure pass to a KeyboardHeightWatcher built
 * around this view, then measures normally.
 */
package com.soltetec.widget.stockkeyboard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dordalio.KeyboardHeightWatcher

class DordaLioRootConstraintLayout @JvmOverloads constructor(
    context : Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mMeasureHandler: KeyboardHeightWatcher? = null
    init {
        mMeasureHandler = KeyboardHeightWatcher(this)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getSize drops the measure mode, so the watcher receives the offered bounds, not this
        // layout's measured result.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The watcher is notified before super.onMeasure, on every pass, including repeated ones
        // with unchanged sizes.
        mMeasureHandler!!.onLayoutChanged(widthSize, heightSize)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
