/*
 * A text view whose typeface comes from the first FontTextView attribute. That integer, which
 * defaults to 1 when absent, is passed to loadStyledTypeface, and font padding is turned off.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.jupiter.R
import app.util3.loadStyledTypeface

class FontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FontTextView).run {
            val styleType = getInt(0, 1)
            includeFontPadding = false
            typeface = loadStyledTypeface(context, styleType)
            recycle()
        }
    }

}
