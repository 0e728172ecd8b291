/*
 * Calls keyboardHideListener on every ACTION_DOWN passing through this layout's interception
 * check, before children handle the touch.
 */
package com.soltetec.widget.stockkeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 按下时回调隐藏键盘
 */
class AutoHideKeyboardCstLayout : ConstraintLayout {

    var keyboardHideListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            keyboardHideListener?.invoke()
        }
        // Returning the superclass result keeps the hook from stealing the gesture, so children
        // still receive the touch.
        return super.onInterceptTouchEvent(ev)
    }

}
