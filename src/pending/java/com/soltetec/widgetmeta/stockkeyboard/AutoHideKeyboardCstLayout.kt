/*
 * Runs keyboardHideListener on each touch-down anywhere in this layout, including over children,
 * before normal interception.
 */
package com.soltetec.widgetmeta.stockkeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

//点击其他控件隐藏键盘的控件
class AutoHideKeyboardCstLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var keyboardHideListener: (() -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            keyboardHideListener?.invoke()
        }
        // Interception is left to the superclass, so the touch still reaches its target.
        return super.onInterceptTouchEvent(ev)
    }
}
