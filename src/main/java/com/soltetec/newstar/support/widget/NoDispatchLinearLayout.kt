/*
 * A LinearLayout that claims every touch at interception, so gestures go to its own touch handling
 * and never to its children.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class NoDispatchLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)

    /**
     * This two-argument constructor is the one that XML inflation calls.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, i: Int) : super(context, attr, i)

    // Intercept every touch event so that children never receive it.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
