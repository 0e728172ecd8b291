/*
 * A YtxTextView whose typeface is replaced at construction with the one FontManager.from returns
 * for its context.
 */
package com.belromex.view.text

import android.content.Context
import android.util.AttributeSet
import app.font.FontManager

class YtxDigitalTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : YtxTextView(context, attributeSet, defStyle) {

    init {
        typeface = FontManager.from(context)
    }
}
