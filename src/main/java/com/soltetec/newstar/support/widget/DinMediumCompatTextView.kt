/*
 * An open text view that sets the DIN-Medium.otf font path through setFontPath and turns off font
 * padding; both shorter constructors chain here so init runs once.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet

open class DinMediumCompatTextView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : DinBaseAppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        setFontPath("DIN-Medium.otf")
        includeFontPadding = false
    }

}
