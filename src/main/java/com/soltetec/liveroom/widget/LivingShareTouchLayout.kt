/*
 * A FrameLayout whose onTouchEvent only forwards to the superclass, so its touch behaviour matches
 * a plain FrameLayout.
 */
package com.soltetec.liveroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class LivingShareTouchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
}
